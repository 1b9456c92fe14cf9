/*
 * Contract for the owner of the current room context, which prepares room entry on the main thread
 * and relays room events. Its companion holds process-wide state: a LiveData of the current room
 * state, starting at null, and the last recorded entry, which is used to reject repeated enters.
 */
package com.lannonex.live.support.room

import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.data.model.room.CurrentRoomStateInfo
import com.lannonex.utils.ClearListener
import host.BaseHost
import logging.Loggable

interface RoomHost : BaseHost, ClearListener, Loggable {

    val roomContext: RoomContext?

    @MainThread
    fun prepareRoomEnter(hostProvider: RoomHostProvider)

    fun notifyRoomEvent(hostProvider: RoomHostProvider, event: String)

    companion object {
        val roomStateLiveData: MutableLiveData<CurrentRoomStateInfo?> = MutableLiveData(null)

        private var lastEnterTime: Long? = null
        private var lastRoomId: String? = null

        /** Returns true when the same room is entered again within 300 ms; otherwise records this entry. */
        fun isDuplicateEnter(roomId: String): Boolean {
            val now = SystemClock.elapsedRealtime()
            // Example: room A is entered at 1000 ms, then again at 1200 ms, which returns true and
            // keeps 1000. A call at 1400 ms is 400 ms later and is recorded. A first call or a
            // different room never matches.
            if (lastRoomId == roomId && now.minus(lastEnterTime ?: 0L) < 300L) {
                return true
            }
            lastEnterTime = now
            lastRoomId = roomId
            return false
        }
    }
}
