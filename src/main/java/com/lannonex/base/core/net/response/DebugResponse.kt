/*
 * Builds responses in code rather than from JSON. The constructor values override the status, body
 * and message. createSuccess uses status 200, so isSuccess returns true for it.
 */
package com.lannonex.base.core.net.response

/**
 * createError()、createSuccess()得到的响应
 */
open class DebugResponse<T>(
    override val code: Int,
    override val body: T?,
    override val message: String?
) : BaseResponse<T>() {

    companion object {
        fun <T> createError(code: Int, message: String? = null): DebugResponse<T> {
            return DebugResponse(code, null, message)
        }

        fun <T> createSuccess(body: T): DebugResponse<T> {
            return DebugResponse(200, body, null)
        }
    }
}
