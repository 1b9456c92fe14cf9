/*
 * Checks the forgot-password view model's input rules with no network: every service behind
 * AccountRepository and CommonRepository is a proxy that fails the test on any call. submitError
 * submits the form with region 86 and reads the message of the failure posted to
 * updatePasswordLiveData, or null when the value is not a failure. Each case breaks one field and
 * keeps the others valid, so each message belongs to one rule: phone, code, password, then the two
 * passwords matching.
 */
package com.lannonex.user.ui.info.password

import android.app.Application
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * No request can succeed here, so a test passes only if validation fails before any service is
 * reached; a call would throw AssertionError from the proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {

    /** A service that no request may reach: every check below fails before one is sent. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as T

    private val viewModel = ForgotPasswordViewModel(
        AccountRepository(unused(), unused()),
        CommonRepository(unused()),
        RegionRepository(),
    )

    private fun submitError(number: String, code: String, password: String, confirm: String): String? {
        viewModel.submit(number, code, password, confirm, "86")
        // The as? cast yields null for a success or an unset value, which then fails the equality
        // checks below.
        return (viewModel.updatePasswordLiveData.value as? SuperResult.Failure<*>)?.throwable?.message
    }

    @Test
    fun theFormIsCheckedFieldByFieldBeforeAnyRequest() {
        assertEquals("Input invalid phone", submitError("", "1234", "secret1", "secret1"))
        assertEquals("Input invalid code", submitError("13800000000", "", "secret1", "secret1"))
        assertEquals("Input invalid password", submitError("13800000000", "1234", "", ""))
        assertEquals("Input invalid password 2", submitError("13800000000", "1234", "secret1", "secret2"))
    }

    @Test
    fun aCodeIsNotSentWithoutPhoneOrRegion() {
        viewModel.sendVerifyCode("", "86")
        assertEquals("Input invalid phone", (viewModel.verifyCodeLiveData.value as? SuperResult.Failure<*>)?.throwable?.message)
        // A null region is refused with its own message even when the phone is valid.
        viewModel.sendVerifyCode("13800000000", null)
        assertEquals("Input invalid region", (viewModel.verifyCodeLiveData.value as? SuperResult.Failure<*>)?.throwable?.message)
    }
}
