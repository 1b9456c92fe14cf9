/*
 * Supplies paged online users for the invite dialog and sends mic invitations. ListRefreshHelper
 * calls load with a page and a callback, and the query uses the current keyword, so keyword must
 * be set before a refresh for a search to apply. postInviteMic reports its outcome only through
 * inviteMicLiveData, which observers read for success or failure.
 */
package com.lannonex.live.ui.room.base.invite

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteMicDialogViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomUserBean> {
    var keyword: String? = null
    val inviteMicLiveData by lazy { LoadingLiveData<RoomUserBean>() }

    override fun load(request: ListRefreshHelper.Request2<RoomUserBean>) {
        launchFlow(request.callBack) {
            // A null keyword becomes an empty string, and the page comes unchanged from the
            // request.
            roomRepository.getOnlineUserList(keyword.orEmpty(), true, request.page)
        }
    }

    fun postInviteMic(
        roomId: String, roomUserBean: RoomUserBean, roomMicType: RoomMicType,
        adminMicIndex: Int? = null
    ) {
        launchFlow(object : LoadingCallback<Any?>() {
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                inviteMicLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                // The invited user is delivered, not the server result
                inviteMicLiveData.onSuccess(roomUserBean)
            }
        }) {
            roomRepository.inviteMic(roomId, roomUserBean.userId, roomMicType, adminMicIndex)
        }
    }
}
