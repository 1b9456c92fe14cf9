/*
 * Forwards either a result or a throwable to the matching handler of a CallbackHolder from
 * suspending code.
 */
package com.lannonex.core.vm.viewmodel

import com.lannonex.core.callback.CallbackHolder

suspend fun <T> notifySuccess(callBack: CallbackHolder<T>,result :T) {
    callBack.onSuccess(result)
}

suspend fun notifyFailure(callBack: CallbackHolder<*>,exception:Throwable) {
    callBack.onFailure(exception)
}
