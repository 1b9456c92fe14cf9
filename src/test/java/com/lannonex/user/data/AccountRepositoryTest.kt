package com.lannonex.user.data

import android.app.Application
import com.lannonex.core.exceptions.ApiException
import account.db.LocalLoginAccountDao
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.common.CommonService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import java.lang.reflect.Proxy

/** Log-in, password and account jobs of the account repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {

    /**
     * Started at construction, so every test instance has its own running backend.
     */
    private val backend = Backend(0).start()

    @After
    fun stop() = backend.stop()

    private fun repository(token: String? = null): AccountRepository {
        // The header is added only when token is non-null; with null the request goes out without
        // authorization.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "bearer $it") }
            chain.proceed(request.build())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserAccountApi::class.java)
        // Any DAO call throws AssertionError, so a repository method that touched local accounts
        // would fail the test.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalLoginAccountDao::class.java)) { _, m, _ ->
            throw AssertionError("unexpected call " + m.name)
        } as LocalLoginAccountDao
        return AccountRepository(api, dao)
    }

    /**
     * fail throws AssertionError, which the catch also takes and returns; callers checking is
     * ApiException still fail then. The throw after fail gives the try branch type Nothing, so the
     * whole expression is a Throwable.
     */
    private fun failure(block: suspend () -> Any?): Throwable = try {
        runBlocking { block() }
        fail("no failure")
        throw AssertionError()
    } catch (e: Throwable) {
        e
    }

    /** Has the backend text a code to [phone] and reads it where the text goes (its output). */
    private fun sendCode(phone: String): String {
        val common = CommonRepository(Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build().create(CommonService::class.java))
        // System.out is swapped for a buffer while the request runs and put back in finally,
        // because the in-process backend prints the code there.
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try {
            runBlocking { common.getVerifyCode(phone, "86", VerifyCodeType.LOGIN).first() }
        } finally {
            System.setOut(out)
        }
        // The digit group of the first matching line is the code; !! fails the test when none was
        // printed.
        return Regex("verification code for $phone: (\\d+)").find(printed.toString())!!.groupValues[1]
    }

    @Test
    fun passwordLogInGivesATokenAndAWrongPasswordFails() {
        val first = runBlocking { repository().loginWithPassword("13800000001", "secret").first() }
        assertTrue(first.token.isNotEmpty())
        // The first log-in on an unknown phone makes the account, so isNewUser is true; the second
        // log-in finds it and gives false.
        assertTrue(first.isNewUser)
        val again = runBlocking { repository().loginWithPassword("13800000001", "secret").first() }
        assertEquals(false, again.isNewUser)
        // A wrong password on an existing account must throw ApiException.
        assertTrue(failure { repository().loginWithPassword("13800000001", "other").first() } is ApiException)
    }

    @Test
    fun codeLogInTakesOnlyTheCodeThatWasSent() {
        val code = sendCode("13800000002")
        // Picks a six-digit code certain to differ from the sent one: "000001" if the sent code is
        // "000000", else "000000".
        val wrong = if (code == "000000") "000001" else "000000"
        assertTrue(failure { repository().loginWithCode("86", "13800000002", wrong).first() } is ApiException)
        val account = runBlocking { repository().loginWithCode("86", "13800000002", code).first() }
        assertTrue(account.token.isNotEmpty())
        assertEquals("13800000002", account.phone)
    }

    @Test
    fun closingAnAccountTakesTheSentCodeAndLeavesItDroppedAndClosed() {
        val phone = "13800000003"
        val token = runBlocking { repository().loginWithPassword(phone, "secret").first() }.token
        assertTrue(failure { repository(token).closeAccount("", "86", phone, "000000x").first() } is ApiException)
        // getLogoutReason gives false while the account is open and true once it is closed, as
        // these asserts expect, so the refused code left the account open.
        assertEquals(false, runBlocking { repository().getLogoutReason(phone).first() })
        val code = sendCode(phone)
        runBlocking { repository(token).closeAccount("", "86", phone, code).first() }
        assertEquals(true, runBlocking { repository().getLogoutReason(phone).first() })
        // A closed account no longer accepts its password.
        assertTrue(failure { repository().loginWithPassword(phone, "secret").first() } is ApiException)
    }
}
