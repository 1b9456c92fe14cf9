/*
 * Keeps the stored single-chat conversations up to date as messages arrive or are sent, and
 * republishes the full stored list after each change. getConversation finds or creates the row for
 * a session id. newServerMsg, newClientMsg and addLastMessageByOwnerSent copy that row with new
 * last-message fields, upsert it, then call refreshAllConversation so the conversations flow
 * matches the database. The database comes lazily from the injected DatabaseHolder, and userId
 * comes from the UserConfig delegate.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.db.DatabaseHolder
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.ChatType
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.getSessionId
import data.chat.Conversation
import data.chat.ConversationQueries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 单聊会话管理: keeps the user's single-chat conversations in the database and the latest list of
 * them in [conversations].
 */
class SingleChatConversationManager(
    private val userConfigDelegate: UserConfig
) : Regulated, UserConfig by userConfigDelegate {

    /**
     * Resolved lazily by Koin on first access; it overrides the member that Regulated declares.
     */
    override val loginSupervisor: LoginSupervisor by inject()

    /**
     * Created lazily by Koin with the parameters that injectParams builds from this manager.
     */
    private val dbHolder: DatabaseHolder by inject { injectParams(this) }

    /**
     * Only this class writes the list, and each write replaces the whole list rather than changing
     * it in place.
     */
    private val _conversations = MutableStateFlow<List<Conversation>>(emptyList())
    val conversations: StateFlow<List<Conversation>> = _conversations

    private suspend fun db(): ConversationQueries = dbHolder.database().conversationQueries

    suspend fun refreshAllConversation() {
        // Replaces the published list with every stored conversation, in the order selectAll
        // returns them.
        _conversations.value = db().selectAll().executeAsList()
    }

    /**
     * The stored conversation with [sessionId]; one is created (and stored) on first use.
     */
    suspend fun getConversation(sessionId: String): Conversation {
        // When no row matches, a new row with zero unread is inserted and returned.
        // executeAsOneOrNull throws if more than one row matches.
        return db().selectById(sessionId).executeAsOneOrNull()
            ?: newConversation(sessionId).also { db().insert(it) }
    }

    fun markAsRead(conversationId: String) {
        // The call returns before the row is written. The list is refreshed only after the write
        // has finished.
        IMCoroutineScope("markAsRead").launch {
            db().markAsRead(conversationId)
            refreshAllConversation()
        }
    }

    /**
     * A received chat message: each body moves its conversation's last message on, and a body
     * from the other side counts as unread.
     */
    suspend fun newServerMsg(msg: ServerMessage) {
        // Each pass re-reads the row that the previous pass upserted. Example: two bodies from
        // another user to one session, starting at unread 3, leave it at 5.
        for (body in msg.body) {
            val sessionId = body.getSessionId(userId) ?: continue
            val conversation = getConversation(sessionId)
            val fromOther = body.fromId != userId
            // A body without its own timestamp takes the message's timestamp. A body without a
            // source keeps the stored source. A null content clears lastMsgContent.
            db().upsert(
                conversation.copy(
                    unreadCount = (conversation.unreadCount ?: 0L) + if (fromOther) 1 else 0,
                    lastMsgTime = body.timestamp ?: msg.timestamp,
                    lastMsgContent = body.content?.toByteArray(),
                    updateTime = System.currentTimeMillis(),
                    source = body.source ?: conversation.source,
                )
            )
        }
        // The list is refreshed once after all bodies, so observers see one update per message.
        refreshAllConversation()
    }

    /**
     * A chat message of this user: its conversation (the recipient's) moves its last message on.
     */
    suspend fun newClientMsg(body: ClientBody, msgStatusHolder: MsgStatusHolder) {
        // A body with no recipient changes nothing. The recipient id serves as the session id, and
        // the unread count is left as stored.
        val sessionId = body.toId ?: return
        val conversation = getConversation(sessionId)
        db().upsert(
            conversation.copy(
                lastMsgTime = msgStatusHolder.msg.timestamp,
                lastMsgContent = body.content?.toByteArray(),
                updateTime = System.currentTimeMillis(),
            )
        )
        refreshAllConversation()
    }

    /**
     * A message this user has just sent: its conversation comes first by last message time.
     */
    suspend fun addLastMessageByOwnerSent(message: IMessage<Any>) {
        val conversation = getConversation(message.conversationId)
        // Only the two time fields change; the unread count and last content stay as stored.
        db().upsert(conversation.copy(lastMsgTime = message.timestamp, updateTime = System.currentTimeMillis()))
        refreshAllConversation()
    }

    fun clear() {
        // The stored rows remain, so the next refresh brings them back.
        _conversations.value = emptyList()
    }

    private fun newConversation(sessionId: String): Conversation {
        val now = System.currentTimeMillis()
        // The members list pairs this user with the session id, which newClientMsg takes from the
        // recipient id. The creation and update times start out equal.
        return Conversation(
            conversationId = sessionId,
            members = listOf(userId, sessionId),
            chatType = ChatType.SINGLE,
            atMeMsgId = null,
            unreadCount = 0L,
            lastReadIndex = null,
            createTime = now,
            updateTime = now,
            lastMsgTime = null,
            lastMsgContent = null,
            priority = null,
            source = null,
            localExt = null,
        )
    }

    companion object {
        fun newInstance(userConfig: UserConfig) = SingleChatConversationManager(userConfig)
    }
}
