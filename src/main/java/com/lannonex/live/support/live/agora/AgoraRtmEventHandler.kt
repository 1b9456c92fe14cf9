/*
 * Receives Agora RTM client and channel callbacks and relays some of them to registered
 * RtmEventListeners. The listeners are held in a copy-on-write list that also backs the
 * ListenerList methods by delegation. Incoming messages pass through messageConverter first and
 * are dropped when it returns null. Member, attribute, count and peer-status callbacks are
 * ignored. onCleared empties the listener list.
 */
package com.lannonex.live.support.live.agora

import com.lannonex.utils.Clearable
import converter.ConverterBase
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList
import logging.Loggable
import app.rtm.RtmEventListener

class AgoraRtmEventHandler(
    val messageConverter: ConverterBase<RtmMessage>,
    val listenerOwner: CopyOnWriteListeners<RtmEventListener> = CopyOnWriteListeners(),
) : ListenerList<RtmEventListener> by listenerOwner,
    RtmClientListener,
    RtmChannelListener,
    Clearable,
    Loggable {

    override fun onCleared() {
        super.onCleared()
        listenerOwner.clear()
    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>?) {
    }

    override fun onTokenExpired() {
        logI("onTokenExpired()", save = true)
        listenerOwner.forEach { it.onTokenExpired() }
    }

    override fun onTokenPrivilegeWillExpire() {
        logI("onTokenPrivilegeWillExpire()", save = true)
        // The will-expire warning reaches listeners the same way as an actual expiry.
        listenerOwner.forEach { it.onTokenExpired() }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        logI("onConnectionStateChanged() state:${state} ,reason:$reason", save = true)
        // 只转发已知的连接状态 (1..5)，其余忽略
        val connectionState = when (state) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> null
        }
        connectionState?.run {
            listenerOwner.forEach { it.onConnectionStateChanged(this, reason) }
        }
    }

    override fun onMessageReceived(agoraMessage: RtmMessage?, peerId: String) {
        val message = agoraMessage ?: return
        val msg = messageConverter.convert(message) ?: return
        // Peer messages pass the peer id in the second slot and null as the sender's user id.
        listenerOwner.forEach { it.onMessageReceived2(msg, peerId, null) }
    }

    override fun onMessageReceived(agoraMessage: RtmMessage?, p1: RtmChannelMember) {
        val message = agoraMessage ?: return
        val msg = messageConverter.convert(message) ?: return
        // Channel messages pass the channel id and the sender's user id instead.
        listenerOwner.forEach { it.onMessageReceived2(msg, p1.channelId, p1.userId) }
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
    }

    override fun onAttributesUpdated(list: MutableList<RtmChannelAttribute>?) {
    }

    override fun onMemberCountUpdated(count: Int) {
    }

}
