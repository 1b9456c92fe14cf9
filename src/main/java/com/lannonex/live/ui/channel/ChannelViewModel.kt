/*
 * Supplies the channel list to ListRefreshHelper. load fetches the channel list and records
 * canCreateRoomSum, using 0 when it is absent. It then returns the room list with a title Room(1)
 * at the front, or an empty ListData when the server sends no list.
 */
package com.lannonex.live.ui.channel

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.model.channel.Room
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class ChannelViewModel @Inject constructor(
    private val liveRepository: LiveRepository
) : ApiViewModel(),
    ListRefreshHelper.ListRefreshDataSource<Room> {

    var hasMore = false

    var canCreateRoomSum: Int? = 0

    override fun load(request: ListRefreshHelper.Request2<Room>) {
        launchFlow(request.callBack) {
            liveRepository.getChannelList().map {
                canCreateRoomSum = it.canCreateRoomSum ?: 0
                // A non-empty list gets a title row (item type 1) at the top
                it.roomList?.let { list ->
                    if (list.isNotEmpty()) {
                        // The insert happens in place on the server list. An empty list gets no
                        // title, so no header appears above nothing.
                        list.add(0, Room(1))
                    }
                }
                // The empty ListData fallback covers a null roomList, so the callback always
                // receives a list.
                it.roomList ?: ListData()
            }
        }
    }

}
