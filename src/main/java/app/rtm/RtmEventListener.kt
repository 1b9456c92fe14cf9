/*
 * Receiver of RTM client events. Every method has an empty default, so implementers override only
 * what they need.
 */
package app.rtm

import com.lannonex.live.support.live.core.rtm.message.RtmMessage

interface RtmEventListener {

    fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelId: String?) {}

    fun onTokenExpired() {}

    fun onReconnected() {}

    fun onConnectionStateChanged(state: Int, reason: Int) {}
}
