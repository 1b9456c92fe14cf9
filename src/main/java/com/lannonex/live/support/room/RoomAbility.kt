/*
 * Base for a room feature bound to one RoomContext. attach or attachFromAbility stores the context
 * and registers a lifecycle observer that forwards state changes here. ON_STOP then makes detach
 * unregister it, drop the context and cancel this ability's coroutines. launchF runs
 * Flow-returning work through the room's ViewModelEngine, moving the flow to the IO dispatcher.
 */
package com.lannonex.live.support.room

import androidx.annotation.CallSuper
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.live.support.room.lifecycle.RoomLifecycle
import com.lannonex.utils.ScopeHolder
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import logging.Loggable
import room.lifecycle.RoomLifecycleCallbacks
import kotlin.coroutines.CoroutineContext

abstract class RoomAbility : RoomLifecycleCallbacks, Loggable, CoroutineScope {

    /**
     * Set only by the attach methods and reset by detach; getVMEngine, getComponent and launchF
     * all reach the room through it.
     */
    var roomContext: RoomContext? = null
        private set

    /**
     * Main-dispatcher scope with a SupervisorJob, one per instance; coroutineContext below reads
     * from it.
     */
    val scope = ScopeHolder(SupervisorJob() + Dispatchers.Main)

    // 观察房间生命周期，把状态变化转交给当前能力
    private val lifecycleObserver = object : RoomLifecycleCallbacks {
        // The observer is a separate object, so it must forward to this@RoomAbility for the
        // ability's own onStateChanged and overrides to see the event.
        override fun onStateChanged(context: RoomContext, event: RoomLifecycle.Event) {
            super.onStateChanged(context, event)
            this@RoomAbility.onStateChanged(context, event)
        }
    }

    /**
     * When the other ability has no context, nothing is registered and onStart is skipped;
     * otherwise onStart is called directly rather than waiting for a lifecycle event.
     */
    @Deprecated(message = "临时方案，后续等房间生命周期功能做完整后，就不需要这样处理了。")
    @CallSuper
    open fun attachFromAbility(ability: RoomAbility) {
        roomContext = ability.roomContext
        roomContext?.roomLifecycle?.addObserver(lifecycleObserver)
        roomContext?.run {
            this@RoomAbility.onStart(this)
        }
    }

    @CallSuper
    open fun attach(context: RoomContext) {
        roomContext = context
        context.roomLifecycle.addObserver(lifecycleObserver)
    }

    @CallSuper
    override fun onStart(context: RoomContext) {
        super.onStart(context)
        logD("onStart()")
    }

    @CallSuper
    override fun onStop(context: RoomContext) {
        logD("onStop()")
    }

    @CallSuper
    override fun onForeground(context: RoomContext) {
        logD("onForeground()")
    }

    @CallSuper
    override fun onBackground(context: RoomContext) {
        logD("onBackground()")
    }

    /**
     * Final, so ON_STOP always ends in detach; super runs first, while roomContext is still set.
     */
    final override fun onStateChanged(context: RoomContext, event: RoomLifecycle.Event) {
        super.onStateChanged(context, event)
        if (event == RoomLifecycle.Event.ON_STOP) {
            detach()
        }
    }

    @CallSuper
    open fun detach() {
        // The observer must be removed before roomContext is cleared, because the lifecycle is
        // reached through roomContext.
        roomContext?.roomLifecycle?.removeObserver(lifecycleObserver)
        roomContext = null
        try {
            // Any exception from cancelling is printed and swallowed so detach always completes.
            cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("暂时没有多类型房间的需求")
    open fun onMultiTypeRoomStub(any: Any?) {
    }

    fun getVMEngine(): ViewModelEngine? = roomContext?.getVMEngine()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Resolves a Hilt entry point T from the room component; null when detached or before the room
     * has built its component.
     */
    inline fun <reified T> getComponent(): T? {
        return roomContext?.getRoomComponent()?.let {
            EntryPoints.get(
                it,
                T::class.java,
            )
        }
    }

    /**
     * 以[repository]为接收者执行[block]，[repository]为空时回调[contextException]
     */
    fun <T, R> launchF(
        repository: R?,
        loading: Boolean = false,
        success: (suspend (T) -> Unit)? = null,
        failure: (suspend (Throwable) -> Unit)? = null,
        contextException: ((Throwable) -> Unit)? = null,
        block: suspend R.() -> Flow<T>,
    ) {
        if (repository == null) {
            contextException?.invoke(NullPointerException("Repository is NULL"))
            return
        }
        // Loading is passed on only when requested and the engine implements LoadingHelper; e.g.
        // loading=true while detached gives null here, and the call below reports VMEngine is
        // NULL.
        val loadingHelper = if (loading) getVMEngine() as? LoadingHelper else null
        launchF(success = success, failure = failure, loading = loadingHelper, contextException = contextException) {
            repository.block()
        }
    }

    /**
     * 通过房间的VMEngine执行[block]，VMEngine不可用时回调[contextException]
     */
    fun <T> launchF(
        success: (suspend (T) -> Unit)? = null,
        failure: (suspend (Throwable) -> Unit)? = null,
        loading: LoadingHelper? = null,
        contextException: ((Throwable) -> Unit)? = null,
        block: suspend () -> Flow<T>,
    ): Job? {
        // Null after detach or once the room's onStop has dropped its store; the caller then gets
        // null instead of a Job.
        val engine = getVMEngine()
        if (engine == null) {
            contextException?.invoke(NullPointerException("VMEngine is NULL"))
            return null
        }
        // flowOn(IO) runs the flow built by block upstream on the IO dispatcher; success, failure
        // and loading are left to the engine.
        return engine.launchWithSuccessFailure(
            success = success,
            failure = failure,
            loading = loading,
            block = { block().flowOn(Dispatchers.IO) },
        )
    }

}
