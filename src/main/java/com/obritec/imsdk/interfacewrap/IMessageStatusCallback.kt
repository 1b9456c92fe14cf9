package com.obritec.imsdk.interfacewrap

import com.obritec.imsdk.model.IMessage

/**
 * Reports the stages of one message's send path, from attach and sending to success, failure or
 * draft, each passing the message object itself.
 */
interface IMessageStatusCallback {
    fun onMessageAttach(message: IMessage<Any>)

    fun onMessageSending(message: IMessage<Any>)

    fun onMessageSendSuccess(message: IMessage<Any>)

    fun onMessageSendFailure(message: IMessage<Any>)

    fun onMessageDraft(message: IMessage<Any>)
}
