/*
 * Keeps the room's current blackboard in observable LiveData, fed from two sources: repository
 * fetches and blackboard signalling pushed over RTM. Starting registers this object as an RTM
 * listener and fetches once; stopping unregisters it. A reconnect triggers a fresh fetch. Closing
 * asks the repository to close the blackboard and clears the value to null on success.
 */
package com.lannonex.live.ui.room.audio.blackboard

import androidx.lifecycle.MutableLiveData
import app.rtm.RtmEventListener
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.model.signalling.core.BlackboardSignalling
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtmService
import error.report.reportError

class BlackboardHandler : RoomAbilityAdapter(), RtmEventListener {

    /**
     * Null means no blackboard, set after a successful close or when the fetch or push yields
     * null.
     */
    val blackboardData = MutableLiveData<BlackboardBean?>()

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        val rtmService = context.getRoomRtmService()
        // Paired with the remove in onStop so pushes only arrive between start and stop.
        rtmService?.add(this)
        requestUpdate()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        val rtmService = context.getRoomRtmService()
        rtmService?.remove(this)
    }

    fun roomRepository(): RoomRepository? = roomContext?.getRoomRepository()

    fun requestUpdate() {
        // Skips silently when there is no room context or room id yet.
        val roomId = roomContext?.roomId ?: return
        launchF(roomRepository(), success = {
            blackboardData.value = it
        }) { getBlackboard(roomId) }
    }

    fun postBlackboard(data: BlackboardBean) {
        // postValue lets callers publish from any thread.
        blackboardData.postValue(data)
    }

    fun closeBlackboard() {
        val roomId = roomContext?.roomId ?: return
        launchF(roomRepository(), true, success = {
            blackboardData.value = null
        }, failure = { reportError(it) }) { closeBlackboard(roomId) }
    }

    override fun onMessageReceived2(message: RtmMessage, userId: String, publisher: String?) {
        super.onMessageReceived2(message, userId, publisher)
        (message as? SignallingMessage)?.signallingData?.let {
            // Other message kinds and other signalling types are ignored.
            if (it is BlackboardSignalling) {
                blackboardData.postValue(it.getCurrentBlackboard())
            }
        }
    }

    override fun onReconnected() {
        super.onReconnected()
        // Refetches so signalling missed while disconnected does not leave the blackboard stale.
        requestUpdate()
    }
}
