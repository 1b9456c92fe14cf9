/*
 * Shows a paged list of stranger conversations in a refreshable RecyclerView and switches between
 * loading, empty, content and error states based on the list view model's results.
 * Pull-to-refresh, load-more and retry all go through listViewModel, and pin or delete results
 * trigger a page reload, so the adapter is only refilled from listLiveData. User info is requested
 * for the visible rows after each load and whenever scrolling stops, and global user-info changes
 * are written into the rows on the IM SDK context. A long press opens a pin/delete popup, and the
 * title bar's right view opens a more-operations dialog. EventBus events handle block-list
 * removals and requests to mark all as read or clear all.
 */
package com.lannonex.message.ui.stranger

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.service.user.UserInfoGlobalViewModel
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.event.user.BlackListEvent
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.launchImSdkContext
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.message.data.event.MessageMarkAndClear
import com.lannonex.message.data.event.MessageMarkClearType
import com.lannonex.message.data.model.conversation.StrangerConversationItem
import com.lannonex.message.widget.popup.ConversationOperationPopup
import com.lannonex.widget.MotionRecordConstraintLayout
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import app.message.binding.ActivityStrangerMessageBinding
import ui.exposure.StateExposureTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import error.report.reportError
import app.chat.stats.ChatStatisticsReporter

/**
 * @description 陌生人消息列表
 */
@Route(path = "/message/stranger/activity/message")
@AndroidEntryPoint
class StrangerMessageActivity : Hilt_StrangerMessageActivity<ActivityStrangerMessageBinding>() {
    override fun getLayoutId() = R.layout.message_activity_stranger_message

    /**
     * Created lazily, but initAdapter touches it in onInitialize, so it exists before any observer
     * or listener can use it.
     */
    private val adapter: StrangerMessageListAdapter by lazy { StrangerMessageListAdapter() }

    private val listViewModel by superViewModels<StrangerConversationListViewModel>()

    private val userInfoViewModel by superGlobalViewModels<UserInfoGlobalViewModel>()

    /**
     * The adapter is attached before listeners are set and loading is shown; data only arrives
     * through the observers registered later in onInitializeAfter.
     */
    override fun onInitialize() {
        super.onInitialize()
        initAdapter()
        initEvent()
        statusView.showLoading()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Each emission of user relations is applied to the adapter's items inside an IM SDK
        // coroutine rather than directly in the observer callback.
        userInfoViewModel.getUserInfoState().observeData {
            lifecycleScope.launchImSdkContext(tag = "updateUserInfoForListItem") {
                updateUserInfoForItems(it)
            }
        }
        // On success the data is replaced, both refresh and load-more are finished, and the status
        // becomes empty or content. The 300 ms delayed post lets the RecyclerView lay out the new
        // rows first, so the visible range read by updateVisibleUserInfo matches the new data.
        listViewModel.listLiveData.observeResult(success = {
            adapter.setData2(it.listNoNull)
            binding.refreshLayout.finishRefreshAndLoadMore()
            binding.refreshLayout.setHasNextPage(true, !it.isHasNextPage())
            if (it.isEmpty()) {
                statusView.showEmpty()
            } else {
                statusView.showContent()
            }
            binding.recyclerView.postDelayed({
                lifecycleScope.launchImSdkContext(tag = "requestNewestUserInfo") {
                    updateVisibleUserInfo()
                }
            }, 300)
        }, failure = {
            binding.refreshLayout.finishRefreshAndLoadMore()
            binding.refreshLayout.setHasNextPage(true, true)
            statusView.showError()
        })
        // Pin changes and deletions never edit the adapter here; a successful result reloads the
        // page so that order and contents come from the view model, while failures are only
        // reported.
        listViewModel.conversationTopLiveData.observeResult(success = { listViewModel.reloadPage() }, failure = { reportError(it) })
        listViewModel.deleteConversationLiveData.observeResult(success = { listViewModel.reloadPage() }, failure = { reportError(it) })
        // Added here and removed again in onDestroy.
        lifecycle.addObserver(listViewModel)
    }

