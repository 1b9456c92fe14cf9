/*
 * Builds IO-dispatcher scopes named for logging that carry the login supervisor's context element,
 * plus a handler that logs uncaught failures and passes them to an optional callback.
 */
package com.obritec.imsdk.config

import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.ioDispatcher
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.log.error
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import java.util.concurrent.CancellationException

fun Regulated.IMCoroutineScope(
    name: String,
    execCallback: CoroutineCallback? = null
): CoroutineScope {
    //Job: A job of the coroutine. Job.cancel() 会将 JobCancellationException 传播到子 Job ，但不会传递给父 Job 。
    val scope = CoroutineScope(ioDispatcher)
    val coroutineName = CoroutineName(name)
    val supervisor = this.loginSupervisor.supervisor
    //可组合的，顺序可任意调整
    // +CoroutineExceptionHandler 兜底异常捕获
    return scope + coroutineName + supervisor + CoroutineExceptionHandler { context, e ->
        if (e !is CancellationException) {
            error("IMCoroutineScope", "uncatched exception in coroutineContext:$context", e)
            execCallback?.onFailed(e);

            IMLogUtil.i(
                "ImSdkLog",
                "协程出现异常，信息为:" + e.message + ",协程名字为:" + name
            )
        }
    }
}

/**
 * Both overloads compile to static methods with the same parameters, so this one needs its own JVM
 * name to avoid a clash.
 */
@JvmName("IMCoroutineScopeOf")
fun IMCoroutineScope(
    regulated: Regulated,
    name: String,
    execCallback: CoroutineCallback? = null
): CoroutineScope = regulated.IMCoroutineScope(name, execCallback)
