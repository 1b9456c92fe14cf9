/*
 * Passes a successful SuperResult through unchanged. For any other result, it takes the failure's
 * throwable, lets ApiExceptionAnalyzer process it with the dialog sink, and wraps the returned
 * throwable into a failure result again. One lazily created, lock-guarded instance is shared by
 * all callers.
 */
package com.lannonex.base.core.net

import app.ui.dialog.DialogEventSink
import app.bridge.result.BridgeResultHandler
import com.lannonex.core.model.SuperResult
import com.lannonex.core.model.isSuccess
import com.lannonex.core.model.toFailureResult
import kotlin.LazyThreadSafetyMode

/**
 * API结果解析器
 * 默认的ApiResultAnalyzer, 处理各种接口请求异常（一般是network exception/server exception)
 */
class ApiResultAnalyzer private constructor() : BridgeResultHandler {

    companion object {
        val instance: ApiResultAnalyzer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiResultAnalyzer()
        }
    }

    override suspend fun <T> handleResult(bridge: DialogEventSink, result: SuperResult<T>): SuperResult<T> {
        if (result.isSuccess()) {
            return result
        }
        // 不成功，处理错误
        val throwable = (result as SuperResult.Failure<*>).throwable
        // The returned failure carries whatever throwable the analyzer gives back, which need not
        // be the original one.
        return handleError(bridge, throwable).toFailureResult()

    }

    override suspend fun handleError(bridge: DialogEventSink, throwable: Throwable): Throwable {
        return ApiExceptionAnalyzer.handleError(bridge, throwable)
    }
}
