package com.lannonex.live.support.live.core.rtm

import com.lannonex.core.exceptions.SuperException

/**
 * LIVE异常
 *
 */
class RtmException : SuperException {
    /**
     * Every constructor needs an error code, passed to SuperException alongside any message and
     * cause.
     */
    constructor(code: Int) : super(code)

    constructor(message: String?, code: Int) : super(message, code)

    constructor(message: String?, cause: Throwable?, code: Int) : super(message, code, cause)

    constructor(cause: Throwable?, code: Int) : super(null, code, cause)
}
