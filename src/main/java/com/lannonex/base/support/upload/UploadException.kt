/*
 * An upload error that can be flagged as canceled; canToast holds only when no cause is set and
 * the message is non-empty.
 */
package com.lannonex.base.support.upload

import com.lannonex.core.exceptions.SuperException

class UploadException : SuperException {

    var isCanceled: Boolean = false
        private set

    constructor(message: String?, canceled: Boolean = false) : super(message) {
        isCanceled = canceled
    }

    constructor(cause: Throwable) : super(null, cause)

    override fun canToast(): Boolean {
        return cause == null && !message.isNullOrEmpty()
    }
}
