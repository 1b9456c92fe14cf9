package com.lannonex.utils.ktx

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.TimerUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Runs [block] on the main thread, outside any lifecycle: callbacks from billing, RTM and other
 * SDK threads hand their results to the UI through it.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, block = block)

private val safeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO +
    CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() })

/**
 * Runs [block] in the background (IO by default) in a process-wide scope; what it throws is
 * printed and goes no further.
 */
fun launchSafely(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job {
    return safeScope.launch(context, block = block)
}

/**
 * Starts [block] in this scope, on its dispatcher and under its job, so it stops when the scope is
 * cancelled (a room ability's work ends with the room).
 */
fun CoroutineScope.runInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/**
 * Starts [block] in this scope on the IO pool, under the scope's job (a repository's calls end
 * when it is cleared).
 */
fun CoroutineScope.io(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)

/**
 * Runs [block] on the CPU-bound pool, outside any lifecycle: SDK listeners hand received work to
 * the background through it.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Default, block = block)

/**
 * Runs [block] on the main thread in the scope of the lifecycle that holds this view (cancelled
 * with it), or outside any lifecycle while the view is not attached to one.
 */
fun View.launchScope(block: suspend CoroutineScope.() -> Unit): Job {
    val owner = findViewTreeLifecycleOwner()
    return if (owner != null) {
        owner.lifecycleScope.launch(Dispatchers.Main, block = block)
    } else {
        launchMain(block)
    }
}

/** Replaces the value with [block] applied to it, atomically against concurrent updates. */
fun <T> MutableStateFlow<T>.updateValue(block: T.() -> T) = update { it.block() }

/**
 * Counts down [seconds] ticks of [intervalMillis] ms, handing [onSecond] the ticks left (3, 2, 1
 * for three seconds), then runs [onCompletion]; without [seconds] it ticks until cancelled. With
 * [adaptLifecycle] the timer stops when this owner is destroyed, and with [emitInside] the ticks
 * reach the callbacks only while the owner is started.
 */
fun LifecycleOwner.countDown(
    adaptLifecycle: Boolean = true,
    intervalMillis: Long = 1000L,
    seconds: Long = Int.MAX_VALUE.toLong(),
    emitInside: Boolean = true,
    onCompletion: (() -> Unit)? = null,
    onSecond: (Long) -> Unit
): CancelableTimer = if (adaptLifecycle) {
    TimerUtils.startCount(this, emitInside, true, seconds, intervalMillis, onSecond, onCompletion)
} else {
    TimerUtils.startCountDown(true, seconds, intervalMillis, onSecond, onCompletion)
}

/**
 * A flow that emits every [periodSeconds] seconds, the first time after [initialDelaySeconds],
 * until its collector is cancelled.
 */
fun tickerFlow(periodSeconds: Long, initialDelaySeconds: Long = periodSeconds): Flow<Unit> = flow {
    delay(initialDelaySeconds * 1000L)
    while (true) {
        emit(Unit)
        delay(periodSeconds * 1000L)
    }
}
