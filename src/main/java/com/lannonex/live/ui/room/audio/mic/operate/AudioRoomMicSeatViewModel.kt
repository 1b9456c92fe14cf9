/*
 * Forwards mic-seat lock and up/down-mic requests for one room to RoomRepository and publishes
 * each outcome through its own OnceResultLiveData. The room id comes from attachRoomContext, which
 * must run before either request method.
 */
package com.lannonex.live.ui.room.audio.mic.operate

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.UpDownMicIntent
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class AudioRoomMicSeatViewModel @Inject constructor(
    val roomRepository: RoomRepository
) : ApiViewModel() {

    /**
     * Set only by attachRoomContext; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomId: String
    var roomContext: RoomContext? = null

    /**
     * Null when no context is attached or the attached context is not an AudioRoomContext.
     */
    val audioRoomContext: AudioRoomContext?
        get() = this.roomContext as? AudioRoomContext

    fun attachRoomContext(roomContext: RoomContext) {
        this.roomId = roomContext.roomId
        this.roomContext = roomContext
    }

    override fun onCleared() {
        super.onCleared()
        // Dropped so the cleared view model keeps no reference to the room context.
        this.roomContext = null
    }

    val switchMicLockLiveData by lazy {
        OnceResultLiveData<Any?>()
    }

    fun switchMicLock(
        micType: RoomMicType,
        isLock: Boolean,
        userId: String?,
        adminMicIndex: Int? = null
    ) {
        switchMicLockLiveData.requestLiveData {
            // Admin seats and seats of a given user use the per-seat lock; otherwise the room-wide lock is switched
            if (micType == RoomMicType.ADMIN || userId != null) {
                roomRepository.switchMicLock(roomId, isLock, micType, userId, adminMicIndex)
            } else {
                // This branch ignores micType and adminMicIndex.
                roomRepository.switchMiniMicLock(roomId, isLock)
            }
        }
    }

    val upDownMicLiveData = OnceResultLiveData<UpDownMicIntent>()

    fun upDownMic(micType: RoomMicType, isUp: Boolean, adminMicIndex: Int? = null) {
        upDownMicLiveData.requestLiveData {
            roomRepository.upDownMic(roomId, micType, isUp, adminMicIndex)
                .map {
                    UpDownMicIntent(micType, isUp)
                }
        }
    }

}
