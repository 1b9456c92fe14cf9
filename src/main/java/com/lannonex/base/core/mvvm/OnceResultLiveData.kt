/*
 * Delivers each set value at most once: setValue raises a flag, and both observe overloads wrap
 * the caller's observer so that it runs only if it can clear that flag. One flag serves every
 * observer, so the first wrapped observer to run after a set takes the value and the others skip
 * it.
 */
package com.lannonex.base.core.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.model.SuperResult

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每次设置的值只会分发给观察者一次
 */
class OnceResultLiveData<T> constructor(isShowLoading: Boolean = true) : LoadingLiveData<T>(isShowLoading) {

    private val pendingValue = AtomicBoolean(false)

    override fun setValue(value: SuperResult<T>?) {
        // The flag is raised before super.setValue because LiveData notifies active observers
        // inside that call, so they must already see it set.
        pendingValue.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, success: (T) -> Unit, failure: (Throwable) -> Unit): ResultLiveData<T> {
        super.observe(owner, Observer<SuperResult<T>> { dispatchResult(failure, success, it) })
        return this
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in SuperResult<T>>) {
        super.observe(owner, Observer<SuperResult<T>> { dispatchObserver(observer, it) })
    }

    private fun dispatchObserver(observer: Observer<in SuperResult<T>>, result: SuperResult<T>) {
        if (pendingValue.compareAndSet(true, false)) {
            observer.onChanged(result)
        }
    }

    private fun dispatchResult(
        failure: (Throwable) -> Unit,
        success: (T) -> Unit,
        result: SuperResult<T>?
    ) {
        if (pendingValue.compareAndSet(true, false)) {
            when (result) {
                is SuperResult.Failure -> failure(result.throwable)
                is SuperResult.Success -> success(result.data)
                else -> {}
            }
        }
    }

}
