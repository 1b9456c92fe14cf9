/*
 * Checks that GiveawayViewModel sends a receive request and exposes the giveaway state the server
 * returns. LiveApi is a dynamic proxy that records each call's first argument and answers every
 * method with the same JSON. The reply marks gift "a" RECEIVED and gift "b" AVAILABLE.
 */
package com.lannonex.live.ui.giveaway

import android.os.Looper
import com.google.gson.Gson
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
class GiveawayViewModelTest {

    /**
     * First argument of each LiveApi call, or null when a method takes none.
     */
    private val sent = ArrayList<Any?>()

    /**
     * A suspend method's last JVM parameter is a Continuation<in T>, whose wildcard lower bound is
     * T. The reply is parsed into that T and returned directly. The suspend call therefore
     * completes at once, without suspending.
     */
    private val viewModel = GiveawayViewModel(LiveRepository(
        Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull())
            val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
            Gson().fromJson<Any>(
                """{"status":200,"data":{"id":"g1","giftAwardConfigList":[{"giftId":"a","drawState":"RECEIVED"},
                   {"giftId":"b","drawState":"AVAILABLE"}]}}""", answer
            )
        } as LiveApi
    ))

    @Test
    fun receivingAnAwardSendsTheGiveawayAndShowsWhatIsLeftToReceive() {
        // The local bean has only one gift, still available.
        val giveaway = Gson().fromJson("""{"id":"g1","giftAwardConfigList":[{"giftId":"a","drawState":"AVAILABLE"}]}""", GiveawayBean::class.java)
        assertTrue(giveaway.isAvailable())

        viewModel.requestReceive(giveaway)
        // The result is posted asynchronously. await waits until resultLiveData holds a success.
        await("the answer") { viewModel.resultLiveData.successValue != null }

        // The bean itself, not a copy or a request built from it, is what the view model passes to
        // the API.
        assertSame(giveaway, sent.single())
        val result = viewModel.resultLiveData.successValue!!
        // Gift "b" sits at index 1 of the reply's gift list.
        assertEquals(1, result.getListIndex(result.giftAwardConfigList!![1]))
        // One gift is still AVAILABLE, so the reply counts as available and not yet completed.
        assertTrue(result.isAvailable())
        assertFalse(result.isCompleted())
    }
}
