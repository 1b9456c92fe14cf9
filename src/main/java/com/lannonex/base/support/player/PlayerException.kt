/*
 * Player error that carries an integer code, with constructors that pass the code, message and
 * cause on to SuperException.
 */
package com.lannonex.base.support.player

import com.lannonex.core.exceptions.SuperException

/**
 * explain: 播放器错误
 */
class PlayerException : SuperException {

    companion object{

    }

    constructor(code: Int) : super(code)

    constructor(code: Int, message: String?) : super(message, code)

    constructor(code: Int, message: String?, cause: Throwable?) : super(message, cause, code)

    /**
     * The message is the cause's toString, or null when there is no cause.
     */
    constructor(code: Int, cause: Throwable?) : super(cause?.toString(), cause, code)
}
