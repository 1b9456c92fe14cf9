/*
 * Checks MessageBoardContentViewModel against a LiveApi dynamic proxy that records each first
 * argument. The proxy answers with a status read from a mutable field. A 200 reply must show up as
 * a success and a 500 reply as a failure, and both calls must send a
 * SaveMessageBoardContentRequest.
 */
package com.lannonex.live.ui.messageboard

import com.google.gson.Gson
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.SaveMessageBoardContentRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageBoardContentViewModelTest {

    private val sent = ArrayList<Any?>()
    /**
     * Read inside the proxy's reply template on every call, so changing it affects the next
     * request.
     */
    private var status = 200

    private val viewModel = MessageBoardContentViewModel(LiveRepository(
        Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull())
            // The suspend method's result type T, taken from the wildcard lower bound of its
            // Continuation parameter.
            val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
            Gson().fromJson<Any>("""{"status":$status,"title":"refused","data":{}}""", answer)
        } as LiveApi
    ))

    @Test
    fun theBoardTextIsSavedForTheRoomAndARefusalReachesTheDialog() {
        viewModel.updateMessageBoardContent("room-1", "Welcome!")
        await("the saved board") { viewModel.resultLiveData.successValue != null }
        // Data-class equality: room id and text arrive in the request unchanged.
        assertEquals(SaveMessageBoardContentRequest("room-1", "Welcome!"), sent[0])
        assertNotNull(viewModel.resultLiveData.successValue)

        // From this call on, the reply carries status 500 and the title "refused".
        status = 500
        viewModel.updateMessageBoardContent(null, null)
        await("the refusal") { viewModel.resultLiveData.failureValue != null }
        // A null room and null text are sent as empty strings, not as nulls.
        assertEquals(SaveMessageBoardContentRequest("", ""), sent[1])
        assertNotNull(viewModel.resultLiveData.failureValue)
    }
}
