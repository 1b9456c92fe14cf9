/*
 * Checks that ServerMessageDecodeFlow turns binary WebSocket frames into ServerMessage values in
 * arrival order, and that ServerMessageDecodeCollector rejects a text frame with
 * IllegalStateException.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import io.ktor.websocket.Frame
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerFrameTest {

    /**
     * A CHAT message with one body, encoded to bytes by each test.
     */
    private val message = ServerMessage(
        type = ServerMessage.ServerMsgType.CHAT,
        biz = "biz",
        reqId = "r1",
        timestamp = 42L,
        body = listOf(ServerBody(type = 0, sid = "s1", cid = "c1", fromId = "u1", toId = "u2"))
    )

    @Test
    fun binaryFramesAreDecodedInOrder() = runBlocking {
        // A copy with another reqId, so the two decoded values differ and their order shows in the
        // equality check.
        val second = message.copy(reqId = "r2")
        val got = ServerMessageDecodeFlow(
            flowOf(Frame.Binary(true, message.encode()), Frame.Binary(true, second.encode()))
        ).toList()
        assertEquals(listOf(message, second), got)
    }

    @Test
    fun aTextFrameIsRefused() = runBlocking {
        // The downstream collector discards everything; only the failure thrown by emit is
        // checked.
        val collector = ServerMessageDecodeCollector<Frame>(FlowCollector { })
        val failure = runCatching { collector.emit(Frame.Text("not a message")) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }
}
