/*
 * Checks how ApiRepository.flowApi turns one call into a Flow. A success status with data emits
 * the data, and a failure status raises ApiException carrying the status and title. A success
 * without data raises ApiNoBodyException, and a thrown host-lookup error becomes a
 * NetWorkException with a message from the base module's strings. Responses are parsed from JSON
 * with Gson, so the tests fill the same fields a real response would.
 */
package com.lannonex.base.core.mvvm

import android.app.Application
import com.google.gson.Gson
import com.lannonex.base.R
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.exceptions.ApiNoBodyException
import com.lannonex.core.exceptions.NetWorkException
import com.lannonex.utils.AppUtils
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {

    private val repository = object : ApiRepository() {}

    /**
     * Gson parses into the raw BaseResponse class, so the data type is not checked at parse time;
     * the cast only satisfies the compiler, and a JSON string in data comes back as a String.
     */
    private fun response(json: String): BaseResponse<String> =
        Gson().fromJson(json, BaseResponse::class.java) as BaseResponse<String>

    /**
     * Collects the first value; if that returns normally, fail() throws an AssertionError, which
     * the catch returns as the result, so the caller's type check on it fails.
     */
    private fun failureOf(flow: Flow<*>): Throwable = try {
        runBlocking { flow.first() }
        fail("the flow did not fail")
        // fail() is typed as returning Unit, so this throw gives the try branch the Nothing type
        // that a Throwable result needs; it is never reached.
        throw AssertionError()
    } catch (e: Throwable) {
        e
    }

    @Test
    fun flowApiEmitsTheBodyOfASuccess() {
        val flow = repository.flowApi { response("""{"status":200,"data":"room-1"}""") }
        assertEquals("room-1", runBlocking { flow.first() })
    }

    @Test
    fun failedStatusAndMissingBodyFailTheFlow() {
        val failed = failureOf(repository.flowApi { response("""{"status":10004,"title":"expired"}""") })
        assertTrue(failed is ApiException)
        assertEquals(10004, (failed as ApiException).code)
        assertEquals("expired", failed.message)

        val empty = failureOf(repository.flowApi { response("""{"status":200}""") })
        assertTrue(empty is ApiNoBodyException)
    }

    @Test
    fun callErrorsAreConvertedForTheUser() {
        // The error is thrown from inside the call lambda, and the test expects it kept as the
        // cause of the converted exception.
        val failed = failureOf(repository.flowApi<String> { throw UnknownHostException("api.service.example") })
        assertTrue(failed is NetWorkException)
        assertEquals(AppUtils.getApp().getString(R.string.base_exception_parse_host), failed.message)
        assertTrue(failed.cause is UnknownHostException)
    }
}
