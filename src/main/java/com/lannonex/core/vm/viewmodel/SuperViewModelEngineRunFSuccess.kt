/*
 * Hands a value to the optional success callback; with no callback, the value is dropped.
 */
package com.lannonex.core.vm.viewmodel

internal suspend fun runFSuccess(
        it: Any?,
        success: (suspend (Any?) -> Unit)?
) {
    success?.invoke(it)
}
