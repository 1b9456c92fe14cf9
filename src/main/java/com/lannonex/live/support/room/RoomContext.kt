/*
 * Holds one room's state and drives its lifecycle. Subclasses supply the view, id, type, join
 * parameters, and the services and handlers to load. On the first start only, performStart builds
 * the Hilt component and loads and attaches both registries. Every perform method then pushes its
 * event into the lifecycle registry, and background and stop are also posted on the default
 * EventBus. The store passed in supplies the host, RTC/RTM clients and VM engine until onStop
 * clears it along with the registries and component.
 */
package com.lannonex.live.support.room

import android.app.Activity
import androidx.annotation.CallSuper
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.event.room.RoomLifeCycleEvent
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.live.support.live.core.rtc.RtcClientType
import com.lannonex.live.support.live.core.rtm.RtmClientType
import com.lannonex.live.support.room.lifecycle.RoomLifecycle
import com.lannonex.live.ui.room.base.core.BaseRoomFragment
import dagger.hilt.EntryPoints
import logging.Loggable
import org.greenrobot.eventbus.EventBus
import room.lifecycle.RoomLifecycleCallbacks
import room.lifecycle.RoomLifecycleRegistry
import live.rtc.LiveRtcListener
import app.rtm.RtmClient2
import java.io.Serializable

/**
 * 房间上下文定义，为各种房间行为定义一个行为合集空间
 *
 * [Loggable] 提供内置的日志统一规则
 */
