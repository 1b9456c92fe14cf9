/*
 * SuperException for network errors; code defaults to 0, and the cause constructor reorders
 * arguments to (message, cause, code).
 */
package com.lannonex.base.support.exception

import com.lannonex.core.exceptions.SuperException

/**
 * @Description 网络异常
 */
open class HttpServiceException : SuperException {

    constructor(message: String, code: Int = 0) : super(message, code)

    constructor(message: String, code: Int = 0, cause: Throwable?) : super(message, cause, code)
}
