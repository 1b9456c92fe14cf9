/*
 * Shows the follow feed in the moment index using a follow-specific view model and adapter. Its
 * empty state has a button that hands control to the parent's recommend tab. Visibility is
 * reported as tab 2, and an empty list is refreshed on every resume.
 */
package com.lannonex.moment.ui.index.follow

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentListAdapter
import com.lannonex.moment.ui.base.BaseMomentViewModel
import com.lannonex.moment.ui.index.MomentIndexAdapter
import com.lannonex.moment.ui.index.TabSwitcher
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import statistics.CommentStatsTracker

@AndroidEntryPoint
@Route(path = "/moment/index/list/follow/fragment")
class MomentFollowListFragment : MomentFollowFragmentBase() {
    override val momentListViewModel: MomentFollowListViewModel by superViewModels()

    override val viewModel: BaseMomentViewModel
        get() = momentListViewModel

    override val adapter: BaseMomentListAdapter = MomentIndexAdapter(true)

    /**
     * The chain is null-safe: if the state view or the cl_go_recommend view in the empty layout is
     * absent, no click handler is installed.
     */
    override fun createLoadHelper(): ListLoadHelper<MomentBean> {
        return ListLoadHelper<MomentBean>(viewLifecycleOwner, viewModel, binding.refreshLayout).apply {
            withStateViewInRefreshLayout(layoutEmpty = R.layout.moment_index_follow_list_status_empty_light_view)
                ?.findView<ConstraintLayout>(Status.StatusEmpty, R.id.cl_go_recommend)?.let { v ->
                    v.setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime: Long = 0L

                        // For example, with clicks at 1000 ms and 1500 ms, the second is dropped
                        // because 500 is not above 800, and a click at 1900 ms passes. An accepted
                        // click is tracked even when the parent is not a TabSwitcher and no tab
                        // switches.
                        override fun onClick(view: View?) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // 800ms内的重复点击忽略
                            if (elapsedRealtime - lastClickTime > 800L || this is Checkable) {
                                lastClickTime = elapsedRealtime
                                CommentStatsTracker.trackEvent("moment_view_recommend_click")
                                (parentFragment as? TabSwitcher)?.selectRecommendTab()
                            }
                        }
                    })
                }
        }
    }

    /**
     * Rejects every moment, whatever its content.
     */
    override fun canInsertMoment(moment: MomentBean): Boolean {
        return false
    }

    /**
     * Wall-clock millis from the latest onResume, handed to onTabHide on pause.
     */
    private var lastResumeTime: Long = 0L

    override fun onPause() {
        super.onPause()
        CommentStatsTracker.onTabHide(2, lastResumeTime)
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
        CommentStatsTracker.onTabShow(2)
        // 列表为空时，回到页面重新刷新
        if (loadHelper?.stateView?.status == Status.StatusEmpty) {
            loadHelper?.refresh(true)
        }
    }
}
