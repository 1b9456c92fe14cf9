/*
 * Tests FeedbackViewModel against a reflection proxy of OtherApis. The proxy records each call's
 * name and first argument and answers every call with a status 200 response. The first test sets a
 * region, submits, waits for a call, and serialises the recorded request with Gson to check its
 * fields. The second starts an upload of a temporary file. It then checks that clearing the view
 * model cancels the task UploadManager keeps for that file.
 */
package com.lannonex.other.ui.feedback

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.other.data.OtherApis
import com.lannonex.other.data.OtherRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {

    /**
     * Implements T by handing each method's name and arguments to answer, with an empty array for
     * a no-argument call.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = ArrayList<Pair<String, Any?>>()

    private val viewModel = FeedbackViewModel(
        OtherRepository(
            service<OtherApis> { name, args ->
                calls.add(name to args.firstOrNull())
                // The same empty success answer serves every endpoint.
                Gson().fromJson("""{"status":200,"data":{}}""", BaseResponse::class.java)
            },
            UserRelationRepository(service { _, _ -> null }, service { _, _ -> null })
        ),
        RegionRepository()
    )

    @Test
    fun feedbackGoesOutWithTheTextTheContactThePicturesInOrderAndTheChosenRegionCode() {
        // Of the region's fields, the test later expects countryCode 20: the dial code +20 without
        // its plus sign.
        viewModel.setSelectedRegion(
            RegionBean(null, "Egypt", null, null, null, null, null, null, null, "+20", "eg", "EG", "602")
        )

        viewModel.submit("it crashes", "me@example.com", listOf("a.png", "b.png"))
        // Submit does not record the call before returning, so the test waits until the proxy has
        // recorded one.
        await("the answer") { calls.isNotEmpty() }

        val (name, request) = calls.single()
        assertEquals("submitFeedback", name)
        val body = Gson().toJsonTree(request) as JsonObject
        assertEquals("it crashes", body["describe"].asString)
        assertEquals("me@example.com", body["phone"].asString)
        // The chosen region's +20 goes out as 20.
        assertEquals("20", body["countryCode"].asString)
        // Each picture goes out with its list position as sort: 0 for a.png, 1 for b.png.
        assertEquals(
            listOf("a.png" to 0, "b.png" to 1),
            body["uploadUrl"].asJsonArray.map { it.asJsonObject["url"].asString to it.asJsonObject["sort"].asInt }
        )
    }

    @Test
    fun aPictureStillUploadingWhenTheModelIsClearedIsStopped() {
        val picture = File.createTempFile("shot", ".png")
        viewModel.uploadFiles(listOf(picture.path))
        // The key joins the absolute file, the Feedback type value and null with hyphens. The
        // non-null assertion fails the test if no task is registered under it.
        val upload = UploadManager.getTask("${picture.absoluteFile}-${OSSFileType.Feedback.value}-null")!!

        viewModel.onCleared()
        // Clearing the model must cancel the task that is still uploading.
        assertTrue(upload.isCanceled)
    }
}
