package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.MessageHeader

/**
 *
 * 会话的使用者实现的回调，会话在处理消息流程时会调用这些方法.
 *
 * - [consumeType] 返回true的话允许这个消息继续往后执行，false的话会丢弃这个消息.
 * - [consumeDecodeMsg] 返回true表示这里消费了这个消息.
 */
interface ConversationUserDelegate {

    /**
     * 判断收到的消息体是否属于该会话.
     */
    fun belongToMe(session: IConversation, body: ServerBody): Boolean

    /**
     * 这里用作收到消息之后按类型筛选消息.
     *
     * @param msgType 消息类型
     * @return true 消息继续处理，false 丢弃
     */
    fun consumeType(session: IConversation, msgType: ServerMessage.ServerMsgType?): Boolean

    /**
     * 客户端发出的消息的处理，默认返回false.
     *
     * @param msgStatusHolder
     */
    fun consumeClientMsg(session: IConversation, msgStatusHolder: MsgStatusHolder) =false

    /**
     * 处理解码后的消息.
     *
     * @param msg 解码后的消息
     * @param body IM协议消息
     * @return true 这里会消费
     */
    fun consumeDecodeMsg(session: IConversation, msg: IMessage<Any>, body: ServerBody) : Boolean

    /**
     * 一条 [ServerMessage] 的消息处理完毕后的通知.
     *
     * @param msg 接收到的原消息，和 [consumeDecodeMsg] 不同
     */
    fun consumeDecodeMsgEnd(session: IConversation, msg: ServerMessage)

    /**
     * 信道状态变化的通知.
     *
     * @param channelStatus 信道状态
     */
    fun onChannelStatusChange(channelStatus: ChannelStatus) = Unit
    /**
     * 信道异常的通知.
     *
     * @param exception
     */
    fun onChannelException(exception: Throwable) = Unit

    /**
     * 客户端的消息，给外部设置消息头的机会，默认返回null
     *
     * @param msg 消息
     * @param isCustomMessage 是否是自定义消息
     */
    fun getMsgHeader(session: IConversation, msg: Any?, isCustomMessage : Boolean? = false): MessageHeader? = null

    /**
     * 发消息的通知.
     *
     * @param session
     * @param msg 发出去的msg
     */
    fun onSendMsg(session: IConversation, msg: IMessage<Any>) = Unit

    /**
     * 重试消息的通知.
     *
     * @param oldMsg 旧消息
     * @param retryMsg 对应的重试消息
     */
    fun onRetryMsg(session: IConversation, oldMsg: IMessage<Any>, retryMsg: IMessage<Any>) = Unit

    /**
     * 接入方缓存消息，只是一个通知.
     *
     * @param msgStatus 一个新的消息
     */
    fun saveMessage(msgStatus: MsgStatusHolder, session: IConversation, msg: IMessage<Any>) = Unit

    /**
     * 会话开始的通知.
     */
    fun onStart(session: IConversation, generation: Int) =  Unit
    /**
     * 会话结束的通知.
     */
    fun onEnd(session: IConversation) = Unit
}
