/*
 * Login failure that records which LoginWay failed, along with a message and an error code, a
 * cause, or both, which are passed on to SuperException.
 */
package com.lannonex.user.support.helper.login

import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.core.exceptions.SuperException

class ThirdPartyLoginException : SuperException {

    /**
     * Every constructor sets this, so it is always initialized even though it has no initializer.
     */
    var loginWay: LoginWay

    constructor(loginWay: LoginWay, message: String, code: Int) : super(message, code) {
        this.loginWay = loginWay
    }

    constructor(loginWay: LoginWay, message: String, cause: Throwable) : super(message, cause) {
        this.loginWay = loginWay
    }

    constructor(loginWay: LoginWay, message: String, cause: Throwable, code: Int) : super(message, code, cause) {
        this.loginWay = loginWay
    }
}
