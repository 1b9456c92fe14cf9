/*
 * Handles an AuthenticationException from a code login by recording a phone-code-verify statistic
 * and showing the incorrect-code toast; VerificationCodeActivity supplies it to its LoginCallback.
 */
package com.lannonex.user.ui.login.code

import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.user.R
import com.lannonex.user.ui.login.LoginCallback
import com.lannonex.utils.ktx.showToast
import statistics.account.AccountStatistics

class IncorrectCodeCallback : LoginCallback.FailureHandler() {

    override fun handleAuthenticationException(exception: AuthenticationException) {
        AccountStatistics.trackPhoneCodeVerify(1, 2)
        showToast(R.string.user_input_incorrect_code)
    }
}
