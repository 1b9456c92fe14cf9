package com.lannonex.base.support.im

import com.hyphenate.chat.EMConversation
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.message.IMMessage
import org.json.JSONObject

/**
 * IM 会话，包装 SDK 的会话
 */
class IMConversation(private val aObject: EMConversation) {

    /** 会话 ID，单聊时即对方的用户 ID */
    val id: String
        get() = aObject.conversationId()

    val targetUserId: String
        get() = aObject.conversationId()

    val chatType: ChatType
        get() = ChatType.converterConversationType(aObject.type)

    val unreadCount: Int
        get() = aObject.unreadMsgCount

    /** 最新一条消息的时间，没有消息时为 null */
    val latestTime: Long?
        get() = aObject.lastMessage?.msgTime

    /** 内存中已加载的消息，按时间先后 */
    @get:JvmName("getAllMessageList")
    val allMessage: List<IMMessage>
        get() = aObject.allMessages.map { IMClient.messageConverter.converterMessage(it) }

    /** 对方的资料 */
    suspend fun getTargetUserInfo(): IMUserInfo? {
        return IMClient.config.userProvider.getUser(targetUserId)
    }

    /** 对方的资料，只读缓存 */
    val targetUserInfoFast: IMUserInfo?
        get() = IMClient.config.userProvider.getUserFast(targetUserId)

    /**
     * 从数据库加载 startMessageId 之前的 pageSize 条消息
     */
    fun loadMoreMsgFromDB(startMessageId: String?, pageSize: Int): List<IMMessage>? {
        return aObject.loadMoreMsgFromDB(startMessageId, pageSize)
            ?.map { IMClient.messageConverter.converterMessage(it) }
    }

    fun getMessage(messageId: String, markAsRead: Boolean): IMMessage? {
        return aObject.getMessage(messageId, markAsRead)?.let { IMClient.messageConverter.converterMessage(it) }
    }

    fun searchMessage(
        type: MessageType,
        timeStamp: Long,
        maxCount: Int,
        from: String,
        isUp: Boolean,
    ): List<IMMessage>? {
        val emType = MessageType.converter(type) ?: return null
        val direction = if (isUp) EMConversation.EMSearchDirection.UP else EMConversation.EMSearchDirection.DOWN
        return aObject.searchMsgFromDB(emType, timeStamp, maxCount, from, direction)
            ?.map { IMClient.messageConverter.converterMessage(it) }
    }

    fun markAllMessagesAsRead() {
        aObject.markAllMessagesAsRead()
    }

    fun clearAllMessages() {
        aObject.clearAllMessages()
    }

    /**
     * 会话的扩展字段(JSON)中的整数，没有时为 0
     */
    internal fun getExtInt(key: String): Int {
        val ext = aObject.extField
        if (ext.isNullOrEmpty()) return 0
        return try {
            JSONObject(ext).optInt(key, 0)
        } catch (e: Exception) {
            0
        }
    }

    internal fun putExtInt(key: String, value: Int) {
        val ext = aObject.extField
        val json = try {
            if (ext.isNullOrEmpty()) JSONObject() else JSONObject(ext)
        } catch (e: Exception) {
            JSONObject()
        }
        json.put(key, value)
        aObject.extField = json.toString()
    }
}
