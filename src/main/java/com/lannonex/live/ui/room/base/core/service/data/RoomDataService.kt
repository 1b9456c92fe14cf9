/*
 * Keeps the room's current details and exposes each field as cached live data that screens
 * observe. reloadDetails is the single path for new details: it stores them, lets registered
 * listeners add deferred updates to one batch, adds this class's own field updates, then applies
 * the batch. requestUpdateRoomData fetches fresh details from the room repository and feeds them
 * into reloadDetails, and reconnect events trigger it. onStart and onStop attach and detach the
 * RTM listener and the cover observer, and onStop also drops every data listener.
 */
package com.lannonex.live.ui.room.base.core.service.data

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.lifecycle.Observer

import app.listeners.ArrayListeners
import app.listeners.ListenerList
import app.livedata.CachedLiveData
import app.livedata.PendingUpdates
import app.livedata.UpdateBatch
import app.rtm.RtmEventListener

import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.room.RoomInfo
import com.lannonex.live.data.model.room.RoomOrnamentsInfo
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.data.model.room.core.SdkToken
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.RoomStorageService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.core.service.seat.RoomMicSeatService

import error.report.reportError

/**
 * 房间缓存数据服务
 */
abstract class RoomDataService(
    token: SdkToken,
    roomDetails: RoomDetails,
    private val listenerOwner: ArrayListeners<RoomDataService.RoomDataListener> = ArrayListeners()
) : RoomStorageService(), ListenerList<RoomDataService.RoomDataListener> by listenerOwner, RtmEventListener {

    @get:Deprecated("这个方法尽量避免使用，后面计划换策略")
    var roomDetails = roomDetails
        private set

    val roleType = CachedLiveData<RoomRoleType>()
    val sourceType = CachedLiveData<RoomSourceType>()
    val lastAdmin = CachedLiveData<Boolean>()
    val roomName = CachedLiveData<String>()
    val inBroadcast = CachedLiveData<Boolean>()
    val audienceNum = CachedLiveData<Long>()
    val followRoom = CachedLiveData<Boolean>()
    val notice = CachedLiveData<String>()
    val locked = CachedLiveData(false)
    val muted = CachedLiveData(false)
    val magicEnabled = CachedLiveData(true)
    val roomCover = CachedLiveData<String>()
    val intro = CachedLiveData<String>()
    val canPlayMusic = CachedLiveData(false)
    val ornamentsInfo = CachedLiveData<RoomOrnamentsInfo>()
    val theme = CachedLiveData(RoomTheme.LIGHT)
    val displayRoomId = CachedLiveData<String>()

    val rankUsers = CachedLiveData<ArrayList<RoomRankUserBean>>()

    /**
     * Registered in onStart and removed in onStop; copies each roomCover value into profileImgUrl
     * of the RoomDetails given to the constructor.
     */
    private val profileImgObserver = Observer<String> { roomDetails.profileImgUrl = it }

    var rtcTokenProvider: RtcTokenProvider?
        private set

    var rtmTokenProvider: RtmTokenProvider?
        private set

    init {
        // SdkToken serves as both token providers until updateRtcToken or updateRtmToken replaces
        // one of them.
        this.rtcTokenProvider = token
        this.rtmTokenProvider = token
    }

    val roomId: String?
        get() = roomContext?.roomId ?: roomDetails.rId

    fun updateRtcToken(rtcToken: RtcTokenProvider) {
        this.rtcTokenProvider = rtcToken
    }

    fun updateRtmToken(rtmToken: RtmTokenProvider) {
        this.rtmTokenProvider = rtmToken
    }

    @CallSuper
    @MainThread
    fun reloadDetails(data: RoomDetails) {
        this.roomDetails = data
        // Listeners and populateBuilder all queue into this one batch, and nothing is written to
        // the live data until applyAll.
        val waitUpdate = PendingUpdates()
        // Listeners see the new details before this class queues its own field updates.
        listenerOwner.forEach {
            it.onRoomDetailsUpdated(data, waitUpdate)
        }
        populateBuilder(data, waitUpdate)
        waitUpdate.applyAll()
    }

    // 请求更新房间信息
    fun requestUpdateRoomData() {
        // With no room id the request is skipped silently.
        val roomId = this.roomId ?: return
        logI("requestUpdateRoomData()", save = true)
        launchF(
            roomContext?.getRoomRepository(),
            success = { result ->
                val liveRoom = result.liveRoom
                if (liveRoom != null) {
                    logI("requestUpdateRoomData() onSuccess result:${result.toJsonString()}", save = true)
                    reloadDetails(liveRoom)
                }
            },
            failure = {
                logE("requestUpdateRoomData() onFailure", it, save = true)
                reportError(it)
            }
        ) {
            refreshLiveRoom(roomId)
        }
    }

    fun updateFromRoomInfo(roomInfo: RoomInfo, waitUpdateBuilder: UpdateBatch) {
        // Missing values fall back here: canPlayMusic to false, message permissions to FREE and
        // magicEnabled to true.
        waitUpdateBuilder.setDeferred(roomName, roomInfo.rName)
            .setDeferred(intro, roomInfo.intro)
            .setDeferred(roomCover, roomInfo.rCover)
            .setDeferred(canPlayMusic, roomInfo.canPlayMusic ?: false)
            .setDeferred(notice, roomInfo.notice)
            .setDeferred(locked, roomInfo.isLocked)
            .setDeferred(
                getMessageService()?.messagePermissions,
                roomInfo.messagePermissions ?: RoomPermissions.FREE
            )
            .setDeferred(
                getMicSeatService()?.getTakeMicPermissionsLiveData(),
                roomInfo.takeMicPermissions
            )
            .setDeferred(
                magicEnabled,
                roomInfo.magicType ?: true
            )
    }

    fun getMessageService(): RoomMessageService? {
        return roomContext?.getRoomMessageService()
    }

    fun getMicSeatService(): RoomMicSeatService? {
        return roomContext?.getRoomMicSeatService()
    }

    fun getMessagePermissions(): CachedLiveData<RoomPermissions>? {
        return getMessageService()?.messagePermissions
    }

    @CallSuper
    open fun populateBuilder(data: RoomDetails, builder: UpdateBatch) {
        // Works because RoomDetails is also a RoomInfo, so the shared room fields are queued
        // first.
        updateFromRoomInfo(data, builder)
        builder.setDeferred(roleType, data.roleType)
            .setDeferred(audienceNum, data.audienceNum)
            .setDeferred(followRoom, data.isFollowRoom)
            .setDeferred(lastAdmin, data.lastAdmin)
            .setDeferred(muted, data.userInRoomState?.muteType ?: false)
            .setDeferred(ornamentsInfo, data.ornamentsInfo)
            .setDeferred(displayRoomId, data.displayRoomId)
            .setDeferred(sourceType, data.rSourceType)
            .setDeferred(rankUsers, data.rankUserDTOList)
            .setDeferred(inBroadcast, data.inBroadcast)
    }

    /**
     * 是否是观众
     */
    fun isAudience(): Boolean {
        // Before the role is known this returns true, since the role falls back to AUDIENCE.
        return getRoleTypeOrDefault() == RoomRoleType.AUDIENCE
    }

    /**
     * 是否是主播
     */
    fun isInBroadcast(): Boolean {
        // Null, meaning no details loaded yet, counts as false.
        return inBroadcast.value == true
    }

    /**
     * 是否被禁言
     */
    fun isMuted(): Boolean {
        return muted.value ?: false
    }

    /**
     * 由子类实现
     */
    abstract fun isRoomReadyImpl(): Boolean

    fun setTheme(theme: RoomTheme) {
        // Example: with the theme already LIGHT, setTheme(LIGHT) posts nothing; postValue applies
        // the change later on the main thread.
        if (this.theme.value != theme) {
            this.theme.postValue(theme)
        }
    }

    /**
     * 还没初始化好的时候直接返回默认
     */
    fun getRoleTypeOrDefault(): RoomRoleType {
        return roleType.value ?: RoomRoleType.AUDIENCE
    }

    fun interface RoomDataListener {

        /**
         * builder is declared nullable, but reloadDetails always passes a batch.
         */
        fun onRoomDetailsUpdated(details: RoomDetails, builder: UpdateBatch?)
    }

    override fun onReconnected() {
        // Refetches the details after the RTM connection comes back, in case updates were missed
        // while it was down.
        requestUpdateRoomData()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        roomCover.observeForever(profileImgObserver)
        context.getRoomRtmService()?.let {
            it.add(this)
        }
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        context.getRoomRtmService()?.let {
            it.remove(this)
        }
        roomCover.removeObserver(profileImgObserver)
        // Listeners must be added again if the service is started again.
        listenerOwner.clear()
    }

    fun getRoom(): IRoom {
        // Returns the details as last set by the constructor or reloadDetails.
        return roomDetails
    }
}
