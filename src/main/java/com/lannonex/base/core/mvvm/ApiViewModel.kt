package com.lannonex.base.core.mvvm

import app.ui.dialog.DialogEvent
import com.lannonex.base.core.net.ApiResultAnalyzer
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.vm.viewmodel.SuperViewModel
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import logging.Loggable

/**
 * 支持日志打印
 */
open class ApiViewModel : SuperViewModel(SuperViewModelEngine(ApiResultAnalyzer.instance)), Loggable {

    /** 请求 [api] 给出的数据，结果交给 [callback] */
    fun <T> launchFlowRequest(callback: CallbackHolder<in T>, api: suspend () -> Flow<T>): Job =
        launchWithSuccessFailure(success = { callback.onSuccess(it) }, failure = { callback.onFailure(it) }, block = api)

    /** 请求 [api]，结果（成功或失败）交给 [loadingState]，如 LoadingLiveData、LoadingCallback */
    fun <T> launchWithLoading(loadingState: CallbackHolder<in T>, api: suspend () -> Flow<T>): Job =
        launchFlowRequest(loadingState, api)

    /** 请求 [api]，不关心结果，失败交给 [exceptionHandler] */
    fun <T> launchWithErrorHandler(exceptionHandler: (Throwable) -> Unit, api: suspend () -> Flow<T>): Job =
        launchWithSuccessFailure(success = null, failure = { exceptionHandler(it) }, block = api)

    /** 请求 [api] 给出的数据，结果（成功或失败）发到这个 LiveData */
    @JvmName("requestIntoLiveData")
    fun <T> ResultLiveData<T>.requestLiveData(api: suspend () -> Flow<T>): Job =
        launchFlowRequest(this, api)

    fun <T> requestLiveData(liveData: ResultLiveData<T>, api: suspend () -> Flow<T>): Job =
        launchFlowRequest(liveData, api)

    /** Shows the screen's loading while work outside a request runs (an upload); [hideLoading] hides it. */
    fun showLoading() = sendAction(DialogEvent.ShowIcon())

    /** Hides the loading [showLoading] showed. */
    fun hideLoading() = sendAction(DialogEvent.HideIcon())
}
