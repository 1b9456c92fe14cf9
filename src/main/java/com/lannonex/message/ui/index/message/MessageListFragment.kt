package com.lannonex.message.ui.index.message

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.stats.ChatStatisticsReporter
import app.message.binding.MessageIndexContentBinding
import app.recycler.ItemAdapter
import app.ui.drawer.DrawerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.service.user.UserInfoGlobalViewModel
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.event.user.BlackListEvent
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.launchImSdkContext
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.message.R
import com.lannonex.message.data.event.MessageMarkAndClear
import com.lannonex.message.data.event.MessageMarkClearType
import com.lannonex.message.data.model.conversation.IndexConversationItem
import com.lannonex.message.widget.popup.ConversationOperationPopup
import com.lannonex.widget.MotionRecordConstraintLayout
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import error.report.reportError
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.exposure.StateExposureTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/index/fragment/message/list")
class MessageListFragment : MessageListFragmentBase<MessageIndexContentBinding>() {

    private val conversationListViewModel: IndexConversationListViewModel by superGlobalViewModels<IndexConversationListViewModel>()

    private val userInfoGlobalViewModel: UserInfoGlobalViewModel by superGlobalViewModels<UserInfoGlobalViewModel>()

    //进房入口
    @JvmField
    @Autowired(name = "message_key_room_entry")
    var roomEntry: Int? = 0

    var pendingRoomEntry: Int? = 1

    private val adapter by lazy { ConversationAdapter() }

    override fun getLayoutResId(): Int = R.layout.message_index_fragment_content

    fun statusView(): StatusController {
        return binding.statusView
    }

    override fun onInitializeBefore() {
        super.onInitializeBefore()
        initObserve()
        lifecycleOwner.lifecycle.addObserver(conversationListViewModel)
    }

    override fun onInitialize() {
        super.onInitialize()
        initListView()
        initEvent()
        statusView().showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleOwner.lifecycle.removeObserver(conversationListViewModel)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        //更新进房入口
        conversationListViewModel.roomEntry = roomEntry
    }

    fun refreshList() {
        if (isAdded) {
            conversationListViewModel.markAllAsRead()
        }
    }

