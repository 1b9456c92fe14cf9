/*
 * Checks that AgoraRtmEventHandler passes RTM channel messages through its converter to its
 * registered listeners. Two RtmClient instances log in and join the same channel, and one of them
 * sends three texts. The Recorder on the other client's handler counts each message and
 * connection-state callback down on a latch. After onCleared, the handler holds no listeners and
 * forwards nothing.
 */
package com.lannonex.live.support.live.agora

import android.app.Application
import app.rtm.RtmEventListener
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.core.rtm.message.RtmTextMessage
import converter.ConverterBase
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgoraRtmEventHandlerTest {

    /** Text messages become room messages; a text starting with "skip" converts to nothing. */
    private val converter = object : ConverterBase<io.agora.rtm.RtmMessage> {
        override fun convert(message: io.agora.rtm.RtmMessage): RtmMessage? =
            if (message.text.startsWith("skip")) null else RtmTextMessage(message.text)
    }

    /**
     * Records each message as text|userId|channelId and each connection state. It counts the latch
     * down once per callback, so the test can wait for a known number of callbacks.
     */
    private class Recorder(count: Int) : RtmEventListener {
        val latch = CountDownLatch(count)
        val messages = mutableListOf<String>()
        val states = mutableListOf<Int>()
        override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelId: String?) {
            messages += "${rtmMessage.text}|$userId|$channelId"; latch.countDown()
        }
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            states += state; latch.countDown()
        }
    }

    /**
     * Callback for the asynchronous login, join and send calls. The tests ignore the outcome.
     */
    private fun done() = object : ResultCallback<Void> {
        override fun onSuccess(t: Void?) {}
        override fun onFailure(info: ErrorInfo?) {}
    }

    @Test
    fun channelMessages_reachTheListeners_unlessTheyConvertToNothing() {
        val handler = AgoraRtmEventHandler(converter)
        // Three callbacks are awaited: one connection-state change and the two messages that
        // convert to something.
        val recorder = Recorder(3)
        handler.add(recorder)
        // This client and its channel both report to the recorded handler, while the sender uses
        // handlers that no one listens to.
        val me = RtmClient.createInstance(null, "app", handler)
        val other = RtmClient.createInstance(null, "app", AgoraRtmEventHandler(converter))
        me.login("t", "u1", done())
        other.login("t", "u2", done())
        me.createChannel("room-a", handler).join(done())
        val channel = other.createChannel("room-a", AgoraRtmEventHandler(converter))
        channel.join(done())

        // This text converts to null, so it never reaches the recorder.
        channel.sendMessage(other.createMessage("skip this"), done())
        channel.sendMessage(other.createMessage("hello"), done())
        channel.sendMessage(other.createMessage("again"), done())

        // The test fails if all three callbacks have not arrived within five seconds.
        assertTrue(recorder.latch.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(3), recorder.states)
        // The two messages arrive in send order with the skipped one missing. The room name and
        // the sender id appear in the strings as listed.
        assertEquals(listOf("hello|room-a|u2", "again|room-a|u2"), recorder.messages)
    }

    @Test
    fun clearedHandler_tellsNoOne() {
        val handler = AgoraRtmEventHandler(converter)
        val recorder = Recorder(1)
        handler.add(recorder)
        // onCleared drops the listeners, so size() falls to 0 and the state change below reaches
        // no one.
        handler.onCleared()

        handler.onConnectionStateChanged(3, 2)

        assertEquals(0, handler.size())
        assertTrue(recorder.states.isEmpty())
    }
}
