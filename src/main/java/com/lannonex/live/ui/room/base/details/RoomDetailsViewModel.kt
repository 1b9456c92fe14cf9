/*
 * Loads room info for the details dialog: getLiveRoomInfo passes the repository call to the
 * inherited requestLiveData, which targets the lazily created liveRoomInfoLiveData that the dialog
 * observes.
 */
package com.lannonex.live.ui.room.base.details

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.live.data.model.room.RoomInfoBean
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomDetailsViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ApiViewModel() {
    val liveRoomInfoLiveData by lazy { OnceResultLiveData<RoomInfoBean>() }

    fun getLiveRoomInfo(roomId: String) {
        requestLiveData(liveRoomInfoLiveData) {
            roomRepository.getLiveRoomInfo(roomId)
        }
    }
}
