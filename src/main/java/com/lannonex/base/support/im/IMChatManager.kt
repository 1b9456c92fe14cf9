/*
 * Wraps the Hyphenate chat client for conversation lookup, listing and deletion, unread counts,
 * and sending, saving and updating messages. SDK message callbacks and local sends all go through
 * postEvent, which converts each EMMessage with IMClient.messageConverter and drops everything
 * while isListenMessage rejects it. The survivors are split per registered IMMessageListener. The
 * manager adds itself as the SDK message listener when the first listener registers, and removes
 * itself when the last one unregisters or onCleared runs.
 */
package com.lannonex.base.support.im

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.listeners.IMMessageListener
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.core.component.ClearableComponent
import logging.Loggable
import java.util.concurrent.CopyOnWriteArraySet

class IMChatManager : EMMessageListener, ClearableComponent, Loggable {

    /**
     * A copy-on-write set lets postEvent iterate over a snapshot, so listeners that register or
     * unregister during dispatch cause no concurrent-modification error. Adding the same listener
     * twice keeps one entry.
     */
    private val listeners by lazy { CopyOnWriteArraySet<IMMessageListener>() }

    /**
     * Converts the messages, keeps those this manager accepts and hands each listener
     * the part it listens to.
     */
    private fun postEvent(list: List<EMMessage>,
                          beforeDispatch: ((List<IMMessage>) -> Unit)? = null,
                          dispatch: (IMMessageListener, List<IMMessage>) -> Unit) {
        val list = list
            .map { IMClient.messageConverter.converterMessage(it) }
            .filter { isListenMessage(it) }
            .toList()
        // If nothing passes the filter, neither beforeDispatch nor any listener is called.
        if (list.isEmpty()) return
        // Runs once with the whole accepted list, before it is split per listener.
        beforeDispatch?.invoke(list)
        listeners.forEach { listener ->
            val data = list.filter { listener.isListenMessage(it) }
            if (data.isNotEmpty()) dispatch(listener, data)
        }
    }

    fun deleteAllConversation() {
        try {
            EMClient.getInstance().chatManager().allConversations.forEach { (key, _) ->
                deleteConversation(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteConversation(id: String): Boolean {
        return try {
            // The second argument also removes the conversation's stored messages. Any exception
            // is reported as false.
            EMClient.getInstance().chatManager().deleteConversation(id, true)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 删除本地消息
     */
    fun deleteMessage(conversationId: String, messageId: String) =
        try {
            // Returns false when no conversation exists for the id or when an exception is thrown.
            // A result of true does not show that the message id existed.
            EMClient.getInstance().chatManager().getConversation(conversationId)
                ?.let {
                    it.removeMessage(messageId)
                    true
                } ?: false
        } catch (e: Exception) {
            e.printStackTrace();false
        }

    fun getConversation(
        chatType: ChatType,
        id: String,
        createIfNotExists: Boolean = true,
    ): IMConversation? {
        // When createIfNotExists is false, a missing conversation yields null instead of a new
        // one.
        val type = ChatType.converterConversationType(chatType)
        return EMClient.getInstance().chatManager()
            .getConversation(id, type, createIfNotExists)?.let { IMConversation(it) }
    }

    fun getConversation(id: String): IMConversation? {
        return EMClient.getInstance().chatManager()
            .getConversation(id)?.let { IMConversation(it) }
    }

    /**
     * 获取会话列表
     */
    @Synchronized
    fun getConversationList(): List<IMConversation> {
        return EMClient.getInstance().chatManager()
            .allConversations
            .map { entry -> entry.value.takeIf { it.allMessages.isNotEmpty() }?.let { IMConversation(entry.value) } }
            .filterNotNull()
            .sortedByDescending { it.latestTime }
    }

    fun getUnreadMessageCount() =
        try {
            // Failures are reported as zero unread messages.
            EMClient.getInstance().chatManager().unreadMessageCount
        } catch (e: Exception) {
            0
        }

    fun isListenMessage(message: IMMessage): Boolean {
        // Acceptance depends only on the login state, so every message passes while logged in and
        // none passes otherwise.
        val isAccept = IMHelper.isLogin()
        logE("isAcceptMessage() isAccept:$isAccept")
        return isAccept
    }

    /**
     * 加载会话
     */
    fun loadConversations() {
        // Groups are loaded before conversations, both from the SDK's local store.
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
    }

    fun markAllConversationsAsRead() {
        EMClient.getInstance().chatManager().markAllConversationsAsRead()
    }


    override fun onCleared() {
        listeners.clear()
        // Because the set is now empty, a later registerListener adds the manager to the SDK
        // again.
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
        postEvent(messages) { listener, list -> listener.onCmdMessageReceived(list) }
    }


    override fun onMessageChanged(message: EMMessage, change: Any?) {
        // Each listener receives the first message of its filtered list, together with the change
        // payload.
        postEvent(listOf(message)) { listener, list ->
            list.firstOrNull()?.let { listener.onMessageChanged(it, change) }
        }
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>) {
        postEvent(messages) { listener, list -> listener.onMessageDelivered(list) }
    }


    override fun onMessageRead(messages: MutableList<EMMessage>) {
        postEvent(messages) { listener, list -> listener.onMessageRead(list) }
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>) {
        postEvent(messages) { listener, list -> listener.onMessageRecalled(list) }
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        postEvent(
            messages,
            { IMClient.notifier.onNewMessage(it) }) { listener, list -> listener.onMessageReceived(list) }
    }

    fun registerListener(listener: IMMessageListener) {
        // The emptiness check comes before add, so the SDK listener is attached only on the
        // transition from zero to one listener.
        if (listeners.isEmpty()) EMClient.getInstance().chatManager().addMessageListener(this)
        listeners.add(listener)
    }

    fun saveMessage(message: IMMessage) {
        EMClient.getInstance().chatManager().saveMessage(message.getEMMessage())
    }

    fun sendMessage(message: IMMessage) {
        logD("sendMessage() message:$message")
        // The pre-send hook runs before the SDK send, and listeners hear onMessageSend after
        // sendMessage returns. That notice passes through the same login filter.
        message.onSendBeforeEvent()
        EMClient.getInstance().chatManager().sendMessage(message.getEMMessage())
        postEvent(listOf(message.getEMMessage()), null) { listener, list ->
            listener.onMessageSend(list)
        }
    }

    fun unRegisterListener(listener: IMMessageListener) {
        listeners.remove(listener)
        // Unregistering when the set is already empty still calls removeMessageListener.
        if (listeners.isEmpty()) EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    fun updateMessage(message: IMMessage) {
        // The wrapped EMMessage is written back to the SDK's store.
        EMClient.getInstance().chatManager().updateMessage(message.getEMMessage())
    }
}
