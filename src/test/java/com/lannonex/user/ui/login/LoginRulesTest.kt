/*
 * Checks the input rules of the code and password log-in view models before any request: all
 * services are proxies that throw AssertionError on any call, so a test passes only when
 * validation posts a failure first. error() reads the message of a ResultLiveData's failure, or
 * null otherwise. Code log-in rejects an empty phone, and with a phone an empty code; sending a
 * code rejects an empty phone; password log-in rejects an empty password.
 */
package com.lannonex.user.ui.login

import android.app.Application
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.login.code.LoginCodeViewModel
import com.lannonex.user.ui.login.pwd.LoginPwdViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {

    /** A service that no request may reach: every check below fails before one is sent. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as T

    private val accountRepository = AccountRepository(unused(), unused())
    private val userRepository = UserRepository(unused(), UserRelationRepository(unused(), unused()))

    /**
     * Any value that is not a Failure, null included, gives null, so a missing error fails the
     * assertEquals.
     */
    private fun ResultLiveData<*>.error() = (value as? SuperResult.Failure<*>)?.throwable?.message

    @Test
    fun aCodeLoginNeedsThePhoneThenTheCode() {
        val viewModel = LoginCodeViewModel(accountRepository, userRepository, CommonRepository(unused()), RegionRepository())
        // The arguments here are region, phone and code in that order, unlike sendVerifyCode
        // below, which takes the phone first.
        viewModel.loginWithCode("86", "", "1234")
        assertEquals("Input invalid phone", viewModel.userInfoLiveData.error())
        viewModel.loginWithCode("86", "13800000000", "")
        assertEquals("Input invalid code", viewModel.userInfoLiveData.error())
        viewModel.sendVerifyCode("", "86")
        assertEquals("Input invalid phone", viewModel.getVerifyCodeLiveData().error())
    }

    @Test
    fun aPasswordLoginNeedsAPassword() {
        val viewModel = LoginPwdViewModel(accountRepository, userRepository)
        viewModel.loginWithPwd("13800000000", "")
        assertEquals("Input invalid password", viewModel.userInfoLiveData.error())
    }
}
