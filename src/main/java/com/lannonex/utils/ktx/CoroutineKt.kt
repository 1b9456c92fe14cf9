package com.lannonex.utils.ktx

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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
