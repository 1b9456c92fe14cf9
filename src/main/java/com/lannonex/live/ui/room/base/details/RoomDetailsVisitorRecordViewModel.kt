/*
 * Supplies pages of a room's join records to a list refresh helper, fetching each requested page
 * from the repository for the room held in roomId.
 */
package com.lannonex.live.ui.room.base.details

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.model.room.RoomJoinRecordBean
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomDetailsVisitorRecordViewModel @Inject constructor(
    val roomRepository: RoomRepository,
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomJoinRecordBean> {

    /**
     * Read on every load, so it should be set before the helper asks for the first page.
     */
    var roomId = ""

    override fun load(request: ListRefreshHelper.Request2<RoomJoinRecordBean>) {
        launchFlowRequest(request.callBack) {
            roomRepository.getJoinRoomRecord(roomId, request.page)
        }
    }
}
