/*
 * Shows the members of a topic in a refreshable list. onInitialize copies the topicId extra into
 * the view model's query. It then attaches the adapter and builds a ListRefreshHelper, with this
 * activity as owner and view and the view model as source, and starts the first load. The activity
 * hands the helper the adapter, status view and refresh layout through the ListRefreshOwner
 * overrides. Tapping a member opens that user's details screen.
 */
package com.lannonex.moment.ui.topic.member

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.ListRefreshBuilder
import com.lannonex.base.support.helper.refresh.ListRefreshConfig
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.model.topic.TopicMemberBean
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentTopicMemberActivityBinding
import app.recycler.ItemAdapter

@AndroidEntryPoint
@Route(path = "/moment/topic/member/activity")
class TopicMemberActivity :
    Hilt_TopicMemberActivity<MomentTopicMemberActivityBinding>(), ListRefreshHelper.ListRefreshOwner<TopicMemberBean> {

    override fun getLayoutId(): Int = R.layout.moment_topic_member_activity

    private val viewModel by superViewModels<TopicMemberViewModel>()

    /**
     * Gives the adapter to the refresh helper through the ListRefreshOwner interface.
     */
    override fun getDataList(): ItemAdapter<TopicMemberBean> = topicMemberAdapter

    private val topicMemberAdapter = TopicMemberAdapter()

    private var refreshHelper: ListRefreshHelper<TopicMemberBean>? = null


    /**
     * Gives the status view and refresh layout to the helper.
     */
    override fun getStatusView(): StatusController = binding.statusView
    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Keeps the title bar clear of the status bar area.
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter after the base class finishes destroying the activity.
        topicMemberAdapter.onCleared()
    }

    override fun onInitialize() {
        super.onInitialize()
        // A missing extra gives an empty query. This line must run before initRefreshHelper,
        // because that method starts loading at its end.
        viewModel.query = intent.getStringExtra("topicId") ?: ""
        initRefreshHelper()
        initEvent()
    }
    private fun initEvent(){
        // Navigates only when the tapped item, its userInfo and its userId are all non-null.
        // Otherwise the tap is ignored. The topic id is passed along in the statistical params.
        topicMemberAdapter.setItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.userInfo?.run {
                userId?.let { navigateWithArgs(
                    "/user/details/activity",
                    "/intent" to UserDetailsIntent(
                        it,
                        source = 12, extraStatisticalParams = mapOf(
                            "topicId" to viewModel.query)
                    )
                ) }
            }
        }
    }

    fun initRefreshHelper() {
        binding.recyclerView.adapter = topicMemberAdapter
        // The activity acts as both the owner and the view, and the view model is the data source.
        refreshHelper = ListRefreshBuilder<TopicMemberBean>(this)
            .setView(this)
            .setConfig(ListRefreshConfig.get())
            .setSource(viewModel)
            .build()
        // Shows the loading state and starts the first load.
        refreshHelper?.refreshAndShowLoading()
    }
}
