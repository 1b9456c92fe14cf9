/*
 * Checks RedPacketViewModel against a LiveApi built as a dynamic proxy. The proxy records each
 * call's first argument in sent and answers with a canned JSON body chosen by method name. The
 * view model sits on a LiveRepository over that proxy and on a WalletManager proxy that returns
 * null from every call. The test posts a lucky packet, opens it, then posts an ordinary one,
 * waiting after each step, so sent holds the three requests in call order.
 */
package com.lannonex.live.ui.redpacket

import android.os.Looper
import app.facade.WalletManager
import com.google.gson.Gson
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.OpenRedPacketRequest
import com.lannonex.live.data.request.PostRedPacketRequest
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
class RedPacketViewModelTest {

    /**
     * Requests in call order, read by index: 0 is the first post, 1 the open, 2 the second post.
     */
    private val sent = ArrayList<Any?>()

    private val api = Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull())
        // Any method other than the two named ones answers with an empty object as data.
        val data = when (method.name) {
            "sendRedPacket" -> """{"id":"rp-9","roomId":"room-1","number":3,"goldAmount":300,"totalGoldAmount":300}"""
            "pickupRedPacket" -> """{"selfPickup":true,"selfPickupGoldAmount":120}"""
            else -> "{}"
        }
        // a suspend function's answer type is the one its continuation takes
        val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
        // Wraps the body in a status-200 envelope and parses it with Gson into that lower-bound
        // type; the proxy returns the result at once, so the suspend call completes without
        // suspending.
        Gson().fromJson<Any>("""{"status":200,"data":$data}""", answer)
    } as LiveApi

    private val viewModel = RedPacketViewModel(
        LiveRepository(api),
        Proxy.newProxyInstance(WalletManager::class.java.classLoader, arrayOf(WalletManager::class.java)) { _, _, _ -> null } as WalletManager
    )

    @Test
    fun aLuckyPacketIsSentAsLuckAndOpeningItNamesItsRoomAndId() {
        // isNormalType = false is expected to go out with type "LUCK".
        viewModel.postRedPacket("room-1", isNormalType = false, number = 3, goldAmount = 300, redPacketMessage = "hi")
        await("the answer") { viewModel.redPacketResult.successValue != null }
        assertEquals(PostRedPacketRequest("room-1", "LUCK", 3, 300, "hi"), sent[0])
        val packet: RedPacket = viewModel.redPacketResult.successValue!!
        assertEquals("rp-9", packet.id)

        // The open request takes the room id and packet id from the packet returned by the post.
        viewModel.openRedPacket(packet)
        await("the answer") { viewModel.redPacketInfoState.successValue != null }
        assertEquals(OpenRedPacketRequest("room-1", "rp-9"), sent[1])
        assertEquals(120, viewModel.redPacketInfoState.successValue?.selfPickupGoldAmount)

        viewModel.postRedPacket("room-1", isNormalType = true, number = 1, goldAmount = 10)
        // redPacketResult still holds the first packet, so waiting on it would pass at once; the
        // third recorded request is awaited instead.
        await("the answer") { sent.size == 3 }
        assertEquals("ORDINARY", (sent[2] as PostRedPacketRequest).type)
    }
}
