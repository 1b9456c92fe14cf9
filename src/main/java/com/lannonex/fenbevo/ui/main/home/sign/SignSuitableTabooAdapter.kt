/*
 * Binds short label strings into rows, splitting "a&b" into two text views, and picks which side
 * divider to show from the list size and the isGoodBad flag.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.R

/**
 * 宜后面添加一个空view，忌前添加一个空view
 */
class SignSuitableTabooAdapter(var isGoodBad: Boolean? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_sign_in_suitable_taboo_item) {

    fun bindName(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvNameTwo = holder.getView<TextView>(R.id.tv_name_two)
        // For "a&b&c" split gives [a, b, c], so only a and b are shown; for "a&" the second view
        // shows an empty string.
        if (item.contains("&")) {
            //双属性
            val split = item.split("&")
            bindName(holder, split[0])

            tvNameTwo.visibility = View.VISIBLE
            tvNameTwo.text = split[1]
        } else {
            tvNameTwo.visibility = View.GONE
            bindName(holder, item)
            holder.setGone(R.id.v_right_line, true)
        }

        // This block sets the final divider state, overriding the hide above: one item hides the
        // left line and makes the right one INVISIBLE, isGoodBad true shows only the right line,
        // and false or null shows only the left.
        if (data.size == 1) {
            holder.setGone(R.id.v_left_line, true)
            holder.setVisible(R.id.v_right_line, false)
        } else {
            if (isGoodBad == true) {
                holder.setGone(R.id.v_left_line, true)
                holder.setGone(R.id.v_right_line, false)
            } else {
                holder.setGone(R.id.v_right_line, true)
                holder.setGone(R.id.v_left_line, false)
            }
        }
    }
}
