package com.lannonex.base.core.mvvm

import com.lannonex.core.callback.Callback
import com.lannonex.core.model.ResultLiveData

/**
 * 带loading的ResultLiveData
 */
open class LoadingLiveData<T>(isShowLoading:Boolean=true): ResultLiveData<T>(), Callback<T> {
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
    }
}
