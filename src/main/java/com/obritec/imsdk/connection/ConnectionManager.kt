/*
 * Relays each ChannelStatus to every listener in ImClient's shared connectionListeners by calling
 * the callback that matches the status; the manager keeps no state of its own.
 */
package com.obritec.imsdk.connection

import com.obritec.imsdk.ImClient
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.interfacewrap.IConnectionListener

class ConnectionManager private constructor() {

    private fun dispatchConnectFailed(e: Throwable? = null) {
        ImClient.getInstance.connectionListeners.forEach {
            it.onConnectFail(e)
        }
    }

    private fun dispatchConnected() {
        ImClient.getInstance.connectionListeners.forEach {
            it.onConnected()
        }
    }

    private fun dispatchConnecting() {
        ImClient.getInstance.connectionListeners.forEach {
            it.onConnecting()
        }
    }

    private fun dispatchDisConnected() {
        ImClient.getInstance.connectionListeners.forEach {
            it.onDisconnected()
        }
    }

    /**
     * Fail is the only subclass left for the else branch, so onConnectFail always receives its
     * non-null throwable.
     */
    fun dispatchConnectionStatus(channelStatus: ChannelStatus) {
        when (channelStatus) {
            ChannelStatus.Connected -> dispatchConnected()
            ChannelStatus.Connecting -> dispatchConnecting()
            ChannelStatus.DisConnected -> dispatchDisConnected()
            else -> dispatchConnectFailed(channelStatus.throwable)
        }
    }

    companion object {
        /**
         * Each call builds a separate manager, and the private constructor makes this the only way
         * to get one.
         */
        fun newInstance(): ConnectionManager {
            return ConnectionManager()
        }
    }
}
