package com.lannonex.core.callback

/**
 * The callback of a request whose caller does not wait for its outcome (leaving a room on the way
 * out): the result is taken and dropped, a failure goes to [CallbackHolder.onFailure].
 */
open class ResultCallback<T> : CallbackHolder<T> {

    override fun onSuccess(result: T) {
    }
}
