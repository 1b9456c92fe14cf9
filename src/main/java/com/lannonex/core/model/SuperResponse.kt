package com.lannonex.core.model

/** A server response: a status [code], a [message] and the [body]. */
interface SuperResponse<out T> {
    val code: Int?
    val message: String?
    val body: T?

    fun isSuccess(): Boolean
}
