/*
 * Binds recommended labels into a list whose rows show each label's firstName. The text color and
 * background of each row depend on whether the base adapter's isSelected reports that item as
 * selected.
 */
package com.lannonex.user.ui.label

import app.recycler.BaseLabelAdapter
import com.lannonex.utils.ktx.getColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.user.R
import com.lannonex.utils.AppUtils

/**
 * 推荐标签列表
 */
class RecommendLabelAdapter :
    BaseLabelAdapter<UserLabelBean, BaseViewHolder>(R.layout.user_label_recommend_item) {

    /**
     * The colors are resolved from the application context on first use and then reused for every
     * row, so each resource is looked up once per adapter.
     */
    val selectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_ffffff_90)
    }
    val unselectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_000000_60)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.tv_name, item.firstName)
        // Both branches set the text color and the background because recycled holders keep the
        // previous row's styling. Setting only one state would leave stale colors on reused rows.
        if (isSelected(item)) {
            holder.setTextColor(R.id.tv_name, selectedTextColor)
            holder.setBackgroundResource(
                R.id.tv_name,
                com.lannonex.base.R.drawable.base_shape_theme_4dp
            )
        } else {
            holder.setTextColor(R.id.tv_name, unselectedTextColor)
            holder.setBackgroundResource(
                R.id.tv_name,
                com.lannonex.base.R.drawable.base_shape_a5_000000_4dp
            )
        }
    }
}
