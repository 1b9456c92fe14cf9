/*
 * Adapts the SDK connection listener with empty defaults and sends disconnects to an
 * exception-based overload.
 */
package com.lannonex.base.support.im.listeners

import com.hyphenate.EMConnectionListener
import com.lannonex.base.support.im.IMException

interface IMConnectionListener : EMConnectionListener {
    override fun onConnected() {

    }

    /**
     * Wraps the raw error code in an IMException before forwarding it.
     */
    override fun onDisconnected(errorCode: Int) {
        onDisconnected(IMException(errorCode))
    }

    fun onDisconnected(exception: IMException) {

    }

}
