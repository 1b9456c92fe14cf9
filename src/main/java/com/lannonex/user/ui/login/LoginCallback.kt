/*
 * Reacts to the result of a login request. On success it reads whether the stored login info marks
 * a new user and opens the main screen in a new, cleared task, passing that flag. On failure it
 * logs the throwable and hands it to a FailureHandler, which sorts it by type and either redirects
 * to phone verification or reports the error. The handler's methods are open so a caller can pass
 * its own subclass.
 */
package com.lannonex.user.ui.login

import android.content.Context
import android.content.Intent
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.exceptions.ApiException
import com.lannonex.utils.ktx.isNotNullOrEmpty
import error.report.reportError
import logging.Loggable
import com.alibaba.android.arouter.launcher.ARouter

class LoginCallback(
    private val context: Context,
    private val failureHandler: FailureHandler = FailureHandler(),
) : CallbackHolder<UserService.UserInfo>, Loggable {

    /**
     * The new task with a cleared stack removes the login screens from the back stack, and
     * NEW_TASK also lets navigation start from a context that is not an activity.
     */
    override fun onSuccess(result: UserService.UserInfo) {
        // Missing login info or a null flag both yield false, so the main screen is told the user
        // is not new.
        val isNewUser = UserHelper.run {
            this@LoginCallback.logI("onSuccess() isLogin:${isLoggedIn()}", save = true)
            service.getLoginInfo()
        }?.isNewUser == true
        // 登录成功，跳转到首页
        ARouter.getInstance().build("/app/main/activity")
            .withBoolean("/key/new/user", isNewUser)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    override fun onFailure(throwable: Throwable) {
        logE("onFailure() throwable", throwable)
        failureHandler.handleLoginFailure(throwable)
    }

    open class FailureHandler : Loggable {
        fun handleLoginFailure(throwable: Throwable) {
            logE("loginFailure:$throwable")
            // Only an ApiException with code 10005 takes the verification path; every other
            // ApiException and any other throwable goes to showError.
            when (throwable) {
                is AuthenticationException -> handleAuthenticationException(throwable)
                is ApiException -> when (throwable.code) {
                    // the account has to be verified by phone first
                    10005 -> handleApiException(throwable)
                    else -> showError(throwable)
                }

                else -> showError(throwable)
            }
        }

        open fun showError(throwable: Throwable) {
            reportError(throwable)
        }

        open fun handleAuthenticationException(throwable: AuthenticationException) {
            reportError(throwable)
        }

        open fun handleApiException(throwable: ApiException) {
            val response = throwable.response
            val bean = response?.body as? AccountBean
            val phone = bean?.phone
            val regionCode = bean?.countryCode
            // Both phone and region code must be non-empty to redirect; if either is missing, or
            // the response body is not an AccountBean, the error is reported instead.
            if (phone.isNotNullOrEmpty() && !regionCode.isNullOrEmpty()) {
                "/user/login/activity/phone/verification".navigateWithArgs("/key/number" to phone,
                    "/key/regionCode" to regionCode
                )
                return
            }
            reportError(throwable)
        }
    }
}
