package com.lannonex.base.support.im

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogWriter
import kotlin.coroutines.cancellation.CancellationException

/**
 * 在 IO 线程执行 IM SDK 调用的协程作用域；未捕获的异常只记录，不会崩溃
 */
fun IMCoroutineScope(name: String): CoroutineScope {
    return CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name) + imExceptionHandler(name))
}

/**
 * 在当前作用域中、IO 线程上执行 IM SDK 调用
 */
fun CoroutineScope.launchImSdkContext(tag: String, block: suspend CoroutineScope.() -> Unit): Job {
    return launch(Dispatchers.IO + CoroutineName(tag) + imExceptionHandler(tag), block = block)
}

private fun imExceptionHandler(name: String) = CoroutineExceptionHandler { context, e ->
    if (e !is CancellationException) {
        LogWriter.logE("IMCoroutineScope", "$name: uncaught exception in $context", e, save = true)
    }
}
