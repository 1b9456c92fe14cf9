package com.lannonex.core.callback

import kotlin.coroutines.CoroutineContext

/**
 * Receives the outcome of a request. With a [coroutineContext], the engine calls it in that
 * context; without, where the request ends.
 */
interface CallbackHolder<T> {

    val coroutineContext: CoroutineContext?
        get() = null

    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable) {
    }
}

/** A [CallbackHolder] that also says whether a loading indicator shows while the request runs. */
interface Callback<T> : CallbackHolder<T> {
    fun isShowLoading(): Boolean = true
}
