/*
 * HttpServiceException subtype; both constructors pass message, code (default 0) and optional
 * cause straight up.
 */
package com.lannonex.base.support.exception

/**
 * @Description 通用网络异常拦截异常
 */
open class AuthenticationException : HttpServiceException {

    constructor(message: String, code: Int = 0) : super(message, code)

    constructor(message: String, code: Int = 0, cause: Throwable?) : super(message, code, cause)
}