    /**
     * 删除所有的会话
     */
    fun reloadConversations() {
        conversationListViewModel.deleteAllMessages()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackListEvent(event: BlackListEvent) {
        logI("环信被拉黑的targetId=${event.targetId}")
        IMClient.chatManager.deleteConversation(event.targetId)
        //删除指定的会话
        val item = adapter.getItems().firstOrNull {
            event.targetId == it.conversationId
        }
        if (item != null) {
            conversationListViewModel.deleteConversation(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOperationMoreLikeEvent(event: MessageMarkAndClear) {
        if (event.type == MessageMarkClearType.MESSAGE_INDEX_REMARK) {
            refreshList()
        } else if (event.type == MessageMarkClearType.MESSAGE_INDEX_CLEAR) {
            reloadConversations()
            activity?.runOnUiThread {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initEvent() {
        conversationListViewModel.roomEntry = roomEntry
        statusView().setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusController, status: Status) {
                statusView.showStatus(Status.StatusLoading)
                conversationListViewModel.resetAndLoad()
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    requestNewestUserInfo()
                }
            }
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener({
            conversationListViewModel.resetAndLoad()
        }, {
            conversationListViewModel.loadNextPage()
        })

        adapter.setItemClickListener(this::onItemClickListener)
        adapter.setItemLongClickListener(this::onItemLongClickListener)
    }

    private fun onItemClickListener(adapter: ItemAdapter<out IndexConversationItem>, v: View, position: Int) {
        adapter.getItem(position)?.let {
            conversationListViewModel.openConversation(it)

            //未读数
            val unreadCount = it.unreadCount ?: 0

            when (it.userType) {
                UserType.INTERACTIVE_MESSAGE.type -> {
                    //互动消息
                    ChatStatisticsReporter.reportGetTogetherClick(unreadCount, 3)
                }

                UserType.OFFICIAL_NOTIFY.type -> {
                    //官方通知
                    ChatStatisticsReporter.reportGetTogetherClick(unreadCount, 1)
                }

                UserType.NOTIFICATION.type -> {
                    //环信通知
                    ChatStatisticsReporter.reportGetTogetherClick(unreadCount, 4)
                }

                else -> {
                    if (it.groupType == "STRANGER") {
                        //PM陌生通知
                        ChatStatisticsReporter.reportGetTogetherClick(unreadCount, 2)
                    }
                }
            }

        }
    }

    private fun onItemLongClickListener(it: ItemAdapter<out IndexConversationItem>, v: View, position: Int): Boolean {
        val adapter = (it as ConversationAdapter)
        adapter.setSelectedPosition(position)
        val view = (v as MotionRecordConstraintLayout)
        val x = view.lastDownRawX?.toInt() ?: 0
        val y = view.lastDownRawY?.toInt() ?: 0
        val item = adapter.getItem(position) ?: return false
        ConversationOperationPopup(requireContext()).run {
            firstCallback = {
                conversationListViewModel.updateConversationTopState(item.conversationId, !item.isTop)
                it.dismiss()
            }
            secondCallback = {
                //删除该会话
                conversationListViewModel.deleteConversation(item)
                it.dismiss()
            }
            setTopLabel(item.isTop)
            setOnDismissListener {
                adapter.setSelectedPosition(null)
            }
            showAt(binding.root, x, y)
        }
        return true
    }

    fun refresh() {
        binding.refreshLayout.setEnableRefresh(false)
        conversationListViewModel.resetAndLoad()
    }

    fun loadMore() {
        binding.refreshLayout.setEnableLoadMore(false)
        conversationListViewModel.loadNextPage()
    }

    private fun initObserve() {
        conversationListViewModel.conversationLiveData.observeResult({
            //请求首页数据，通知列表，会话列表数据
            val list = it.list
            if (list != null) {
                adapter.setData2(list.listNoNull)
            }else{
                adapter.setData2(emptyList())
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(true)
            //如果本次已经没有数据则不支持加载更多
            binding.refreshLayout.setNoMoreData(list != null && list.isHasNextPage() == false)
            if (adapter.getItems().isEmpty()) statusView().showEmpty() else statusView().showContent()

            binding.recyclerView.postDelayed({
                requestNewestUserInfo()
            }, 300)
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(false)
            binding.refreshLayout.setNoMoreData(true)
            statusView().showError()
        })
        userInfoGlobalViewModel.getUserInfoState().observeData({ list ->
            lifecycleScope.launchImSdkContext("updateUserInfoForListItem") {
                updateListItemUserInfo(list)
            }
        })
        //监听未读数
        conversationListViewModel.unreadCountLiveData.observeData({
            //更新侧滑栏的未读数
            (requireActivity() as? DrawerView)?.run {
                if (it > 0) {
                    setItemCount(index = 2, count = it)
                } else {
                    setItemCount(index = 2, count = null)
                }
            }
        })
        //会话置顶状态改变，需更新状态
        conversationListViewModel.conversationTopLiveData.observeResult({
            conversationListViewModel.reloadPage()
        }, {
            reportError(it)
        })
        //删除会话
        conversationListViewModel.deleteConversationLiveData.observeResult({
            conversationListViewModel.reloadPage()
        }, {
            reportError(it)
        })
    }

    private fun requestNewestUserInfo() {
        lifecycleScope.launchImSdkContext("requestNewestUserInfo") {
            requestVisibleUserInfo()
        }
    }

    private suspend fun requestVisibleUserInfo() {
        val items = adapter.getItems()
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            //请求用户信息
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            conversationListViewModel.userInfoHelper.requestNewestUserInfo(
                userInfoGlobalViewModel, items, firstVisibleItemPosition, lastVisibleItemPosition
            )
        }
    }

    suspend fun updateListItemUserInfo(
        list: List<UserService.UserRelation>,
    ) {
        conversationListViewModel.userInfoHelper.updateUserInfoForListItem(adapter, list, 2)
    }

    private fun initListView() {
        binding.refreshLayout.findStatusViewParent()?.run {
            findView<TextView>(Status.StatusEmpty, com.lannonex.base.R.id.base_status_hint_content)?.apply {
                setText(R.string.message_list_empty_tips)
            }
        }

        adapter.userInfoCache = conversationListViewModel.userInfoHelper.getUserInfoCache()
        binding.recyclerView.adapter = adapter
        ExposeHelper(viewLifecycleOwner.lifecycle, binding.recyclerView, 1.0f).addExposeHandler(object : StateExposureTracker() {
            override fun onExposed(posList: List<Int>) {
                for (position in posList) {
                    val item = adapter.data.getOrNull(position) ?: continue
                    val id = when (item.userType) {
                        UserType.INTERACTIVE_MESSAGE.type -> "interact_im" //互动消息
                        UserType.OFFICIAL_NOTIFY.type -> "office_notice" //官方通知
                        UserType.NOTIFICATION.type -> "im_notice"      //环信通知
                        else -> {
                            if (item.groupType == "STRANGER") {
                                // PM
                                "say_hi"
                            } else {
                                item.id
                            }
                        }
                    }
                    ChatStatisticsReporter.reportShow(id, 1, item.unreadCount ?: 0)
                }
            }
        })
    }

}
