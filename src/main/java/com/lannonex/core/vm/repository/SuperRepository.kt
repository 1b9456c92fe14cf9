package com.lannonex.core.vm.repository

import app.bridge.result.ApiResultConverter
import app.bridge.result.DefaultApiResultConverter
import app.bridge.result.IdentityThrowableMapper
import app.bridge.result.ThrowableMapper
import com.lannonex.core.model.SuperResponse
import com.lannonex.utils.Clearable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A repository's requests as cold flows: [flowApi] reads the body of a server response through
 * [getResponseAdapter], [flowSafety] hands on what its block returns; every error on the way goes
 * through [getExceptionConverter] before it reaches the collector.
 */
open class SuperRepository : Clearable {

    open fun getResponseAdapter(): ApiResultConverter = DefaultApiResultConverter()

    open fun getExceptionConverter(): ThrowableMapper = IdentityThrowableMapper()

    /** Emits the body of the response [block] returns; a failed response fails the flow. */
    fun <T> flowApi(block: suspend () -> SuperResponse<out T>): Flow<T> = flowSafety {
        getResponseAdapter().unwrapBody(block())
    }

    /** Emits what [block] returns, read straight from a call that has no response envelope. */
    fun <T> flowResult(block: suspend () -> T): Flow<T> = flowSafety(block)

    /** Emits what [block] returns; what it throws is converted and fails the flow. */
    fun <T> flowSafety(block: suspend () -> T): Flow<T> = flow {
        val value = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw getExceptionConverter().map(e)
        }
        emit(value)
    }
}
