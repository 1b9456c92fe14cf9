/*
 * Tests BindPhoneViewModel.submit against the backend in SignedInApp.StandIns with a user signed
 * in. The view model is built from repositories over that backend's APIs, with empty() objects for
 * the relation service and DAO. sendCode asks the backend for a PHONE_BIND code directly through
 * CommonRepository, capturing standard output to read the texted digits. Each test then submits
 * either that code or a wrong one and checks what the stored user record holds.
 */
package com.lannonex.user.ui.login.phone.bind

import account.db.UserRelationDao
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.user.data.UserApiService
import com.lannonex.user.data.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** Binding a phone: the account takes the number only with the code texted to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApp::class)
class BindPhoneViewModelTest {

    private val standIns = SignedInApp.StandIns()
    /**
     * A getter, so every read goes through standIns rather than a copy taken when the test class
     * is built.
     */
    private val backend get() = standIns.backend

    @After
    fun stop() {
        standIns.stop()
    }

    private fun viewModel() = BindPhoneViewModel(
        UserRepository(standIns.api(UserApiService::class.java),
            UserRelationRepository(SignedInApp.empty(CommonService::class.java), SignedInApp.empty(UserRelationDao::class.java))),
        RegionRepository(),
        CommonRepository(standIns.api(CommonService::class.java)),
    )

    /** Has the backend text a code to [phone] and reads it where the text goes (its output). */
    private fun sendCode(phone: String): String {
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try {
            // first() takes one emission, so runBlocking returns once the code request has
            // answered; "86" is the dial code used in every call here.
            runBlocking { CommonRepository(standIns.api(CommonService::class.java)).getVerifyCode(phone, "86", VerifyCodeType.PHONE_BIND).first() }
        } finally {
            System.setOut(out)
        }
        // The !! fails with an exception when the backend printed no code line for this phone.
        return Regex("verification code for $phone: (\\d+)").find(printed.toString())!!.groupValues[1]
    }

    @Test
    fun thePhoneIsBoundWithTheCodeTextedToIt() {
        val me = standIns.signIn("ann")
        val code = sendCode("13800000010")
        val viewModel = viewModel()
        // The last argument, "BIND", is what the success value must echo back in the assertion
        // below.
        viewModel.submit("13800000010", code, "86", null, null, "BIND")
        await("the bind") { viewModel.submitData.value != null }
        assertEquals("BIND", viewModel.submitData.successValue)
        // The stored user record must now carry the number under "phone".
        assertEquals("13800000010", backend.store.user(me)["phone"])
    }

    @Test
    fun aWrongCodeIsShownAndTheAccountKeepsNoPhone() {
        val me = standIns.signIn("ann")
        val code = sendCode("13800000011")
        val viewModel = viewModel()
        // Same wrong-code rule as elsewhere: "000000", or "000001" when the texted code is
        // "000000".
        viewModel.submit("13800000011", if (code == "000000") "000001" else "000000", "86", null, null, "BIND")
        await("the bind") { viewModel.submitData.value != null }
        assertEquals("wrong verification code", viewModel.submitData.failureValue?.message)
        // After the refused code, the user record must have no "phone" entry at all, so the lookup
        // gives null.
        assertEquals(null, backend.store.user(me)["phone"])
    }
}
