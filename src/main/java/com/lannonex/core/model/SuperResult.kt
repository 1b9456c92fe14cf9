package com.lannonex.core.model

/** The outcome of a request: its data or the error. */
sealed class SuperResult<out T> {

    data class Success<out T>(val data: T) : SuperResult<T>()

    data class Failure<out T>(val throwable: Throwable) : SuperResult<T>()
}

fun SuperResult<*>.isSuccess(): Boolean = this is SuperResult.Success

fun Throwable.toFailureResult(): SuperResult<Nothing> = SuperResult.Failure(this)
