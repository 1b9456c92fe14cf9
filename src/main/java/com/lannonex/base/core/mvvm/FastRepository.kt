/*
 * Calls APIs in this repository's own IO coroutine scope and passes each result or failure
 * straight to a CallbackHolder, outside the view model's shared error and loading handling.
 * Services are created from a Retrofit instance taken lazily from the app's Hilt component. In
 * callBackApi, a callback that carries a coroutine context is invoked on that context. onCleared
 * cancels the scope's job.
 */
package com.lannonex.base.core.mvvm

import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.model.SuperResponse
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.io
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import di.AppComponent
import hilt.entrypoint.EntryPointAccessor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import retrofit2.Retrofit

/**
 * 不建议这样使用，会牺牲异常的统一处理，与接口loading相关功能
 */
@Deprecated("不建议这样使用，会牺牲异常的统一处理，与接口loading相关功能")
abstract class FastRepository:ApiRepository(),CoroutineScope {
    /**
     * A SupervisorJob, so one failed call does not cancel the other calls running in this scope.
     */
    open val job: CompletableJob by lazy { SupervisorJob() }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Looked up on first use, so the app's Hilt component must already exist before any service is
     * created.
     */
    val retrofit:Retrofit by lazy {
        val app = AppUtils.getApp()
        EntryPointAccessor.getEntryPoint(app,RetrofitEntryPoint::class.java).retrofit
    }

    @EntryPoint
    @InstallIn(AppComponent::class)
    interface RetrofitEntryPoint {
        val retrofit: Retrofit
    }

    inline fun <reified T> createApi():T{
        return retrofit.create(T::class.java)
    }

    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    // Callbacks run on the callback's own context when it has one, otherwise on the current one
    fun <T> callBackApi(callBack: CallbackHolder<T>, block: suspend () -> SuperResponse<out T>) = io {
        flowApi {
            block.invoke()
        }.catch { exception ->
            callBack.coroutineContext?.let { context ->
                withContext(context) {
                    callBack.onFailure(exception)
                }
            } ?: callBack.onFailure(exception)
        }.collect { result ->
            callBack.coroutineContext?.let { context ->
                withContext(context) {
                    callBack.onSuccess(result)
                }
            } ?: callBack.onSuccess(result)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once cancelled, calls still running in this scope stop, and new coroutines started in it
        // do not run.
        job.cancel()
    }
}
