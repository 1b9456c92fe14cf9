/*
 * Provides the collection page's data through two repository calls run by launchFlow: paged
 * loading for the refresh helper, and cancel requests whose results go to cancelLiveData.
 */
package com.lannonex.live.ui.collection

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectionViewModel @Inject constructor(
    val roomRepository: RoomRepository
) : ApiViewModel() {
    val cancelLiveData: LoadingLiveData<Any> by lazy {
        LoadingLiveData()
    }

    val listSource = object : ListRefreshHelper.ListRefreshDataSource<RoomBean> {
        override fun load(request: ListRefreshHelper.Request2<RoomBean>) {
            launchFlow(request.callBack) {
                // Each page is keyed by the id of the last item already loaded and asks for 20
                // items. The first page has no last item.
                roomRepository.getMyCollection(request.lastItem?.id ?: "", 20)
            }
        }
    }

    fun cancelCollection(roomId: String) {
        launchFlow(cancelLiveData) {
            // Cancelling calls followRoom with false. The result lands in cancelLiveData, which
            // the activity observes to remove the row.
            roomRepository.followRoom(roomId, false)
        }
    }
}
