/*
 * Receives message batches, kept apart as ordinary and command messages, plus conversation update
 * notices with an update time.
 */
package com.obritec.imsdk.interfacewrap

import com.obritec.imsdk.model.IMessage

interface IMessageListener {

    fun onMessageReceived(messages: List<IMessage<Any>>)

    fun onCmdMessageReceived(messages: List<IMessage<Any>>)

    fun onConversationUpdate(conversationId: String, updateTime: Long)
}
