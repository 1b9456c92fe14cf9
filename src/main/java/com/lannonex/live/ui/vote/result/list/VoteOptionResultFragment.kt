/*
 * Shows one vote option's text, its styled vote count and a paged list of the users who chose it,
 * with a toggle for sort order. onInitialize reads the option from the arguments and gives its id
 * to the view model first. It then builds the list, the events and the header, and this order
 * matters because the refresh helper built in setupList loads through the view model and needs the
 * id already set. The fragment acts as the view side of ListRefreshHelper by supplying the status
 * view, refresh layout and adapter, while the view model supplies the pages. Tapping a user opens
 * that user's details dialog.
 */
package com.lannonex.live.ui.vote.result.list

import android.os.Bundle
import com.lannonex.utils.ktx.getColor
import app.recycler.ItemAdapter
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.helper.refresh.ListRefreshBuilder
import com.lannonex.base.support.helper.refresh.ListRefreshConfig
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.vote.VoteOption
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveVoteResultOptionFragmentBinding

@AndroidEntryPoint
class VoteOptionResultFragment : Hilt_VoteOptionResultFragment<LiveVoteResultOptionFragmentBinding>(), ListRefreshHelper.ListRefreshOwner<UserBean> {

    companion object {
        fun newInstance(option: VoteOption): VoteOptionResultFragment {
            return VoteOptionResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", option)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_vote_result_option_fragment
    }

    private val viewModel: VoteOptionResultViewModel by superViewModels()

    // 状态布局控制器
    override fun getStatusView(): StatusController {
        return binding.statusView
    }

    override fun getRefreshLayout(): IRefreshLayout {
        return binding.refreshLayout
    }

    override fun getDataList(): ItemAdapter<UserBean> {
        return userAdapter
    }

    /**
     * Null until setupList builds it, which is why the sort handler calls it through a safe call.
     */
    private var refreshHelper: ListRefreshHelper<UserBean>? = null

    private val userAdapter = VoteUserAdapter()

    override fun onInitialize() {
        super.onInitialize()
        val voteOption = arguments?.getSerializable("data") as? VoteOption
        // Without an option the fragment shows a toast and stops, so no list is built and no load
        // is requested.
        voteOption ?: kotlin.run {
            showToast(BaseR.string.base_error_data)
            return
        }
        // A null id is passed as an empty string, and each start resets the order to newest first.
        viewModel.setOptionId(voteOption.id.orEmpty(), true)
        setupList()
        setupEvents()
        bindOption(voteOption)
    }

    private fun setupList() {
        binding.recyclerView.adapter = userAdapter
        refreshHelper = ListRefreshBuilder<UserBean>(viewLifecycleOwner)
            .setView(this)
            .setConfig(ListRefreshConfig.get())
            .setSource(viewModel)
            .build()
        refreshHelper?.refreshAndShowLoading()
    }

    private fun bindOption(option: VoteOption) {
        binding.tvContent.text = option.content
        val votedNumber = option.votedNumber ?: "0"
        val numberFormat = getString2(R.string.live_vote_result_voter_number_format)
        val numberText = String.format(numberFormat, votedNumber)
        val textSecondaryColor = binding.tvContent.context.getColor(BaseR.color.base_color_000000_40)
        val themeColor = binding.tvContent.context.getColor(BaseR.color.base_color_theme)
        val textBuilder = SpannableTextBuilder(binding.tvNumber)
        // For example, if the formatted text is "12 votes" and votedNumber is "12", the start is
        // 0, so there is no prefix, "12" gets the theme color and " votes" gets the secondary
        // color.
        val highlightStart = numberText.indexOf(votedNumber)
        val highlightEnd = highlightStart + votedNumber.length
        // A number at the very start has no leading part, so this append is skipped.
        if (highlightStart > 0) {
            textBuilder.appendStyledText(numberText.take(highlightStart), textSecondaryColor)
        }
        textBuilder.appendStyledText(votedNumber, themeColor)
        // The trailing part is added only when text follows the number.
        if (highlightEnd < numberText.length) {
            textBuilder.appendStyledText(
                numberText.substring(highlightEnd, numberText.length),
                textSecondaryColor
            )
        }
        textBuilder.show()
    }

    private fun setupEvents() {
        userAdapter.setOnItemClickListener { adapter, _, position ->
            userAdapter.getItemOrNull(position)?.userId?.let {
                RoomUserDetailsDialog.FACTORY.create(it).showInCurrentActivity()
            }
        }
        binding.tvSort.setThrottledClick {
            // The flag is stored only in the view model, and the next load reads it.
            viewModel.newestFirst = !viewModel.newestFirst
            if (viewModel.newestFirst) {
                binding.tvSort.setText(R.string.live_sort_new_to_old)
            } else {
                binding.tvSort.setText(R.string.live_sort_old_to_new)
            }
            // When content is already shown, the list refreshes in place with the refresh
            // animation; in loading, empty or error states, the full loading view is shown
            // instead.
            if (getStatusView().status == Status.StatusContent) {
                binding.refreshLayout.autoRefresh()
            } else {
                refreshHelper?.refreshAndShowLoading()
            }
        }
    }
}
