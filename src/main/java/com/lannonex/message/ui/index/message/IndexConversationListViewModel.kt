package com.lannonex.message.ui.index.message

import app.chat.stats.ChatStatisticsReporter
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.message.InteractChatIntent
import com.lannonex.base.data.model.message.OfficialChatIntent
import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.listeners.IMMessageListener
import com.lannonex.base.support.utils.NotificationHelper
import com.lannonex.message.data.model.conversation.IndexConversationItem
import com.lannonex.message.data.model.conversation.IndexConversationResult
import com.lannonex.message.support.im.ConversationListRepository
import com.lannonex.message.support.im.ConversationListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class IndexConversationListViewModel @Inject constructor(
    private val imRepository: IMRepository,
    private val conversationListRepository: ConversationListRepository,
    val userInfoHelper: ConversationListUserInfoHelper,
) : ConversationListViewModel(), IMMessageListener {
    val conversationLiveData = LoadingLiveData<IndexConversationResult>(false)

    var roomEntry: Int? = 0

    // 置顶
    val conversationTopLiveData: OnceResultLiveData<String> by lazy { OnceResultLiveData(false) }
    val deleteConversationLiveData: OnceResultLiveData<String> by lazy { OnceResultLiveData(false) }
    val unreadCountLiveData: OnceResultLiveData<Int> by lazy { OnceResultLiveData(false) }

    // 拉取会话列表数据
    override suspend fun onLoadConversationData(page: Int) {
        // Pages hold 50 conversations. The unread count is refreshed before the page is posted, so
        // the badge is current when the list renders.
        val data = conversationListRepository.getIndexConversationData(page, 50)
        refreshUnreadCount()
        // 移除缓存数据
        if (page == 1) {
            // Only the first page prunes the user cache. Doing it on later pages would drop users
            // who only appear on earlier pages.
            userInfoHelper.removeUserCacheNotInList(data.list?.getList())
        }

        conversationLiveData.onSuccess(data)
    }

    /**
     * A failed load still refreshes the unread count, because that count comes from the chat
     * manager and not from the page.
     */
    override suspend fun handleLoadFailure(exception: Exception) {
        conversationLiveData.onFailure(exception)
        refreshUnreadCount()
    }

    // 删除所有消息
    fun deleteAllMessages() {
        imRepository.deleteAllMessage()
    }

    // 删除某个会话
    fun deleteConversation(item: IndexConversationItem) {
        launchAsync(deleteConversationLiveData) {
            // One list item can stand for several conversations, and all of them are deleted
            // together. The item id is the result, so observers can remove that row.
            val ids = item.allConversationId.toTypedArray()
            imRepository.deleteConversation(*ids)
            item.id
        }
    }

    fun navigateToChat(item: IndexConversationItem) {
        when (item.userType) {
            UserType.INTERACTIVE_MESSAGE.type -> {
                // 跳转互动为你消息页面
                navigateWithArgs(
                    "/message/activity/chat/interactive",
                    "/intent" to InteractChatIntent(item.id, item.name)
                )
            }
            UserType.NORMAL_USER.type -> {
                // 跳转普通用户聊天界面
                val type = if (roomEntry == 1) 1 else 3
                NavigationHelper.enterSingleChat(
                    EnterChatParams(
                        item.id,
                        ChatStatisticalParams(item.id, type, item.unreadCount ?: 0),
                    )
                )
            }
            else -> {
                // Every user type other than interactive and normal opens the official chat page.
                navigateWithArgs(
                    "/message/activity/chat/official",
                    "/intent" to OfficialChatIntent(
                        item.id,
                        item.userType,
                        item.name
                    )
                )
            }
        }
    }

    fun openConversation(conversation: IndexConversationItem) {
        // Stranger groups open the stranger message list instead of a single chat.
        when (conversation.groupType) {
            "STRANGER" -> {
                // 陌生人
                ChatStatisticsReporter.reportInteractClick()
                navigate("/message/stranger/activity/message")
            }
            else -> {
                navigateToChat(conversation)
            }
        }
    }

    fun markAllAsRead() {
        IMClient.chatManager.markAllConversationsAsRead()
        // The page is reloaded so the rows show the cleared unread state.
        reloadPage()
    }

    // 设置会话置顶
    fun updateConversationTopState(conversationId: String, isTop: Boolean) {
        launchAsync(conversationTopLiveData) {
            imRepository.updateConversationTopState(conversationId, isTop)
            ""
        }
    }

    fun refreshUnreadCount() {
        // The same count feeds the badge and the notification dismissal.
        val count = IMClient.chatManager.getUnreadMessageCount()
        unreadCountLiveData.onSuccess(count)
        NotificationHelper.dismissNotification(count)
    }

    override fun onCleared() {
        super.onCleared()
        userInfoHelper.onCleared()
    }
}
