/*
 * Supplies pages of room ranking users to a list refresh helper by querying the room repository
 * with the room id and rank type held in its two public fields.
 */
package com.lannonex.live.ui.rank

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 房间排名 ViewModel
 */
@HiltViewModel
internal class RoomRankViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomRankUserBean> {

    /**
     * Both fields must be set before the first load, as RoomRankListFragment does in onInitialize;
     * a null value is sent as an empty string.
     */
    var roomId: String? = null
    var rankType: String? = null

    override fun load(request: ListRefreshHelper.Request2<RoomRankUserBean>) {
        // The helper's page number is passed through, and launchFlow delivers the result to the
        // request's callback.
        launchFlow(request.callBack) { roomRepository.getPageRoomRank(roomId.orEmpty(), rankType.orEmpty(), request.page) }
    }
}
