/*
 * Persists chat messages as Message2 rows in a local database and reads them back by id or by
 * page. Outgoing client frames and incoming server frames are mapped to rows here. Incoming rows
 * are also decoded through plugins and passed to a callback supplied by the caller. When an
 * incoming row carries a source, the conversation record is updated with it. The non-suspending
 * methods launch their writes in a new IMCoroutineScope and give the caller no result or failure,
 * while the suspend methods write in the caller's coroutine.
 */
package com.obritec.imsdk.messagerepository

import com.google.gson.Gson
import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.db.DatabaseHolder
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.log.error
import com.obritec.imsdk.model.ChatType
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.getSessionId
import com.obritec.imsdk.plugin.ByteUtils
import com.obritec.imsdk.plugin.PluginsHolder
import com.obritec.imsdk.session.SingleChatConversationManager
import com.obritec.imsdk.util.currentTime
import data.chat.ConversationQueries
import data.chat.Message2
import data.chat.MessageQueries
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Members of UserConfig are forwarded to userConfigDelegate. The constructor is private, so
 * newInstance is the only way to build one.
 */
class MsgManager private constructor(
    private val userConfigDelegate: UserConfig
) : Regulated, UserConfig by userConfigDelegate {

    override val loginSupervisor: LoginSupervisor by inject()
    /**
     * Resolved lazily through Koin on first use, with this manager passed as the injection
     * parameter, so each manager gets a holder built for its own config.
     */
    val dbHolder: DatabaseHolder by inject(parameters = { injectParams(this) })
    val singleChatConversationManager: SingleChatConversationManager by inject(parameters = { injectParams(this) })

    /**
     * Each call awaits dbHolder.database(), so it can only be called from a coroutine. This one
     * returns the conversation queries.
     */
    suspend fun conversationDb(): ConversationQueries {
        return dbHolder.database().conversationQueries
    }

    suspend fun db(): MessageQueries {
        return dbHolder.database().messageQueries
    }

    /**
     * A blank id does nothing. Otherwise every row with that conversationId is deleted in a
     * launched coroutine.
     */
    fun deleteMessageForConversationId(conversationId: String) {
        if (conversationId.isBlank()) {
            return
        }
        IMCoroutineScope("delete conversation message").launch {
            db().deleteByConversationId(conversationId)
        }
    }

    /**
     * A blank id is ignored; otherwise the single row is deleted asynchronously.
     */
    fun deleteMessageSingle(messageId: String) {
        if (messageId.isBlank()){
            return
        }
        IMCoroutineScope("deleteMessage").launch {
            db().deleteById(messageId)
        }
    }

    /**
     * Looks up the row whose message id equals cid. Any exception is turned into null, including
     * the one executeAsOneOrNull throws when more than one row matches, so callers cannot tell
     * "missing" from "failed".
     */
    suspend fun getMsgById(cid: String): Message2? {
        return try {
            db().selectById(cid).executeAsOneOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * topMsgId and pageSize, converted to Long, go straight to selectPage. That query decides
     * which rows form the page and in what order; the defaults are a null topMsgId and 20 rows.
     */
    suspend fun getMsgListBySessionUp(
        sessionId: String,
        topMsgId: String? = null,
        pageSize: Int =20
    ): List<Message2> {
        return db().selectPage(sessionId, topMsgId, pageSize.toLong()).executeAsList()
    }

    /**
     * Uses the same insert query as updateMsg(Message2) and does no checks.
     */
    suspend fun insertOrUpdateMsg(
        message : Message2
    ) {
       db().insert(message)
    }

    /**
     * Only CHAT frames are stored, and only the first body is read. A frame whose first body is a
     * notification is dropped before any coroutine starts.
     */
    fun newClientMsg(msgStatusHolder: MsgStatusHolder) {
        if (msgStatusHolder.msg.type != ClientMessage.ClientMsgType.CHAT) {
            return
        }
        if (msgStatusHolder.msg.body.firstOrNull()?.type == ChatType.NOTIFICATION.key) {
            return
        }
        IMCoroutineScope("msgManager on new clientMsg2").launch {
            val body = msgStatusHolder.msg.body.firstOrNull()
            val userId: String? = body?.toId
            // A frame with no body, or whose first body has no toId, is logged and not stored.
            if (body == null || userId == null) {
                error("MsgManager", "illegal body client msg! msg:$msgStatusHolder")
                return@launch
            }
            val timestamp: Long = currentTime()
            // A row sent from this device is keyed by the client cid. receiveTime and serverTime
            // stay null until the server replies, and timeStamp and updateTime share one local
            // time.
            val message = Message2(
                messageId = msgStatusHolder.msg.cid,
                conversationId = userId,
                fromId = dbHolder.userId,
                toId = userId,
                chatType = body.type,
                direction = MsgDirection.UP,
                timeStamp = timestamp,
                createTime = msgStatusHolder.msg.timestamp,
                serverTime = null,
                receiveTime = null,
                updateTime = timestamp,
                status = msgStatusHolder.status,
                messageType = body.sub,
                content = body.content?.toByteArray(),
                source = "",
                localExt = ""
            )
            db().insert(message)
        }
    }

    /**
     * Each body of a CHAT frame is handled on its own. A skipped body (a notification, no session,
     * a blank session or a blank fromId) only moves on to the next body and does not stop the
     * others.
     */
    fun newServerMsg(msg: ServerMessage, dispatchIncomeImessage: (IMessage<Any>) -> Unit) {
        if (msg.type != ServerMessage.ServerMsgType.CHAT) {
            return
        }
        IMCoroutineScope("msgManager on new serverMsg").launch {
            msg.body.forEach { body ->
                if (body.type == ChatType.NOTIFICATION.key) {
                    return@forEach
                }
                val timestamp = currentTime()
                // 计算会话id
                val sessionId = body.getSessionId(userId) ?: return@forEach

                if (sessionId.isBlank()) {
                    return@forEach
                }
                val fromId = body.fromId
                if (fromId.isNullOrBlank()) {
                    return@forEach
                }
                // Received rows are keyed by the server's sid. Every body in one frame gets the
                // frame's timestamp as receiveTime and the resolved session as conversationId.
                val message = Message2(
                    messageId = body.sid,
                    conversationId = sessionId,
                    fromId = fromId,
                    toId = body.toId ?: sessionId,
                    chatType = body.type,
                    direction = MsgDirection.DOWN,
                    timeStamp = timestamp,
                    createTime = body.timestamp ?: timestamp,
                    serverTime = timestamp,
                    receiveTime = msg.timestamp,
                    updateTime = timestamp,
                    status = if (fromId == userId) {
                        MsgStatus.Success
                    } else {
                        MsgStatus.Delivered
                    },
                    messageType = body.sub,
                    content = body.content?.toByteArray(),
                    source = body.source,
                    localExt = ""
                )
                db().insert(message)
                // External plugins are tried first. Internal plugins are asked only when that
                // decode returns null, so an external plugin can take over a type that an internal
                // one also handles.
                val implMessage = PluginsHolder.decode(
                    pluginList =  PluginsHolder. extPlugins,
                    decodeFunc = { plugin -> plugin.decodeLocal(message) }
                ) ?: PluginsHolder.decode(
                    pluginList =  PluginsHolder.internalPlugins,
                    decodeFunc = { plugin -> plugin.decodeLocal(message) })

                // Built from the row just inserted, so the callback sees the same ids, times and
                // status as the database. createTime is never null here, because it already fell
                // back to the local time.
                val impl = MsgImpl(
                    conversationId = message.conversationId ,
                    rawMsg = implMessage,
                    status = message.status  ,
                    msgDirection = message.direction!!  ,
                    messageId = message.messageId  ,
                    reqId = null ,
                    clientTimestamp = message.timeStamp  ,
                    timestamp = message.createTime ?: message.timeStamp  ,
                    serverTimestamp = message.serverTime ,
                    from = message.fromId  ,
                    to = message.toId  ,
                    bizId = null ,
                    chatType = message.chatType  ,
                    messageType = message.messageType  ,
                    source = message.source  ,
                    localExt = message.localExt )

                // The callback runs on the launched coroutine, after the insert and before any
                // conversation update.
                dispatchIncomeImessage.invoke(impl)
                // Only bodies with a non-empty source touch the conversation. Its lastMsgContent
                // becomes the MsgImpl serialized by ByteUtils.object2Bytes, and its source becomes
                // body.source.
                if (message.source?.isNotEmpty() == true){
                    //更新 session
                    val conversation = singleChatConversationManager.getConversation(sessionId)
                    val content =  ByteUtils.object2Bytes(impl)
                    conversationDb().upsert(conversation.copy(lastMsgContent = content, source = body.source))
                }
            }
        }
    }

    /**
     * Stores the message with status Converting. The row is built by generateMsgForDb, and the
     * insert happens asynchronously.
     */
    fun saveConvertingMsg(msg: IMessage<Any>, content: ByteArray ){
        IMCoroutineScope("msgManager save converting").launch {
            val message = generateMsgForDb(msg, MsgStatus.Converting, content)
            db().insert(message)
        }
    }

    /**
     * The message is treated as outgoing: conversationId and toId are both msg.to, fromId is the
     * current user, and the server and receive times stay null. For example, a clientTimestamp of
     * null makes timeStamp fall back to msg.timestamp. Only updateTime is taken from the clock.
     */
    fun generateMsgForDb(
        msg: IMessage<Any>,
        status:MsgStatus,
        content:ByteArray) : Message2{
        // The message's own id goes into the messageId column. updateMsgStatus matches on
        // that column.
        return Message2(
            messageId = msg.messageId,
            conversationId =msg.to,
            fromId = dbHolder.userId ,
            toId = msg.to  ,
            chatType = msg.chatType  ,
            direction = MsgDirection.UP,
            timeStamp = msg.clientTimestamp ?: msg.timestamp ,
            createTime =msg.timestamp,
            serverTime = null  ,
            receiveTime = null ,
            updateTime =currentTime() ,

            status = status,
            messageType = msg.messageType  ,
            content = content,
            source = msg.source  ,
            localExt = msg.localExt
        )
    }
    suspend  fun updateMsg(message: Message2) {
        db().insert(message)
    }
    /**
     * Copies the IMessage fields straight into a row. Unlike the other builders, receiveTime and
     * updateTime both take message.timestamp instead of the current time.
     */
    suspend  fun updateMsg(message: IMessage<Any>) {
        val messageTrans =  Message2(
            messageId = message.messageId,
            conversationId =message.conversationId,
            fromId = message.from  ,
            toId = message.to  ,
            chatType = message.chatType  ,
            direction =  message.msgDirection,
            timeStamp = message.clientTimestamp ?: message.timestamp ,
            createTime =message.timestamp,
            serverTime = message.serverTimestamp  ,
            receiveTime = message.timestamp,
            updateTime = message.timestamp,
            status = message.status,
            messageType = message.messageType  ,
            content = if (message.rawMsg is String ){
                (message.rawMsg as String).toByteArray()
            }else {
                // A String rawMsg is stored as its UTF-8 bytes. Any other value is written as Gson
                // JSON text and then encoded as UTF-8 bytes.
                val resultString = Gson().toJson(message.rawMsg,Any::class.java)
                resultString.toByteArray()
            },

            source = message.source  ,
            localExt = message.localExt
        )
        updateMsg(messageTrans)
    }

    /**
     * A null or blank cid does nothing. Otherwise the status and the update time of the row whose
     * messageId equals cid are set in a launched coroutine.
     */
    fun updateMsgStatus(cid: String?, status: MsgStatus) {
        if (cid.isNullOrBlank()) {
            return
        }
        IMCoroutineScope("msgManager on new clientMsg").launch {
            db().updateStatus(
                status = status,
                time = currentTime(),
                messageId = cid
            )
        }
    }

    companion object {
        /**
         * The only way to build a manager. The given config becomes the UserConfig delegate.
         */
        fun newInstance(userConfig: UserConfig): MsgManager {
            return MsgManager(
                userConfig
            )
        }
    }
}
