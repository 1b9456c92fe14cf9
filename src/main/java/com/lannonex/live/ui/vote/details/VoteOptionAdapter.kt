/*
 * Lists vote options in one of two layouts, and the whole list uses the same layout at once. While
 * the user can still vote, rows show a check icon. After a vote, or once results are shown, rows
 * show the result text and a progress bar. setOptions replaces both flags and the list.
 * showResults switches to results. Changes to the selected option rebind only the check icons,
 * through payload 1 in the payload convert overload.
 */
package com.lannonex.live.ui.vote.details

import android.widget.ProgressBar
import com.lannonex.utils.ktx.getColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.model.vote.VoteOption
import com.lannonex.utils.AppUtils
import app.recycler.ListenerMultiItemAdapter
import com.lannonex.base.R as BaseR

/**
 * @Description 投票选项适配器
 */
class VoteOptionAdapter : ListenerMultiItemAdapter<VoteOption, BaseViewHolder>() {

    companion object {
        private const val VOTE_OPTION_TYPE =
            0    // 可投票的选项类型

        private const val VOTE_OPTION_RESULT_TYPE =
            1    // 展示投票结果的选项类型
    }

    /**
     * An equal value is ignored. Any other value notifies every row with payload 1, so only the
     * check icon is rebound and the row is not redrawn in full.
     */
    var selectedOptionId: String? = null
        set(value) {
            if (value == field) return
            field = value
            notifyItemRangeChanged(0, itemCount, 1)
        }

    private var resultsShown = false

    private var voted = false

    /**
     * 是否可以投票
     *
     * 如果已投票或展示了结果，则不可投票
     */
    fun isVotable(): Boolean {
        return resultsShown.not() && voted.not()
    }

    fun setOptions(options: List<VoteOption>?, voted: Boolean, resultsShown: Boolean) {
        this.voted = voted
        this.resultsShown = resultsShown

        setList(options)
    }

    // 显示投票结果
    fun showResults() {
        // A notify without a payload rebinds whole rows and re-reads getDefItemViewType, which
        // swaps every row to the result layout.
        if (resultsShown) return
        resultsShown = true
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * 如果已投票或展示了结果，则显示投票结果的选项类型
     */
    override fun getDefItemViewType(position: Int): Int {
        // Position is ignored. The type depends only on the adapter-wide flags.
        return if (isVotable()) VOTE_OPTION_TYPE else VOTE_OPTION_RESULT_TYPE
    }

    init {
        addItemType(VOTE_OPTION_TYPE, R.layout.live_vote_details_item_option)
        addItemType(VOTE_OPTION_RESULT_TYPE, R.layout.live_vote_details_item_option_result)
    }

    override fun convert(holder: BaseViewHolder, item: VoteOption) {
        when (holder.itemViewType) {
            VOTE_OPTION_TYPE -> {
                holder.setText(R.id.tv_content, item.content)
                // 绑定选中状态
                bindCheckIcon(holder, item)
            }
            VOTE_OPTION_RESULT_TYPE -> {
                holder.setText(R.id.tv_content, item.content)
                holder.setText(R.id.tv_value, item.getDisplayResult())
                val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
                progressBar.max = 100
                // The fraction is scaled to the bar's 0 to 100 range and truncated. For example, a
                // rate of 0.375 gives 37.
                val rate = (item.getRate() * 100).toInt()
                // A null isVoted counts as not voted. The voted option fills the primary progress
                // layer and every other option fills the secondary layer, so the two can be told
                // apart.
                if (item.isVoted == true) {
                    progressBar.progress = rate
                    progressBar.secondaryProgress = 0
                } else {
                    progressBar.progress = 0
                    progressBar.secondaryProgress = rate
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: VoteOption, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                // Payload 1 is the one sent by the selectedOptionId setter.
                1 -> {
                    // 绑定选中状态
                    bindCheckIcon(holder, item)
                }
            }
        }
    }

    private fun bindCheckIcon(holder: BaseViewHolder, option: VoteOption) {
        // Result rows are skipped, so the check icon is only ever set on votable rows.
        if (holder.itemViewType != VOTE_OPTION_TYPE) return
        // The selected option gets the filled icon text and its highlight colour. All other
        // options get the unselected icon and the faded colour.
        if (option.id == selectedOptionId) {
            holder.setTextColor(
                R.id.ic_check,
                AppUtils.getApp().getColor(BaseR.color.base_color_FAAA48)
            )
            holder.setText(R.id.ic_check, BaseR.string.base_ic_right_fill)
        } else {
            holder.setTextColor(
                R.id.ic_check,
                AppUtils.getApp().getColor(BaseR.color.base_color_000000_20)
            )
            holder.setText(R.id.ic_check, BaseR.string.base_ic_unselected_fill)
        }
    }
}
