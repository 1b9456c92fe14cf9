/*
 * Wraps the IM client's chat manager and the conversation objects it hands back in suspend
 * functions and Flow producers, and keeps per-conversation pin records in a bounded cache backed
 * by a memory source and a database DAO. Message and conversation calls go straight to
 * IMClient.chatManager or to the IMConversation passed in. Several of them are wrapped as Flows
 * through flowSafety from ApiRepository. Pin records are keyed by conversation id and read or
 * written only on Dispatchers.IO.
 */
package com.lannonex.base.support.im.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.db.message.LocalConversationTop
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.custom.cache.BoundedCache
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMConversation
import com.lannonex.base.support.im.data.cache.ConversationTopDbSource
import com.lannonex.base.support.im.data.cache.ConversationTopMemorySource
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ServerClock
import app.conversation.db.ConversationTopDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

open class IMRepository @Inject constructor(val conversationTopDao: ConversationTopDao) : ApiRepository() {


    /**
     * 置顶记录
     */
    private val conversationTopSource: BoundedCache<String, LocalConversationTop> by lazy {
        // Built on first use, so the DAO-backed source is created only once a pin method runs.
        BoundedCache(ConversationTopMemorySource(), ConversationTopDbSource(conversationTopDao))
    }

    suspend fun getConversationList(): List<IMConversation> {
        return IMClient.chatManager.getConversationList()
    }

    fun getConversationListFlow(): Flow<List<IMConversation>> = flowSafety {
        getConversationList()
    }

    fun getConversation(chatType: ChatType, id: String): IMConversation? {
        return IMClient.chatManager.getConversation(chatType, id, true)
    }

    /**
     * Returns true without checking any per-id outcome. An empty vararg deletes nothing and still
     * returns true.
     */
    suspend fun deleteConversation(vararg conversationId: String): Boolean {

        conversationId.forEach { id ->
            IMClient.chatManager.deleteConversation(id)
        }
        return true
    }

    fun deleteAllMessage() {
        IMClient.chatManager.deleteAllConversation()
    }

    suspend fun deleteMessage(message: IMMessage): Boolean {
        return IMClient.chatManager
            .deleteMessage(message.conversationId, message.id)
    }

    suspend fun saveMessage(message: IMMessage): Boolean {
        IMClient.chatManager.saveMessage(message)
        return true
    }

    fun sendMessage(message: IMMessage) {
        IMClient.chatManager.sendMessage(message)
    }

    suspend fun updateMessage(message: IMMessage): Boolean {
        IMClient.chatManager.updateMessage(message)
        return true
    }

    suspend fun getMessage(conversation: IMConversation, messageId: String): IMMessage? {
        return conversation.getMessage(messageId, true)
    }

    suspend fun searchMessage(
        conversation: IMConversation,
        type: MessageType,
        timeStamp: Long,
        maxCount: Int,
        from: String,
        isUp: Boolean,
    ): List<IMMessage>? {
        return conversation.searchMessage(type, timeStamp, maxCount, from, isUp)
    }

    /**
     * 会话置顶记录
     */
    suspend fun getConversationTopRecord(conversationId: String): LocalConversationTop? {
        // Runs on the IO dispatcher because the cache includes a database-backed source.
        return withContext(Dispatchers.IO) { conversationTopSource.get(conversationId) }
    }

    suspend fun updateConversationTopState(conversationId: String, isTop: Boolean): Boolean {
        // Pinning stores a new record stamped with the server clock. Unpinning puts null under the
        // same id. The returned Boolean is whatever the cache's put reports.
        return if (isTop) {
            val top = LocalConversationTop().apply {
                // When no user id is set, the record gets an empty userId rather than null.
                userId = UserHelper.userId.orEmpty()
                this.conversationId = conversationId
                updateTime = ServerClock.now()
            }
            withContext(Dispatchers.IO) { conversationTopSource.put(conversationId, top) }
        } else {
            withContext(Dispatchers.IO) { conversationTopSource.put(conversationId, null) }
        }
    }

    fun getConversation(id: String): IMConversation? {
        return IMClient.chatManager.getConversation(id)
    }

    /**
     * Emits the conversation's current allMessage without loading anything from the database
     * first.
     */
    fun getMessageList(conversation: IMConversation): Flow<List<IMMessage>> = flowSafety {
        conversation.allMessage
    }


    fun getMessageList(
        conversation: IMConversation,
        startMessageId: String?,
        pageSize: Int = 20,
        isReturnAll: Boolean = true,
    ): Flow<List<IMMessage>> = flowSafety {
        // A null page from the database becomes an empty list, so the paging logic never sees
        // null.
        val list = conversation.loadMoreMsgFromDB(startMessageId, pageSize) ?: arrayListOf()
        // The database page is always loaded first. With isReturnAll, the flow then emits
        // allMessage instead of only that page.
        val result = if (isReturnAll) conversation.allMessage else list
        result
    }


    fun getMessagePagingList(
        conversation: IMConversation, startMessageId: String?, pageSize: Int = 20, isReturnAll: Boolean = true
    ): Flow<PagingListData<IMMessage>> = flowSafety {
        val list = conversation.loadMoreMsgFromDB(startMessageId, pageSize) ?: arrayListOf()
        val result = if (isReturnAll) conversation.allMessage else list
        // hasNextPage depends only on whether this load returned anything, not on pageSize. A
        // 5-message page with pageSize 20 still reports true, so paging ends only after an empty
        // load. The result is copied into a new ArrayList.
        PagingListData(
            list = ArrayList(result),
            hasNextPage = list.isNotEmpty(),
        )
    }

    fun markAllMessagesAsReadFlow(conversation: IMConversation) = flowSafety {
        conversation.markAllMessagesAsRead()
    }
}
