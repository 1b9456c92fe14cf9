/*
 * Shows a bottom-sheet dialog with one tab per vote option, where each tab holds that option's
 * result page. newInstance stores the vote details and an optional preselected option id in the
 * arguments. onInitialize reads them back and closes with an error toast if the details are
 * missing. Otherwise it wires the close button and builds the tabs. Tab titles are numbered from 1
 * with a format string, and the pager keeps every page alive offscreen.
 */
package com.lannonex.live.ui.vote.result

import android.os.Bundle
import android.view.Gravity
import app.reflect.TabTitleRenderer
import com.lannonex.base.R as BaseR
import com.lannonex.live.R
import com.lannonex.live.data.model.vote.VoteDetails
import com.lannonex.live.data.model.vote.VoteOption
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.VoteResultDialogBinding

@AndroidEntryPoint
class VoteResultDialogFragment : Hilt_VoteResultDialogFragment<VoteResultDialogBinding>() {

    companion object {
        fun newInstance(voteDetails: VoteDetails, selectedOptionId: String? = null): VoteResultDialogFragment {
            return VoteResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", voteDetails)
                    putString("selectedOptionId", selectedOptionId)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.live_vote_result_dialog

    override fun getTheme(): Int {
        return BaseR.style.base_bottom_sheet_dialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onInitialize() {
        super.onInitialize()
        // These keys must match the ones written in newInstance; a missing or wrongly typed value
        // gives null here.
        val voteDetails = arguments?.getSerializable("data") as? VoteDetails
        val selectedOptionId = arguments?.getString("selectedOptionId")
        // The dialog is dismissed before the views are set up, so a missing payload never reaches
        // setupTabs.
        if (voteDetails == null) {
            dismissAllowingStateLoss()
            showToast(BaseR.string.base_error_data)
            return
        }
        initViews()

        setupCloseButton()

        setupTabs(voteDetails.voteOptions, selectedOptionId)
    }

    private fun initViews() {

    }

    private fun setupCloseButton() {
        binding.closeIcon.setThrottledClick {
            dismissAllowingStateLoss()
        }
    }

    private fun setupTabs(voteOptions: ArrayList<VoteOption>?, selectedOptionId: String?) {
        // 构建Tab标题
        val optionFormat = getString2(BaseR.string.base_option_format)
        val tabTitles = ArrayList<String>().apply {
            // Null options give zero titles and so an empty pager; three options give the titles
            // for 1, 2 and 3.
            for (i in 0 until (voteOptions?.size ?: 0)) {
                add(String.format(optionFormat, i + 1))
            }
        }
        val adapter = ResultPagerAdapter(
            data = tabTitles,
            voteOptions = voteOptions,
            fm = childFragmentManager
        )
        binding.viewPager.adapter = adapter
        // The limit equals the tab count, so every option page stays loaded while the user
        // switches tabs; with 3 options the limit is 3.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // 设置TabLayout
        binding.tabLayout.bindViewPager(
            binding.viewPager,
            TabTitleRenderer(
                tabTitles,
                R.style.live_vote_result_tab_text_selected,
                R.style.live_vote_result_tab_text_unselected
            )
        )

        if (selectedOptionId != null) {
            val index = voteOptions?.indexOfFirst { it.id == selectedOptionId }
            if (index != null) {
                // An index of -1 (id not found) is skipped, and 0 is skipped because the first
                // page is already current; an id matching the third option gives 2, and the pager
                // jumps there without animation.
                if (index > 0 && index < tabTitles.size) {
                    binding.viewPager.setCurrentItem(index, false)
                }
            }

        }
    }

}
