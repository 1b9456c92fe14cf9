package com.lannonex.live.ui.room.base.core.service.seat

import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.signalling.core.CounterSwitchChangedSignalling
import com.lannonex.live.data.model.signalling.core.GiftSignalling
import com.lannonex.live.data.model.signalling.core.MicSeatSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import app.livedata.CachedLiveData
import app.livedata.UpdateBatch
import app.livedata.setOrDefer
import app.rtm.RtmEventListener

/**
 * 管牢麦位信息
 */
open class RoomMicSeatService : AbstractRoomAbility(), RtmEventListener, RoomDataService.RoomDataListener {

    companion object {

        /**
         * Returns the first seat whose micType equals the ADMIN enum name, or null when the list
         * is null or has no such seat.
         */
        fun findAdminMic(list: List<MicSeatInfo>?) = list?.firstOrNull { it.micType == RoomMicType.ADMIN.name }

    }

    val micSeats = CachedLiveData<List<MicSeatInfo>>()
    private val micCount = CachedLiveData<Int>()
    private val takeMicPermissions = CachedLiveData<RoomPermissions>()

    override fun onRoomDetailsUpdated(details: RoomDetails, batch: UpdateBatch?) {
        // Permissions, count and the seat list from updateMicSeat all go through the same batch.
        batch.setOrDefer(takeMicPermissions, details.takeMicPermissions)
            .setOrDefer(micCount, details.micCount)
        updateMicSeat(details.roomMicList, batch)
    }

    override fun onMessageReceived2(message: RtmMessage, uid: String, extra: String?) {
        super.onMessageReceived2(message, uid, extra)
        if (message is SignallingMessage) {
            when (val signallingData = message.signallingData) {
                is MicSeatSignalling -> {
                    // 兼容历史版本的信令不更新麦位
                    if (!signallingData.compatibleHistoryVersion) {
                        // Signalling flagged compatibleHistoryVersion leaves the current seats
                        // untouched.
                        updateMicSeat(signallingData.roomMicList)
                    }
                }

                is GiftSignalling -> {
                    // Gift signalling carries the full seat list, so it replaces the seats like a
                    // seat signal does.
                    updateMicSeat(signallingData.allMicMagic)
                }

                is CounterSwitchChangedSignalling -> updateMicSeat(signallingData.roomMicList)

            }
        }
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // Seeds the values from the details already loaded before the listeners are registered,
        // with no batch.
        roomContext?.getRoomDataService()?.roomDetails?.let {
            onRoomDetailsUpdated(it, null)
        }

        roomContext?.getRoomRtmService()?.add(this)
        roomContext?.getRoomDataService()?.add(this)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        roomContext?.getRoomRtmService()?.remove(this)
        roomContext?.getRoomDataService()?.remove(this)
    }

    // 获取房间数据服务
    fun getDataService() = roomContext?.getRoomDataService()

    // 获取房管所在的麦位.
    fun getAdminMic(): MicSeatInfo? = findAdminMic(getMicSeats())

    fun getMicCount(): Int? = micCount.value

    fun getMicCountLiveData(): CachedLiveData<Int> = micCount

    // 查找麦位列表
    fun getMicSeatsLiveData(): CachedLiveData<List<MicSeatInfo>> = micSeats

    // 获取最大麦位下标值
    fun getMaxMicIndex(): Int? = getMicCount()?.minus(1)

    // 获取自己占用的麦位
    fun getSelfMicSeat(): MicSeatInfo? {
        // With no user id, "-1" is used, so only a seat whose login is "-1" can match.
        val userId = UserHelper.getUserId2() ?: "-1"
        return findMicSeatByUserId(userId)
    }

    // 查找uid用户占用的麦位,不存在则返回null
    fun findMicSeatByUserId(userId: String): MicSeatInfo? = getMicSeats()?.find { userId == it.login }

    // 查找麦位列表
    fun getMicSeats(): List<MicSeatInfo>? = getMicSeatsLiveData().value

    // 获取上麦权限
    fun getTakeMicPermissionsLiveData(): CachedLiveData<RoomPermissions> = takeMicPermissions

    // 查询 uid 用户是否占用麦位
    fun hasMicSeat(userId: String): Boolean =
        getMicSeats()?.find { userId == it.login } != null

    // 上麦权限是否被限制
    fun isMicPermissionRestricted() = getTakeMicPermissionsLiveData().value.run {
        // A null permission counts as unrestricted, as does FREE.
        this != null && this != RoomPermissions.FREE
    }

    open fun updateMicSeat(list: List<MicSeatInfo>?, batch: UpdateBatch? = null) {
        // A null list is stored as empty, so observers get a value and getMicSeats returns an
        // empty list.
        batch.setOrDefer(micSeats, list ?: mutableListOf())
        // The lambda returns true only when the host avatar changed. It finds the admin seat by
        // isAdminMic, not by the micType check in findAdminMic.
        roomContext?.roomController?.updateRoomStateInfo {
            val oldValue = it.hostMicUserAvatar
            it.hostMicUserAvatar = list?.firstOrNull { mic -> mic.isAdminMic() }?.userInfo?.uAvatar
            oldValue != it.hostMicUserAvatar
        }
    }

}
