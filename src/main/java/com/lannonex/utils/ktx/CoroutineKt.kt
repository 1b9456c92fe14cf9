package com.lannonex.utils.ktx

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private val safeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO +
    CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() })

/**
 * Runs [block] in the background (IO by default) in a process-wide scope; what it throws is
 * printed and goes no further.
 */
fun launchSafely(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job {
    return safeScope.launch(context, block = block)
}
