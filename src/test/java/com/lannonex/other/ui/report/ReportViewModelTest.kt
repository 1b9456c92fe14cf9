/*
 * Tests ReportViewModel against a reflection proxy of OtherApis. The proxy records each method
 * name with its first argument and answers every call with a status 200 response. Each test sets
 * targetType before submit and waits for the recorded call. It then serialises the request with
 * Gson to check the JSON field names and values. The endpoint and the target type sent depend on
 * targetType.
 */
package com.lannonex.other.ui.report

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.other.data.OtherApis
import com.lannonex.other.data.OtherRepository
import com.lannonex.other.data.enums.ReportType
import com.lannonex.other.data.request.NormalReportRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelTest {

    /**
     * Implements T by handing every method's name and arguments to answer.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = ArrayList<Pair<String, Any?>>()

    private val viewModel = ReportViewModel(
        OtherRepository(
            service<OtherApis> { name, args ->
                calls.add(name to args.firstOrNull())
                Gson().fromJson("""{"status":200,"data":{}}""", BaseResponse::class.java)
            },
            UserRelationRepository(service { _, _ -> null }, service { _, _ -> null })
        )
    )

    @Test
    fun aRoomReportSendsTheChosenTypeAndThePicturesInOrder() {
        // targetType is set before submit so the request is built as a room report.
        viewModel.targetType = ReportTargetType.ROOM

        viewModel.submit("room-1", ReportType.PORN, "Vulgar", "bad words", listOf("a.png", "b.png"))
        await("the answer") { calls.isNotEmpty() }

        val (name, request) = calls.single()
        assertEquals("report", name)
        val body = Gson().toJsonTree(request as NormalReportRequest) as JsonObject
        assertEquals("room-1", body["targetLogin"].asString)
        // Submitted with ReportType.PORN and the label Vulgar, the request's complaintType comes
        // out VULGAR.
        assertEquals("VULGAR", body["complaintType"].asString)
        assertEquals("ROOM", body["targetType"].asString)
        // Pictures go out with their list position as sort, starting at 0.
        assertEquals(
            listOf("a.png" to 0, "b.png" to 1),
            body["uploadUrl"].asJsonArray.map { it.asJsonObject["url"].asString to it.asJsonObject["sort"].asInt }
        )
    }

    @Test
    fun aUserReportGoesOutAsALoginReportAndReportAndBlockTakesTheBlockingEndpoint() {
        viewModel.targetType = ReportTargetType.USER
        viewModel.submit("user-1", ReportType.OTHER, "Other", "", emptyList())
        // Waiting for each call before changing targetType keeps the two reports in order and each
        // tied to its own type.
        await("the answer") { calls.size == 1 }
        viewModel.targetType = ReportTargetType.USER_AND_BLACK
        viewModel.submit("user-2", ReportType.ADVERTISING, "Ad", "", emptyList())
        await("the answer") { calls.size == 2 }

        // A USER target goes to report, and USER_AND_BLACK goes to reportAndBlackUser.
        assertEquals(listOf("report", "reportAndBlackUser"), calls.map { it.first })
        // A USER target is sent with targetType LOGIN.
        assertEquals("LOGIN", (Gson().toJsonTree(calls[0].second) as JsonObject)["targetType"].asString)
        assertEquals("user-2", (Gson().toJsonTree(calls[1].second) as JsonObject)["targetLogin"].asString)
    }
}
