/*
 * Declares the message events a listener can react to. Every event defaults to doing nothing, so
 * only the filter must be implemented.
 */
package com.lannonex.base.support.im.listeners

import com.lannonex.base.support.im.message.IMMessage

interface IMMessageListener {
    /**
     * This filter has no default, so each implementer decides which messages it accepts.
     */
    fun isListenMessage(message: IMMessage): Boolean
    fun onMessageReceived(messages: List<IMMessage>) {
    }

    fun onCmdMessageReceived(messages: List<IMMessage>) {
    }

    fun onMessageRead(messages: List<IMMessage>) {
    }

    fun onMessageDelivered(messages: List<IMMessage>) {
    }

    fun onMessageRecalled(messages: List<IMMessage>) {
    }

    fun onMessageChanged(message: IMMessage, change: Any?) {
    }

    fun onMessageSend(messages: List<IMMessage>) {}
}
