/*
 * Passes the given value to the optional callback's onSuccess, on the callback's coroutine context
 * when it has one, otherwise on the caller's.
 */
package com.lannonex.core.vm.viewmodel

import com.lannonex.core.callback.CallbackHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.launchFSuccess(
    callBack: CallbackHolder<Any?>?,
    it: Any?,
) {
    val context = callBack?.coroutineContext
    if (callBack != null && context != null) {
        withContext(context) {
            callBack.onSuccess(it)
        }
    } else {
        // Also reached with a null callback, where the safe call does nothing.
        callBack?.onSuccess(it)
    }
}
