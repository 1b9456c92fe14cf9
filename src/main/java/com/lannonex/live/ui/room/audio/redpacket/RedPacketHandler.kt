/*
 * Keeps a room's list of red packet ids in step with the server and with real-time signalling, and
 * puts packet posts into the audio room's message list. onStart registers this handler with the
 * room's RTM service and loads the id list, onReconnected loads it again, and onStop unregisters.
 * Incoming signalling adds or removes ids, and a post from another user also inserts a chat
 * message. The packetIds list is shared by the load callback and the two synchronized update
 * methods, and each of them publishes the result through packetIdsData.
 */
package com.lannonex.live.ui.room.audio.redpacket

import app.rtm.RtmEventListener
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.data.model.signalling.core.RedPacketListStateSignalling
import com.lannonex.live.data.model.signalling.core.RedPacketPostSignalling
import com.lannonex.live.data.model.signalling.core.RedPacketReceiveSignalling
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getLiveRepository
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMessageService
import com.lannonex.live.ui.room.base.message.list.items.redpacket.RedPacketPostMessage
import com.lannonex.utils.ClearListener
import error.report.reportError
import kotlinx.coroutines.Job

class RedPacketHandler : RoomAbilityAdapter(), RtmEventListener, ClearListener {

    /**
     * Ids in insertion order; the update methods skip duplicates, while loadPacketList takes the
     * server list exactly as returned.
     */
    private val packetIds = mutableListOf<String>()
    /**
     * Kept so that a new info request can cancel the one before it.
     */
    private var loadInfoJob: Job? = null

    val packetIdsData = LoadingLiveData<List<String>>()
    val packetInfoData = OnceResultLiveData<RedPacketInfo>()
    val packetListChangedData = LoadingLiveData<Boolean>()

    val audioService: AudioRoomMessageService?
        get() = roomContext?.getRoomMessageService() as? AudioRoomMessageService

    val repository: LiveRepository?
        get() = roomContext?.getLiveRepository()

    override fun attach(context: RoomContext) {
        super.attach(context)
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // Registering here and removing in onStop limits signalling delivery to the started
        // period.
        context.getRoomRtmService()?.add(this)

        loadPacketList()
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
    }

    override fun onTokenExpired() {
        super.onTokenExpired()
    }

    override fun onReconnected() {
        super.onReconnected()
        // Reloads the whole list so the repository, rather than signalling, supplies any ids that
        // changed while the connection was down.
        loadPacketList()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        context.getRoomRtmService()?.remove(this)
    }

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, peerId: String?) {
        super.onMessageReceived2(rtmMessage, userId, peerId)

        // RTM messages that are not signalling are ignored.
        val message = rtmMessage as? SignallingMessage ?: return
        val data = message.signallingData
        if (data is RedPacketListStateSignalling) {
            updatePacketIds(data)
            // Only additions flag the list as changed; removals just republish the ids.
            if (data.isAdd()) {
                packetListChangedData.onSuccess(true)
            }
        } else if (data is RedPacketPostSignalling) {
            // The current user's own post is skipped because sendRedPacket has already added the
            // id and the message, but the change flag below is raised for any sender.
            if (data.userInfo?.userId != UserHelper.userId) {
                audioService?.sendRedPacketMessage(data.redPacketDTO, data.userInfo)
                updatePacketId(true, data.redPacketDTO?.id)
            }
            packetListChangedData.onSuccess(true)
        } else if (data is RedPacketReceiveSignalling) {

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Emptying the ids leaves nothing from this room to be published later.
        packetIds.clear()
        loadInfoJob = null
    }

    fun loadPacketList() {
        // When the repository or the flow is null, nothing loads and the ids already held stay as
        // they are.
        repository?.newRedPacketIdList(roomContext?.roomId)?.let { flow ->
            // the trailing block supplies the flow to collect
            launchF({ list ->
                packetIds.clear()
                packetIds.addAll(list)
                packetIdsData.onSuccess(list)
                packetListChangedData.onSuccess(true)
            }, {
                logE("loadPacketList error: ${it.message}", "RedPacketHandler", true)
            }) { flow }
        }
    }

    fun loadFirstRedPacketInfo() {
        // Uses the earliest id held and does nothing when the list is empty.
        packetIds.firstOrNull()?.let { loadRedPacketInfo(it) }
    }

    fun loadRedPacketInfo(packetId: String?) {
        // Any earlier info request is cancelled before a new one starts, so switching from packet
        // A to packet B quickly leaves only B's request running.
        loadInfoJob?.cancel()
        repository?.redPacketInfo(packetId)?.let { flow ->
            loadInfoJob = launchF({
                packetInfoData.onSuccess(it)
            }, {
                logE("loadRedPacketInfo error: ${it.message}", "RedPacketHandler", true)
                reportError(it)
            }) { flow }
        }
    }

    fun sendRedPacket(redPacket: RedPacket) {
        // The id is recorded locally before sending, which matches skipping the user's own post
        // signalling.
        updatePacketId(true, redPacket.id)
        audioService?.sendRedPacketMessage(redPacket, UserHelper.userInfo as? UserBean)
    }

    fun refreshRedPacketMessageState(redPacketInfo: RedPacketInfo) {
        audioService?.apply {
            // Matches messages on packet id; indexOfMatching returns a negative index when no
            // message matches, and then nothing is updated.
            val index = indexOfMatching { (it as? RedPacketPostMessage)?.packetInfo?.redPacket?.id == redPacketInfo.redPacket?.id }
            if (index >= 0) {
                (this.messageList.getOrNull(index) as? RedPacketPostMessage)?.packetInfo = redPacketInfo
                updateMessage(index, 2)
            }
        }
    }

    @Synchronized
    private fun updatePacketIds(signalling: RedPacketListStateSignalling) {
        // A null id list changes nothing, but the ids are still republished.
        signalling.refRedPacketIdList?.let {
            if (signalling.isAdd()) {
                it.forEach { pkid ->
                    if (!packetIds.contains(pkid)) {
                        packetIds.add(pkid)
                    }
                }
            } else {
                // removeAll drops every occurrence of each listed id.
                packetIds.removeAll(it)
            }
        }

        packetIdsData.onSuccess(packetIds)
    }

    @Synchronized
    fun updatePacketId(isAdd: Boolean, id: String?) {
        // A null id changes nothing but still republishes the current list.
        id?.let {
            if (isAdd) {
                if (!packetIds.contains(it)) {
                    packetIds.add(it)
                }
            } else {
                packetIds.remove(it)
            }
        }

        packetIdsData.onSuccess(packetIds)
    }
}
