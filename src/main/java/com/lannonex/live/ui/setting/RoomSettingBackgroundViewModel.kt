/*
 * Backs the room background settings screen. It pages room skins from RoomRepository for a list
 * refresh helper and posts the skin the user enables. launchFlow publishes each outcome into
 * postState or into the page request's callback.
 */
package com.lannonex.live.ui.setting

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.support.helper.TimeWindowHelper
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.model.setting.RoomBackgroundBean
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomBackgroundRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class RoomSettingBackgroundViewModel @Inject constructor(
    val roomRepository: RoomRepository
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomBackgroundBean> {
    val postState = OnceResultLiveData<RoomBackgroundRequest>()

    /**
     * Search term passed with each page load. A change only affects loads started after it.
     */
    var keyword = ""

    fun postRoomEnableSkin(roomBackgroundRequest: RoomBackgroundRequest) {
        launchFlow(postState) {
            // Replaces the repository result with the request itself, so observers of postState
            // receive the request that was posted rather than the server response.
            roomRepository.postRoomEnableSkin(roomBackgroundRequest).map { roomBackgroundRequest }
        }
    }


    override fun load(request: ListRefreshHelper.Request2<RoomBackgroundBean>) {
        launchFlow(request.callBack) {
            roomRepository.getLiveRoomSkinPage(
                keyword,
                request.page
            ).map { result ->
                // 活动生效后并在第一页时，标记第一项为年度皮肤
                if (request.isRefresh && TimeWindowHelper.isPromotionActive()) {
                    // Only the first item of a refreshed page is flagged. An empty or null list
                    // flags nothing, and later pages are left unmarked.
                    val roomBackgroundBean = result.getList()?.firstOrNull()
                    roomBackgroundBean?.isYearSkin = true
                }
                result
            }
        }
    }
}
