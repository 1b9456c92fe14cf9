/*
 * Shows the recommend feed with a hot-topic header above the moments. A load-helper interceptor
 * ties topics to list refreshes: a refresh start asks the view model to load topics, and a
 * finished refresh attaches the header to the adapter once. A topics flow, collected from
 * initialization, pushes finished results into the header. Every resume after the first reloads
 * topics only, and visibility is reported as tab 1.
 */
package com.lannonex.moment.ui.index.recommend

import android.view.View
import com.lannonex.utils.ktx.dp
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentListAdapter
import com.lannonex.moment.ui.base.BaseMomentViewModel
import com.lannonex.moment.ui.index.MomentIndexAdapter
import com.lannonex.moment.widget.topic.HotTopicModuleView
import com.lannonex.utils.ktx.setPaddings
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import statistics.CommentStatsTracker

@AndroidEntryPoint
@Route(path = "/moment/index/list/recommend/fragment")
class MomentRecommendListFragment : MomentRecommendFragmentBase() {
    override val momentListViewModel: MomentRecommendListViewModel by superViewModels()

    override val adapter: BaseMomentListAdapter = MomentIndexAdapter()

    override val viewModel: BaseMomentViewModel
        get() = momentListViewModel

    fun onRefreshStateChanged(refreshing: Boolean) {}

    // 首次进入页面时不重复加载topics
    private var skipNextRefresh = true
    /**
     * Null until initRecyclerView runs; it is added to the adapter only after a refresh finishes.
     */
    private var topicModuleView: HotTopicModuleView? = null

    /**
     * The header starts hidden, with 16dp side padding, half that on top and none below. At a
     * density of 3 that gives 48px on the sides and 24px on top.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        logD("MomentListFragment  headerTopicModuleView  pre init")
        topicModuleView = HotTopicModuleView(binding.recyclerView.context).apply {
            val horizontalPadding = 16.dp
            val topPadding = horizontalPadding / 2
            setPaddings(horizontalPadding, topPadding, horizontalPadding, 0)
            isVisible = false
            setOnItemClickListener(this@MomentRecommendListFragment::onTopicItemClick)
        }
    }

    /**
     * Positions outside the data, and items that are not MomentTopic, are ignored. Otherwise the
     * topic opens its detail page, passed under the "/params" key with source 5.
     */
    private fun onTopicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.getOrNull(position)?.let { it as? MomentTopic }?.let {
            navigateWithArgs(
                "/moment/topic/detail/activity",
                "/params" to EnterTopicDetailParams(it, source = 5)
            )
        }
    }

    /**
     * Other statuses leave the header's current data unchanged; only Finish and RefreshFinish
     * replace it.
     */
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        launchOnLifecycle(Lifecycle.State.CREATED) {
            momentListViewModel.topics.collect {
                if (it.loadStatus == LoadStatus.Finish || it.loadStatus == LoadStatus.RefreshFinish) {
                    topicModuleView?.setData(it.value)
                }
            }
        }
    }

    /**
     * The default empty-state hint text is replaced with the moment-specific tip.
     */
    override fun createLoadHelper(): ListLoadHelper<MomentBean> {
        val loadHelper = ListLoadHelper<MomentBean>(viewLifecycleOwner, viewModel, binding.refreshLayout)
        loadHelper.withStateViewInRefreshLayout()?.let { statusView ->
            statusView.findView<TextView>(Status.StatusEmpty, com.lannonex.base.R.id.base_status_hint_content)?.let {
                it.setText(R.string.moment_list_status_empty_tips)
            }
        }

        // 监听列表刷新的时机，添加topic头部并加载topics
        loadHelper.addDataInterceptor(object : ListLoadHelper.DataInterceptor<MomentBean> {
            override fun onStatusChanged(loadStatus: LoadStatus) {
                if (loadStatus == LoadStatus.RefreshFinish) {
                    this@MomentRecommendListFragment.run {
                        // 只要刷新成功就添加
                        topicModuleView?.let {
                            logD("MomentListFragment  headerTopicModuleView  add before")
                            // The parent check stops repeated refreshes from adding the same
                            // header view twice; once attached, it stays.
                            if (it.parent == null) {
                                adapter.addHeaderView(it)
                                logD("MomentListFragment  headerTopicModuleView  add view")
                            }
                        }
                    }
                } else if (loadStatus == LoadStatus.Refresh) {
                    momentListViewModel.loadTopics()
                }
            }
        })
        return loadHelper
    }

    private var lastResumeTime: Long = 0L

    override fun onPause() {
        super.onPause()
        CommentStatsTracker.onTabHide(1, lastResumeTime)
    }

    /**
     * The first resume only clears the flag, since topics are otherwise requested when a refresh
     * starts. Later resumes call loadTopics without refreshing the list.
     */
    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
        CommentStatsTracker.onTabShow(1)
        if (!skipNextRefresh) {
            momentListViewModel.loadTopics()
        } else {
            skipNextRefresh = false
        }
    }
}
