package com.lannonex.core.exceptions

/**
 * The app's own error: a message for the user and, where the server or a step gave one, a code.
 */
open class SuperException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    var code: Int? = null
        protected set

    constructor(code: Int) : this(null as String?) {
        this.code = code
    }

    constructor(message: String?, code: Int?) : this(message, null, code)

    constructor(message: String?, cause: Throwable?, code: Int?) : this(message, cause) {
        this.code = code
    }

    /** Whether the message may be shown to the user as a toast. */
    open fun canToast(): Boolean = !message.isNullOrEmpty()
}
