/*
 * Keeps an in-memory snapshot of a conversation's messages and reports send status to an optional
 * IMessageStatusCallback, by overriding hooks of BaseChatConversationUserDelegate. The list is
 * replaced wholesale whenever updateMsg or onMsgListSorted hand over the current messages. Sending
 * notifies the callback before the base behaviour runs, and saving notifies it afterwards.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ServerBody
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.interfacewrap.IMessageStatusCallback
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage

class LiveDataChatUserDelegate(
    userConfig: UserConfig,
    private val statusCallback: IMessageStatusCallback? = null
) : BaseChatConversationUserDelegate(userConfig) {
    private val _messages = kotlin.collections.ArrayList<IMessage<Any>>()
    /**
     * Returns the backing list itself rather than a copy. Callers therefore see later
     * replacements, and anything they change alters this delegate's state.
     */
    fun getMessagesLiveData(): List<IMessage<Any>>{
        return _messages
    }

    init {
        _messages.clear()
    }

    override fun consumeDecodeMsg(
        session: IConversation,
        msg: IMessage<Any>,
        body: ServerBody
    ): Boolean {
        IMLogUtil.i("ImSdkLog", "客户端收到新消息")
        return super.consumeDecodeMsg(session, msg, body)
    }

    override fun updateMsg(
        currentMessages: List<IMessage<Any>>,
        source: List<IMessage<Any>>
    ) {

        _messages.clear()
        _messages.addAll(currentMessages)

        // Status callbacks fire only when exactly one message changed. Batch updates just refresh
        // the list.
        if (source.size == 1) {
            val message = source[0]
            IMLogUtil.i("ImSdkLog", "message=$message,状态为:${message.status}")
            when (message.status) {
                MsgStatus.Sending -> statusCallback?.onMessageSending(message)
                MsgStatus.Success -> statusCallback?.onMessageSendSuccess(message)
                MsgStatus.Error -> statusCallback?.onMessageSendFailure(message)
                else -> statusCallback?.onMessageSendFailure(message)
            }

        }
    }

    /**
     * Single new messages are ignored here. The list changes only through updateMsg and
     * onMsgListSorted.
     */
    override fun newMsg(currentMessages: List<IMessage<Any>>, it: IMessage<Any>) {
    }

    override fun onMsgListSorted(currentMessages: List<IMessage<Any>>, sortOrder: Int) {
        _messages.clear()
        _messages.addAll(currentMessages)
    }

    override fun onSendMsg(session: IConversation, msg: IMessage<Any>) {
        IMLogUtil.i("ImSdkLog",  "开始发送消息,msg=${msg}")
        // The callback learns of the message before the base class handles the send.
        statusCallback?.onMessageAttach(msg)
        super.onSendMsg(session, msg)
    }

    override fun saveMessage(msgStatus: MsgStatusHolder, session: IConversation, msg: IMessage<Any>) {
        super.saveMessage(msgStatus, session, msg)
        statusCallback?.onMessageDraft(msg)
    }
}
