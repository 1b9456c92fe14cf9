/*
 * Base Callback with empty onSuccess and onFailure, so subclasses override only what they need;
 * loading shows only when isShowLoading is true, so null counts as false.
 */
package com.lannonex.base.core.mvvm

import com.lannonex.core.callback.Callback
import kotlin.coroutines.CoroutineContext

abstract class LoadingCallback <T>(private val isShowLoading:Boolean?,override val coroutineContext: CoroutineContext?): Callback<T> {
    constructor() : this(null, null)

    constructor(isShowLoading: Boolean?) : this(isShowLoading, null)

    constructor(coroutineContext: CoroutineContext?) : this(null, coroutineContext)

    override fun isShowLoading(): Boolean {
        return isShowLoading == true
    }

    override fun onFailure(throwable: Throwable) {

    }

    override fun onSuccess(result: T) {

    }
}