abstract class RoomContext(store: RoomViewModelApi? = null) : RoomLifecycleCallbacks, Serializable,
    Loggable {

    companion object

    /**
     * 房间加载的所有服务
     */
    private val serviceStore by lazy {
        ServiceRegistry<AbstractRoomAbility>()
    }
    private val handlerStore by lazy {
        ServiceRegistry<RoomAbilityAdapter>()
    }
    /**
     * Built at most once by initRoomComponent and set back to null in onStop.
     */
    private var roomHiltComponent: RoomComponent? = null
    private val lifecycle = RoomLifecycleRegistry()

    /**
     * Source of the room host, RTC/RTM clients and VM engine; once onStop nulls it, all of those
     * getters return null.
     */
    private var store: RoomViewModelApi? = store

    /*
    房间渲染的基础UI元素
     */
    abstract fun createView(): BaseRoomFragment<*>

    /*
    房间渲染的基础UI元素，判断渲染的对象是不是本身
     */
    abstract fun equalsView(fragment: BaseRoomFragment<*>): Boolean

    /**
     * 房间的ID
     */
    abstract val roomId: String

    abstract val roomType: RoomType?

    /*
    加载房间的服务
     */
    abstract fun loadService(services: ServiceRegistry<AbstractRoomAbility>)

    abstract fun loadHandler(handlers: ServiceRegistry<RoomAbilityAdapter>)

    /**
     * 房间控制器
     */
    val roomController: RoomHost?
        get() = store?.roomHost

    /**
     * 房间的链接参数信息。
     */
    abstract val joinIntent: JoinRoomIntent

    /**
     * 房间统计埋点参数
     */
    abstract val statisticalParams: RoomStatisticalParams?


    var startTime: Long? = null
        private set


    /**
     * 请求关闭房间
     */
    abstract fun requestClose(activity: Activity?, onConfirm: () -> Unit, onCancel: () -> Unit)

    fun getRtmClient(type: RtmClientType): RtmClient2? {
        return store?.getRtmClient(type)
    }

    fun getRtcClient(type: RtcClientType): LiveRtcListener? {
        return store?.getRtcClient(type)
    }

    fun initRoomComponent() {
        // Builds only while no component exists; if store is null the field stays null and a later
        // call tries again.
        if (roomHiltComponent == null) {
            // 由房间store提供的组件构建器创建房间组件
            roomHiltComponent = store?.roomViewModelStore?.build()
        }
    }


    /*
    房间的Hilt组件
     */
    fun getRoomComponent(): RoomComponent? = roomHiltComponent

    /*
    从房间的Hilt组件中获取入口
     */
    inline fun <reified T> getRoomComponentPoint(): T? {
        return getRoomComponent()?.let {
            EntryPoints.get(it, T::class.java)
        }
    }

    fun initServices() {
        logI("initService()", save = true)
        // A non-empty registry means services were already loaded, so repeated calls do not load
        // or attach twice.
        if (serviceStore.getServiceNames().isNotEmpty()) {
            return
        }
        loadService(serviceStore)
        logI("initService() onAttach", save = true)
        // Abilities are attached before performStart dispatches ON_START, so whatever attach
        // registers on the room lifecycle is in place for that event.
        serviceStore.getServiceNames().forEach { key ->
            serviceStore.getService(key)?.apply {
                attach(this@RoomContext)
            }
        }
    }

    /**
     * Same once-only pattern as initServices, applied to the handler registry.
     */
    fun initHandlers() {
        logI("initHandler()", save = true)
        if (handlerStore.getServiceNames().isNotEmpty()) {
            return
        }
        loadHandler(handlerStore)
        logI("initHandler() onAttach", save = true)
        handlerStore.getServiceNames().forEach { key ->
            handlerStore.getService(key)?.apply {
                attach(this@RoomContext)
            }
        }
    }

    fun <T : AbstractRoomAbility> getService(name: String): T? {
        return serviceStore.findService(name)
    }

    fun <T : RoomAbilityAdapter> getHandler(name: String): T? {
        return handlerStore.findService(name)
    }

    fun getVMEngine(): ViewModelEngine? {
        return store?.viewModelContext
    }

    /**
     * True in every state except STOPPED, including INITIALIZED before the first start.
     */
    fun isAvailable(): Boolean {
        return roomLifecycle.currentState != RoomLifecycle.State.STOPPED
    }

    fun getRoomStore(): RoomViewModelApi? {
        return store
    }

    @CallSuper
    override fun onStart(context: RoomContext) {}

    @CallSuper
    override fun onStop(context: RoomContext) {
        // Clears both registries and drops the component and store, so getRoomComponent,
        // getVMEngine and the client getters return null afterwards.
        handlerStore.clear()
        serviceStore.clear()
        roomHiltComponent = null
        store = null
    }

    @CallSuper
    override fun onBackground(context: RoomContext) {
    }

    @CallSuper
    override fun onForeground(context: RoomContext) {
    }

    /**
     * 分发房间进入后台事件
     */
    fun performBackground() {
        logI("performBackground()", save = true)
        // Lifecycle observers hear the background event before EventBus subscribers do.
        lifecycle.handleLifecycleEvent(this, RoomLifecycle.Event.ON_BACKGROUND)
        EventBus.getDefault().post(RoomLifeCycleEvent(RoomLifeCycleEvent.Event.ON_BACKGROUND))
    }

    /**
     * 分发房间回到前台事件
     */
    fun performForeground() {
        logI("performForeground()", save = true)
        lifecycle.handleLifecycleEvent(this, RoomLifecycle.Event.ON_FOREGROUND)
    }

    /**
     * 启动房间，首次启动时初始化房间组件、服务与处理器
     */
    fun performStart() {
        // Recorded on every call, so a later start overwrites the time of the first.
        startTime = System.currentTimeMillis()
        logI("performStart()", save = true)
        // Setup runs only on the first start, while the lifecycle is still INITIALIZED.
        if (roomLifecycle.currentState == RoomLifecycle.State.INITIALIZED) {
            initRoomComponent()
            initServices()
            initHandlers()
        }
        lifecycle.handleLifecycleEvent(this, RoomLifecycle.Event.ON_START)
    }

    /**
     * 停止房间
     */
    fun performStop() {
        logI("performStop()", save = true)
        // Lifecycle observers, such as a RoomAbility that detaches on ON_STOP, handle the stop
        // before the EventBus event is posted.
        lifecycle.handleLifecycleEvent(this, RoomLifecycle.Event.ON_STOP)
        EventBus.getDefault().post(RoomLifeCycleEvent(RoomLifeCycleEvent.Event.ON_STOP))
    }

    /**
     * Exposes the same registry that the perform methods drive, typed as RoomLifecycle.
     */
    val roomLifecycle: RoomLifecycle
        get() = lifecycle

}