    private fun initEvent() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacting only to the idle state gives one user-info request per settled scroll,
                // not one for each dragging or settling change.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                lifecycleScope.launchImSdkContext(tag = "requestNewestUserInfo") {
                    updateVisibleUserInfo()
                }
            }
        })
        val rightView = binding.titlebar.rightView
        // Throttles taps so that at most one dialog opens per 800 ms window.
        rightView.setOnClickListener(OperationMoreClickListener(800L, rightView, this))

        statusView.setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(
                    statusView: StatusController,
                    status: Status,
            ) {
                // Retry shows loading again and restarts from the first page, exactly like
                // pull-to-refresh.
                statusView.showStatus(Status.StatusLoading)
                listViewModel.resetAndLoad()
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(onRefresh = {
            listViewModel.resetAndLoad()
        }, onLoadMore = {
            listViewModel.loadNextPage()
        })
        adapter.setItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.run {
                // A position with no item opens nothing, and a null unread count is sent as 0.
                NavigationHelper.enterSingleChat(EnterChatParams(id, ChatStatisticalParams(id, 7, unreadCount ?: 0)))
            }
        }
        adapter.setItemLongClickListener { adapter, view, position ->
            (adapter as StrangerMessageListAdapter).setSelectedPosition(position)
            // Row views record the raw coordinates of their last touch-down; the popup is shown
            // there, with 0 used when no coordinate was recorded.
            val offsetX = (view as MotionRecordConstraintLayout).lastDownRawX?.toInt() ?: 0
            val offsetY = (view as MotionRecordConstraintLayout).lastDownRawY?.toInt() ?: 0

            val item = adapter.getItem(position)

            if (item == null) {
                false
            } else {
                val popup = ConversationOperationPopup(this)
                // Toggles the current state: an item with isTop true asks for unpinning, and
                // setTopLabel below labels the action to match.
                popup.firstCallback = {
                    listViewModel.updateConversationTopState(item.id, !item.isTop)
                    it.dismiss()
                }
                popup.secondCallback = {
                    listViewModel.deleteConversation(item)
                    it.dismiss()
                }
                popup.setTopLabel(item.isTop)
                popup.setOnDismissListener {
                    adapter.setSelectedPosition(null)
                }
                popup.showAt(binding.root, offsetX, offsetY)
                true
            }
        }
        // Exposed positions are mapped back to the adapter's data, and getOrNull skips any
        // position no longer in the list, for example after a reload has shrunk it.
        ExposeHelper(this.lifecycle, binding.recyclerView, 1.0f).addExposeHandler(
                object : StateExposureTracker() {
                    override fun onExposed(posList: List<Int>) {
                        posList.forEach { position ->
                            adapter.data.getOrNull(position)?.let {
                                ChatStatisticsReporter.reportShow(it.id, 2, it.unreadCount ?: 0)
                            }
                        }
                    }
                }
        )
    }

    private fun initAdapter() {
        // The adapter receives the helper's user-info cache before it is attached, so the first
        // bind can already read from it.
        adapter.userInfoCache = listViewModel.userInfoHelper.getUserInfoCache()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.adapter = adapter
    }

    private suspend fun updateVisibleUserInfo() {
        // Returns without a request when the layout manager is not linear; otherwise only the
        // first to last visible positions are passed to the helper.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        listViewModel.userInfoHelper.requestNewestUserInfo(userInfoViewModel, adapter.getItems(), layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }

    private suspend fun updateUserInfoForItems(list: List<UserService.UserRelation>) {
        listViewModel.userInfoHelper.updateUserInfoForListItem(adapter, list, 1)
    }

    /**
     * Holds the activity only to reach its supportFragmentManager when showing the dialog.
     */
    class OperationMoreClickListener(
            private val intervalMs: Long,
            private val targetView: View,
            private val activity: StrangerMessageActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            // elapsedRealtime is monotonic, so wall-clock changes don't affect throttling. Because
            // lastClickTime starts at 0, the first tap passes; a tap 500 ms later is ignored, and
            // one 900 ms later opens the dialog again.
            val currentClickTime = SystemClock.elapsedRealtime()
            if ((currentClickTime - lastClickTime > intervalMs) || (this as Any) is Checkable) {
                lastClickTime = currentClickTime
                Bundle().apply {
                    // The bundle tells the dialog which entry opened it; if
                    // navigateToDialogFragment yields null, nothing is shown.
                    putInt("message_key_entry_type", 1)
                }.let {
                    "/message/fragment/dialog/opertion/more".navigateToDialogFragment(it)?.show(activity.supportFragmentManager, "operationMoreDialog")
                }
            }
        }
    }

    /**
     * Read through binding on every access, so it is valid only once binding exists.
     */
    private val statusView: StatusController
        get() = binding.statusView


    /**
     * Runs on the main thread because it reads the adapter. The conversation is removed from the
     * IM SDK first, then from the list only if the blocked id is among the loaded items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackListEvent(event: BlackListEvent) {
        logI("环信被拉黑的targetId=${event.targetId}", save = true)
        IMClient.chatManager.deleteConversation(event.targetId)
        val target = adapter.getItems().find { event.targetId == it.id }
        target?.let { listViewModel.deleteConversation(target) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onInitializeAfter.
        lifecycle.removeObserver(listViewModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOperationMoreLikeEvent(event: MessageMarkAndClear) {
        // Any other event type is ignored.
        if (event.type == MessageMarkClearType.MESSAGE_STRANGER_REMARK) {
            listViewModel.markAllMessageAsRead()
        } else if (event.type == MessageMarkClearType.MESSAGE_STRANGER_CLEAR) {
            listViewModel.clearAllMessage()
        }
    }
}
