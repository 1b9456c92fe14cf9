/*
 * Holds the state for a room member management screen: the room ID and which member list to show.
 * `load` feeds that list to a `ListRefreshHelper` one page at a time, choosing the repository
 * query by member type. The mute, block, shield and role-change actions each post one request and
 * report through their own one-shot LiveData. `setRoomId` and `setMemberType` must be called
 * before the first `load`.
 */
package com.lannonex.live.ui.management

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.enums.RoomMemberType
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomModifyRoomRoleRequest
import com.lannonex.live.data.request.RoomMuteRequest
import com.lannonex.live.data.request.RoomPullBlackRequest
import com.lannonex.live.data.request.RoomShieldRequest
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomMemberManageViewModel @Inject constructor(
    val roomRepository: RoomRepository
) :
    ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomUserBean> {

    /**
     * While this is null, `load` fails at once and makes no request.
     */
    private var memberType: RoomMemberType? = null
    /**
     * Passed as-is to every list query, so it must be set before loading.
     */
    private var roomId = ""
    /**
     * Each action LiveData emits the `RoomUserBean` given to the call, not the server's reply, so
     * the view knows which member row the action applied to.
     */
    val blackLiveData by lazy { OnceResultLiveData<RoomUserBean>() }
    val modifyRoomRoleLiveData by lazy { OnceResultLiveData<RoomUserBean>() }
    val shieldLiveData by lazy { OnceResultLiveData<RoomUserBean>() }
    val muteLiveData by lazy { OnceResultLiveData<RoomUserBean>() }

    /**
     * 设置ID
     */
    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    /**
     * 更新成员身份
     */
    fun postModifyRoomRole(roomModifyRoomRoleRequest: RoomModifyRoomRoleRequest, roomUserBean: RoomUserBean) {
        // The repository result is ignored; success only means the call finished without error.
        launchFlow<Any?>(object : LoadingCallback<Any?>() {
            override fun onFailure(throwable: Throwable) {
                modifyRoomRoleLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any?) {
                modifyRoomRoleLiveData.onSuccess(roomUserBean)
            }
        }) {
            roomRepository.postModifyRoomRole(roomModifyRoomRoleRequest)
        }
    }

    /**
     * 拉黑用户
     */
    fun postBlack(roomPullBlackRequest: RoomPullBlackRequest, roomUserBean: RoomUserBean) {
        launchFlow<Any>(object : LoadingCallback<Any>() {
            override fun onFailure(throwable: Throwable) {
                blackLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any) {
                blackLiveData.onSuccess(roomUserBean)
            }
        }) {
            roomRepository.postBlack(roomPullBlackRequest)
        }
    }

    /**
     * 禁言用户
     */
    fun postMute(roomMuteRequest: RoomMuteRequest, roomUserBean: RoomUserBean) {
        launchFlow<Any>(object : LoadingCallback<Any>() {
            override fun onFailure(throwable: Throwable) {
                muteLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any) {
                muteLiveData.onSuccess(roomUserBean)
            }
        }) {
            roomRepository.postMute(roomMuteRequest)
        }
    }

    /**
     * 屏蔽
     */
    fun postShield(roomShieldRequest: RoomShieldRequest, roomUserBean: RoomUserBean) {
        launchFlow<Any?>(object : LoadingCallback<Any?>() {
            override fun onFailure(throwable: Throwable) {
                shieldLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any?) {
                shieldLiveData.onSuccess(roomUserBean)
            }
        }) {
            roomRepository.postShield(roomShieldRequest)
        }
    }

    fun setMemberType(type: RoomMemberType?) {
        memberType = type
    }

    fun getMemberType() = memberType

    /**
     * Reads `memberType` into a local first, so the null check and the `when` below see the same
     * value.
     */
    override fun load(request: ListRefreshHelper.Request2<RoomUserBean>) {
        val type = memberType
        if (type == null) {
            // Reports the missing type through the page callback, the same way a network error is
            // reported, so the refresh helper shows its failure state.
            request.callBack.onFailure(ParameterInvalidException(com.lannonex.base.R.string.base_error_data.getString2()))
            return
        }

        // The list request's own callback receives the repository result or error directly.
        launchFlow(callBack = request.callBack) {
            when (type) {
                RoomMemberType.MEMBER_LIST -> {
                    // Page size is fixed at 20, and `request.page` picks the page.
                    roomRepository.getRoomAdminList(
                        roomId,
                        20,
                        request.page
                    )
                }
                RoomMemberType.BLACK_LIST, RoomMemberType.MUTE_LIST, RoomMemberType.SHIELD_LIST -> {
                    // These three lists share one query and are told apart by the enum name. For
                    // example, `MUTE_LIST` sends the string "MUTE_LIST".
                    roomRepository.getRoomOtherList(
                        roomId,
                        type.name,
                        20,
                        request.page
                    )
                }
                RoomMemberType.PRESENTER -> {
                    // Unlike the other branches, this one reads `memberType` again when the block
                    // runs. It sends "PRESENTER" unless the type was changed in the meantime, and
                    // an empty string if the type was cleared.
                    roomRepository.getRoomUserList(
                        roomId,
                        getMemberType()?.name ?: "",
                        20,
                        request.page
                    )
                }
            }
        }
    }
}
