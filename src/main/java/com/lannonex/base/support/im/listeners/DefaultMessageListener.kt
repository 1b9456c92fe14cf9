/*
 * Gives an open listener whose overrides only defer to the interface's empty default bodies. A
 * subclass can override just the events it needs.
 */
package com.lannonex.base.support.im.listeners

import com.lannonex.base.support.im.message.IMMessage

open class DefaultMessageListener: IMMessageListener {
    override fun onMessageReceived(messages: List<IMMessage>) {
        super.onMessageReceived(messages)
    }

    override fun onCmdMessageReceived(messages: List<IMMessage>) {
        super.onCmdMessageReceived(messages)
    }

    override fun onMessageRecalled(messages: List<IMMessage>) {
        super.onMessageRecalled(messages)
    }

    override fun onMessageDelivered(messages: List<IMMessage>) {
        super.onMessageDelivered(messages)
    }



    override fun onMessageChanged(message: IMMessage, change: Any?) {
        super.onMessageChanged(message, change)
    }

    /**
     * Returns true for every message, so a subclass receives all messages unless it overrides this
     * filter.
     */
    override fun isListenMessage(message: IMMessage): Boolean {
        return true
    }
}
