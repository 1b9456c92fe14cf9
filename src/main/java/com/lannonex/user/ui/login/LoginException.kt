/*
 * An exception for a failed login whose message is the localized login-failed format filled with
 * the numeric code; the second constructor also keeps the cause.
 */
package com.lannonex.user.ui.login

import com.lannonex.core.exceptions.SuperException
import com.lannonex.user.R
import com.lannonex.utils.ktx.getString2

class LoginException : SuperException {

    constructor(code: Int) : super(String.format(getString2(R.string.user_login_failed_foramt), code), code) {

    }

    constructor(cause: Throwable?, code: Int) : super(String.format(getString2(R.string.user_login_failed_foramt), code), code, cause) {

    }

}
