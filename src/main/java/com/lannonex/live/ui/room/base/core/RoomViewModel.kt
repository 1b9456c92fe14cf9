/*
 * Base view model for a live room: attachRoom stores the room id and context, then has the
 * subclass hook registerHandlers fill a lazily built handler registry and attaches each handler to
 * the context. Mic, follow and banner requests run through launchFlow into one-shot LiveData, and
 * onCleared releases the handlers and drops the context.
 */
package com.lannonex.live.ui.room.base.core

import androidx.annotation.CallSuper
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.enums.common.BannerType
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.UpDownMicIntent
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomCoreAbility
import com.lannonex.live.support.room.ServiceRegistry
import com.lannonex.live.support.room.getRoomDataService
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 房间核心管理类
 * 负责管理系统中所有的子模块
 * 并把系统生命周期同步到所有子模块中
 */
abstract class RoomViewModel(
    val roomRepository: RoomRepository,
    val commonRepository: CommonRepository,
) : ApiViewModel() {

    /**
     * Set only by attachRoom; upDownMic and followRoom read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomId: String

    var roomContext: RoomContext? = null

    private val handlerStore by lazy { ServiceRegistry<RoomCoreAbility>() }

    // 上下麦结果liveData
    val upDownMicLiveData = OnceResultLiveData<UpDownMicIntent>()

    // 关注房间liveData
    val followRoomLiveData by lazy { OnceResultLiveData<Any>() }

    val bannerLiveData by lazy { OnceResultLiveData<ListData<BannerBean>>(false) }

    fun findHandler(name: String) = handlerStore.findService(name) as RoomCoreAbility?

    open fun registerHandlers(roomContext: RoomContext, store: ServiceRegistry<RoomCoreAbility>) {
        // 子类在此向store注册handler
    }

    fun loadRoomBanner() {
        launchFlow(bannerLiveData) {
            commonRepository.getBannerList(BannerType.ROOM_ACTIVITY_BANNER)
        }
    }

    private fun attachHandlers(context: RoomContext) {
        // A non-empty registry means handlers were already registered and attached, so a repeated
        // attachRoom skips both steps.
        if (handlerStore.getServiceNames().isNotEmpty()) {
            // 已經初始化过就直接return
            return
        }
        registerHandlers(context, handlerStore)
        logI("initHandler() onAttach", save = true)

        // Attaching starts only after registerHandlers returns, so each handler registered there
        // receives the same context.
        handlerStore.getServiceNames().forEach {
            handlerStore.getService(it)?.attach(context)
        }
    }

    @CallSuper
    open fun attachRoom(roomContext: RoomContext) {
        this.roomId = roomContext.roomId
        this.roomContext = roomContext
        // 初始化所有的handler
        attachHandlers(roomContext)
    }

    fun upDownMic(micType: RoomMicType, isUp: Boolean, adminMicIndex: Int? = null) {
        launchFlow(upDownMicLiveData) {
            // The server result is replaced by an intent holding the requested mic type and
            // direction, so observers know which action finished.
            roomRepository.upDownMic(roomId, micType, isUp, adminMicIndex).map {
                UpDownMicIntent(micType, isUp)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Handlers get onCleared through the registry's clear callback before the context
        // reference is dropped.
        handlerStore.clear { hander ->
            hander.onCleared()
        }
        roomContext = null
    }

    fun followRoom(isFollow: Boolean = true) {
        launchFlow(followRoomLiveData) {
            // Each emitted result is also posted to the room data service so other observers of
            // the room see the follow change.
            roomRepository.followRoom(roomId, isFollow)
                .onEach {
                    // 通知更新房间关注状态
                    roomContext?.let { context -> context.getRoomDataService()?.followRoom?.postValue(true) }
                }
        }
    }

}
