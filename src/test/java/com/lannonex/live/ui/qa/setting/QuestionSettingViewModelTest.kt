/*
 * Checks that QuestionSettingViewModel creates a question for a room through a LiveApi dynamic
 * proxy. The proxy records the method name and first argument of every call and answers with a
 * question whose id is "q-1". The request must carry room, text and minutes, and questionResult
 * must show the returned question.
 */
package com.lannonex.live.ui.qa.setting

import android.os.Looper
import com.google.gson.Gson
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateQuestionRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionSettingViewModelTest {

    /**
     * One entry per API call, so single() below also proves the view model made exactly one
     * request.
     */
    private val sent = ArrayList<Pair<String, Any?>>()

    private val viewModel = QuestionSettingViewModel(LiveRepository(
        Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
            sent.add(method.name to args?.firstOrNull())
            // The Continuation parameter's wildcard lower bound is the suspend method's result
            // type, into which the reply is parsed.
            val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
            Gson().fromJson<Any>("""{"status":200,"data":{"id":"q-1","content":"Best song?"}}""", answer)
        } as LiveApi
    ))

    @Test
    fun askingAQuestionSendsRoomTextAndMinutesAndShowsTheNewQuestion() {
        // The arguments are room id, question text and minutes (10).
        viewModel.createQuestion("room-1", "Best song?", 10)
        await("the answer") { viewModel.questionResult.successValue != null }

        // The method name and the data-class request are compared as one pair.
        assertEquals("createQuestion" to CreateQuestionRequest("room-1", "Best song?", 10), sent.single())
        // The question shown is the one from the reply, not one built locally.
        assertEquals("q-1", viewModel.questionResult.successValue?.id)
    }
}
