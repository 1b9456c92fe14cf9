/*
 * Holds the room that message input is bound to and a lazily created live data for emoji sends.
 * bindRoomContext sets both roomId and roomContext, and onCleared drops only the context
 * reference.
 */
package com.lannonex.live.ui.room.base.message.input

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomMessageViewModel @Inject constructor(val repository: RoomRepository) : ApiViewModel() {

    var roomId: String? = null
    var roomContext: RoomContext? = null
    val emojiSendLiveData by lazy { OnceResultLiveData<Any>() }

    override fun onCleared() {
        super.onCleared()
        roomContext = null
    }

    fun bindRoomContext(roomContext: RoomContext) {
        this.roomId = roomContext.roomId
        this.roomContext = roomContext
    }
}
