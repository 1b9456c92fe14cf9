/*
 * Defines the app-facing message contract that ConvertFuncs maps to and from Message2 rows. Only
 * rawMsg, status, timestamp and localExt are mutable. The update methods return an IMessage, and
 * Comparable lets messages be sorted, with the ordering left to implementations.
 */
package com.obritec.imsdk.model

import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgStatus
import java.io.Serializable

interface IMessage<T> : Comparable<IMessage<*>>, Serializable {

    val messageId: String

    val conversationId: String

    var rawMsg: T?

    val reqId: String?

    var status: MsgStatus

    val msgDirection: MsgDirection

    fun updateStatus(msgStatus: MsgStatus): IMessage<T>

    fun updateStatusAndTimestamp(msgStatus: MsgStatus, timestamp: Long): IMessage<T>

    fun updateMsg(rawMsg: Any): IMessage<T>

    fun updateExt(localExt: String): IMessage<T>

    /*
     *创建消息时的时间戳
     */
    val clientTimestamp: Long?

    /*
    * 会话中消息的序号
    */
    var timestamp: Long

    var localExt: String?

    /*
     *消息到达服务器的时间戳
     */
    val serverTimestamp: Long?

    val source: String?

    val from: String

    val to: String

    val bizId: String?

    /**
     * 消息类型（单聊、群聊、系统）
     * @see com.obritec.imsdk.model.ChatType
     */
    val chatType: Int

    /**
     * Stored as Message2.messageType and sent as ClientBody.msgType.
     */
    val messageType: String?
}
