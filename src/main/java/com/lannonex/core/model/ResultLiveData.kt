package com.lannonex.core.model

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lannonex.core.callback.CallbackHolder

/** A LiveData of request results, set with [onSuccess] and [onFailure] from any thread. */
open class ResultLiveData<T> : MutableLiveData<SuperResult<T>>(), CallbackHolder<T> {

    /** The data of the last result when it was a success, else null. */
    val successValue: T?
        get() = (value as? SuperResult.Success)?.data

    /** The error of the last result when it was a failure, else null. */
    val failureValue: Throwable?
        get() = (value as? SuperResult.Failure)?.throwable

    override fun onSuccess(result: T) {
        post(SuperResult.Success(result))
    }

    override fun onFailure(throwable: Throwable) {
        post(SuperResult.Failure(throwable))
    }

    private fun post(result: SuperResult<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
    }

    /** Observes the results: [success] with the data, [failure] with the error. */
    open fun observe(owner: LifecycleOwner, success: (T) -> Unit, failure: (Throwable) -> Unit): ResultLiveData<T> {
        observe(owner, Observer<SuperResult<T>> {
            when (it) {
                is SuperResult.Success -> success(it.data)
                is SuperResult.Failure -> failure(it.throwable)
                null -> {}
            }
        })
        return this
    }
}
