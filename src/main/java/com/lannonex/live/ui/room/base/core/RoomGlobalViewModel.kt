/*
 * Serves as the shared root for room screens. It hands out RTM and RTC clients, the room component
 * builder, a lazily built RoomControllerImpl, and a RoomDataProviderImpl that runs requests on
 * this view model as its ViewModelEngine. Construction stores the view model in a static slot for
 * getInstance and registers it with EventBus. onCleared undoes both steps and clears the
 * controller, the provider and any client that was handed out. A RoomOfflineEvent closes the
 * current room on the main thread.
 */
package com.lannonex.live.ui.room.base.core

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.event.room.RoomOfflineEvent
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.live.R
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.agora.AgoraRtcManager
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.live.core.rtc.RtcClientType
import com.lannonex.live.support.live.core.rtm.RtmClientType
import com.lannonex.live.support.room.RoomComponentBuilder
import com.lannonex.live.support.room.RoomJoinApi
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.rtc.LiveRtcListener
import app.rtm.RtmClient2

/**
 * 小房间相关ViewModel的根
 */
@HiltViewModel
class RoomGlobalViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val roomComponentBuilder: RoomComponentBuilder,
) : ApiViewModel(), RoomViewModelApi {
    companion object {

        /**
         * Holds the most recently constructed view model. It is set in init and reset to null in
         * onCleared when it still refers to the view model being cleared.
         */
        private var instance: RoomViewModelApi? = null

        /**
         * Returns null before any instance is built and after the latest one is cleared.
         */
        fun getInstance(): RoomViewModelApi? {
            return instance
        }
    }

    /**
     * Each client stays null until its getter is first called, so onCleared only clears clients
     * that were actually requested.
     */
    private var rtmClient: RtmClient2? = null
    private var rtcClient: LiveRtcListener? = null

    /**
     * Lazy, but onCleared calls controller.onCleared(), which creates the controller if it was
     * never used.
     */
    private val controller: RoomControllerImpl by lazy {
        RoomControllerImpl(this)
    }

    /**
     * 加入房间接口的实现类
     */
    private val dataProvider: RoomDataProviderImpl by lazy {
        RoomDataProviderImpl(
            this,
            roomRepository,
        )
    }

    /**
     * Each new view model overwrites instance. The identity check in onCleared keeps an older view
     * model's clearing from erasing a newer one.
     */
    init {
        instance = this
        EventBus.getDefault().register(this)
    }

    /**
     * rtm 客户端
     */
    @Synchronized
    override fun getRtmClient(type: RtmClientType): RtmClient2 {
        // The type argument is never consulted. Any value that is not AgoraRtmManager is replaced
        // by that object, so every call returns the same client. @Synchronized keeps the
        // check-and-set atomic, and the !! cannot fail because the field has just been assigned.
        if (rtmClient !is AgoraRtmManager) {
            rtmClient = AgoraRtmManager
        }
        return rtmClient!!
    }

    /**
     * RTC客户端
     */
    @Synchronized
    override fun getRtcClient(type: RtcClientType): LiveRtcListener {
        // Same rule as the RTM client: only AgoraRtcManager is ever stored.
        if (rtcClient !is AgoraRtcManager) {
            rtcClient = AgoraRtcManager
        }
        return rtcClient!!
    }

    override val roomViewModelStore: RoomComponentBuilder
        get() = roomComponentBuilder

    override val roomHost: RoomControllerImpl
        get() = controller

    /**
     * 加入房间相关接口请求
     */
    override val roomJoinApi: RoomJoinApi
        get() = dataProvider

    /**
     * 以当前ViewModel作为ViewModelEngine，用于启动协程以及发送请求
     */
    override val viewModelContext: ViewModelEngine
        get() = this

    override fun onCleared() {
        super.onCleared()
        // Unregistering first stops offline events from reaching the controller while it is being
        // torn down.
        EventBus.getDefault().unregister(this)

        controller.onCleared()
        dataProvider.onCleared()

        rtcClient?.onCleared()
        rtmClient?.onCleared()

        // Uses reference equality so that only the view model currently stored is removed.
        if (instance === this) {
            instance = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomOfflineEvent(event: RoomOfflineEvent) {
        // Offline events that arrive with no current room are ignored.
        if (roomHost.getCurrentRoom() != null) {
            showToast(R.string.live_room_auto_exit)
            roomHost.closeRoom(true)
        }
    }
}
