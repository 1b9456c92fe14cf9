/*
 * Loads pages of stranger conversations from the conversation list repository and publishes them
 * through listLiveData, and reports delete and pin results through their own one-shot LiveData.
 * The bulk clear and mark-read actions call reloadPage after the repository call so the list is
 * fetched again. Loading the first page also prunes the user info helper's cache against the new
 * list, and the helper is released in onCleared.
 */
package com.lannonex.message.ui.stranger

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.message.data.model.conversation.StrangerConversationItem
import com.lannonex.message.support.im.ConversationListRepository
import com.lannonex.message.support.im.ConversationListViewModel
import com.lannonex.message.ui.index.message.ConversationListUserInfoHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StrangerConversationListViewModel @Inject constructor(
    val imRepository: IMRepository,
    val conversationListRepository: ConversationListRepository,
    val userInfoHelper: ConversationListUserInfoHelper,
) : ConversationListViewModel() {

    /* 获取陌生人消息列表 */
    val listLiveData by lazy { LoadingLiveData<PageResult<StrangerConversationItem>>(false) }

    /* 删除会话 */
    val deleteConversationLiveData by lazy { OnceResultLiveData<String>(false) }

    /* 会话置顶 */
    val conversationTopLiveData by lazy { OnceResultLiveData<String>(false) }

    override suspend fun onLoadConversationData(page: Int) {
        // Each page requests 50 conversations.
        val result = conversationListRepository.getStrangerConversationData(page, 50)
        // Only page 1 prunes the user cache; later pages go straight to listLiveData.
        if (page == 1) {
            userInfoHelper.removeUserCacheNotInList(result.listNoNull)
        }
        listLiveData.onSuccess(result)
    }

    override suspend fun handleLoadFailure(error: Exception) {
        listLiveData.onFailure(error)
    }

    /**
     * 一键清除所有陌生人消息
     */
    fun clearAllMessage() {
        launchCoroutine {
            conversationListRepository.clearStrangerMessage()
            // The reload runs after the clear finishes, inside the same coroutine.
            reloadPage()
        }
    }

    /**
     * 删除会话
     */
    fun deleteConversation(item: StrangerConversationItem) {
        launchAsync(deleteConversationLiveData) {
            imRepository.deleteConversation(item.id)
            // The deleted id is the value delivered to deleteConversationLiveData, so observers
            // can match the removed item.
            item.id
        }
    }

    /**
     * 将所有陌生人的未读消息标记为已读
     */
    fun markAllMessageAsRead() {
        launchCoroutine {
            conversationListRepository.markAllStrangerMessageAsRead()
            reloadPage()
        }
    }

    /**
     * 对会话进行置顶
     */
    fun updateConversationTopState(conversationId: String, isTop: Boolean) {
        // The block returns an empty string, so observers learn only success or failure, not which
        // conversation was pinned.
        launchAsync(conversationTopLiveData) {
            imRepository.updateConversationTopState(conversationId, isTop)
            ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        userInfoHelper.onCleared()
    }
}
