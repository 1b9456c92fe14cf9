package com.lannonex.base.core.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lannonex.core.callback.Callback
import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.model.SuperResult
import com.lannonex.utils.ktx.showToast

/**
 * 带loading的ResultLiveData
 * [containToast]: a failure is also shown to the user as a toast of its message.
 * [liveEventBus]: results are events, as on an event bus: an observer gets only the results set
 * after it starts observing, not the last one before.
 */
open class LoadingLiveData<T>(
    isShowLoading: Boolean = true,
    private val containToast: Boolean = false,
    private val liveEventBus: Boolean = false
) : ResultLiveData<T>(), Callback<T> {
    /** How many results have been set so far. */
    private var setCount = 0

    override fun setValue(value: SuperResult<T>?) {
        setCount++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in SuperResult<T>>) {
        if (!liveEventBus) {
            super.observe(owner, observer)
            return
        }
        val seenCount = setCount
        super.observe(owner, Observer<SuperResult<T>> { if (setCount > seenCount) observer.onChanged(it) })
    }

    /**
     * Mutable, and isShowLoading reads it on each call, so changes take effect later.
     */
    var showLoading: Boolean = isShowLoading

    override fun isShowLoading(): Boolean {
        return showLoading
    }

    // Both ResultLiveData and Callback give onFailure; the failure is posted as a result.
    override fun onFailure(throwable: Throwable) {
        super<ResultLiveData>.onFailure(throwable)
        if (containToast) showToast(throwable.message)
    }
}
