/*
 * Defines the contract for one chat conversation between an owner identity and an optional target.
 * Callers start it before use and end it to release resources, then start it again before any
 * further use. Outgoing content goes through send, saveMessage, updateMessage and reSendMessage.
 * The channel layer feeds inbound ServerMessages into onNewServerMsg and client-side
 * MsgStatusHolders into onNewClientMsg.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage

/**
 * Only onChannelException and onChannelStatusChange have bodies, and both are empty. Implementers
 * must supply every other member but may leave channel events unhandled.
 */
interface IConversation {


    /**
     * 会话目标对象名字
     */
    val target: String?

    /**
     * 会话拥有者的身份信息
     */
    val owner: String

    /**
     * 会话类型
     */
    val type: ConversationType

    /**
     * 会话开始调用
     */
    fun start(interval: Int=20)

    /**
     * 会话结束，用于释放资源，后面继续使用应该需要重新start
     */
    fun end()

    /**
     * 发送一条消息到会话
     * @param rawMsg 原始输入消息
     * @param timeOutMillis 超时时间，0表示无超时，否则达到超时时间未发送肯定，则将消息状态设为失败
     */
    fun send(
        rawMsg: Any?,
        timeOutMillis: Long = 10*1000,
        isCMDMessage: Boolean? = false,
    ): String

    /**
     * 把消息标为已读
     */
    fun markAsRead(msgId: String)

    /**
     * 对消息进行更改之后，重新保存消息，也可以用于保存用户草稿消息
     * @param message 要更新的消息
     * @param timeOutMillis 发送超时时间
     */
    fun updateMessage(
        message: IMessage<Any>,
        timeOutMillis: Long = 10*1000,
    )
    /**
     * 对消息进行更改之后，重新保存消息，也可以用于保存用户草稿消息
     * @param rawMsg 原始输入消息
     */
    fun saveMessage(rawMsg: Any?): IMessage<Any>?

    /**
     * 对消息重新发送
     * @param message 要重新发送的消息
     * @param timeOutMillis 发送超时时间
     */
    fun reSendMessage(
        message: IMessage<Any>,
        timeOutMillis: Long = -1,
    )

    /**
     * 解码处理过的消息收到的新消息，假如产生了一个新的客户端发送消息，则返回
     */
    fun onNewServerMsg(
        msg: ServerMessage
    ): List<ServerBody>?

    /**
     * 原始的客户端发送消息，要经过解码处理，如获取对应的端上的消息
     */
    fun onNewClientMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder?

    /**
     * 意外异常
     */
    fun onChannelException(exception: Throwable) {}

    /**
     * Channel状态变化，由Channel分发回来的
     */
    fun onChannelStatusChange(channelStatus: ChannelStatus) {}
}
