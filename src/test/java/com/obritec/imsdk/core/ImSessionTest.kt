/*
 * Drives the IM client singleton through a real WebSocket session against a local Gateway, with
 * one shared Store behind it. setUp points the client's static login-channel config at the
 * gateway's free port, initialises the client, installs the heartbeat plugin and registers a
 * connection listener. Both the listener and the login callback append fixed strings to events,
 * and the tests poll that list through await while pumping the main looper. tearDown logs out and
 * waits for the answer before stopping the gateway, so the next test starts without a live
 * session.
 */
package com.obritec.imsdk.core

import android.app.Application
import android.os.Looper
import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.config.IMLoginChannelConfigImpl
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.interfacewrap.IConnectionListener
import com.obritec.imsdk.interfacewrap.ILoginCallback
import com.obritec.imsdk.interfacewrap.IMCallBack
import com.obritec.imsdk.messagerepository.ConsumeHistoryManager
import com.obritec.imsdk.messagerepository.DistinctMsgDispatcher
import com.obritec.imsdk.messagerepository.MessageCenter
import com.obritec.imsdk.session.HeartBeatMsgPlugin
import io.ktor.http.URLProtocol
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Store
import stubs.gateway.Gateway

/** The IM client's session against the gateway stand-in: log-in, kick-out, log-out, incoming chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImSessionTest {

    /** The client keeps each user's state for the JVM's life (a reconnect that outlives a log-out can bring it
     *  back with the old token), so the tests share one store and each signs in users of its own. */
    private companion object { val store = Store() }
    /**
     * Supplies the running method's name, which user() appends to every login name so tests never
     * meet each other's accounts in the shared store.
     */
    @get:Rule val test = TestName()
    private lateinit var gateway: Gateway
    /**
     * A getter, so each use reads the singleton; the same client object lives on across all tests.
     */
    private val client get() = ImClient.getInstance
    /**
     * Copy-on-write because callbacks can append from client threads while the test thread reads
     * the list in await and in assertions.
     */
    private val events = CopyOnWriteArrayList<String>()

    /**
     * Each connection callback becomes one fixed event string; the error code and throwable are
     * dropped.
     */
    private val connection = object : IConnectionListener {
        override fun onConnected() { events += "connected" }
        override fun onConnecting() { events += "connecting" }
        override fun onDisconnected(errorCode: Int?) { events += "disconnected" }
        override fun onConnectFail(e: Throwable?) { events += "fail" }
    }

    /**
     * Passed to client.login; logIn waits for its "login" entry and the kick-out test waits for
     * "kicked out".
     */
    private val login = object : ILoginCallback {
        override fun loginSuccess() { events += "login" }
        override fun loginFailed(msg: String) { events += "login failed" }
        override fun kickOut() { events += "kicked out" }
    }

    /**
     * Creates or finds the account "name-method" in the store, issues it a token and registers
     * that token in imTokens. The gateway accepts connections that present it, while the refusal
     * test's other token fails.
     */
    private fun user(name: String): Pair<String, String> {
        // The login is taken from the map the store returns, not from the name passed in.
        val login = store.login("$name-${test.methodName}", "pw")["login"] as String
        val token = store.issueToken(login)
        store.imTokens[login] = token
        return login to token
    }

    /** Runs the main looper (where the client reports) until [done] holds, for at most [seconds]. */
    private fun await(what: String, seconds: Int = 10, done: () -> Boolean) {
        // Deadline in wall-clock milliseconds; the default of 10 seconds gives now + 10,000.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // On timeout, check throws IllegalStateException listing the events so far, which
            // shows how far the session got.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; events: $events" }
            // Runs the tasks queued on Robolectric's main looper; without this, callbacks the
            // client posts there would never run.
            shadowOf(Looper.getMainLooper()).idle()
            // A short pause between polls leaves the network threads time to make progress.
            Thread.sleep(20)
        }
    }

    /**
     * Opens a second WebSocket straight to the gateway, bypassing the client, with the token in a
     * header. The empty listener ignores every incoming frame, and join blocks until the handshake
     * ends.
     */
    private fun connectRaw(login: String, token: String): WebSocket =
        HttpClient.newHttpClient().newWebSocketBuilder().header("token", token)
            .buildAsync(URI.create("ws://127.0.0.1:${gateway.port()}/im-server/$login/android"), object : WebSocket.Listener {})
            .join()

    @Before
    fun setUp() {
        // Port 0 lets the gateway bind any free port, which port() then reports.
        gateway = Gateway(0, store).start()
        // The host, port and protocol are set before init and login so that the client's
        // connection goes to this gateway.
        IMLoginChannelConfigImpl.host = "127.0.0.1"
        IMLoginChannelConfigImpl.port = gateway.port()
        IMLoginChannelConfigImpl.protocol = URLProtocol.WS
        client.init(RuntimeEnvironment.getApplication())
        client.installPlugin(HeartBeatMsgPlugin()) // as the app's IMSDKHelper does
        // Added in every setUp and removed in every tearDown, so the shared client reports only to
        // the current test's list.
        client.addConnectionListener(connection)
    }

    @After
    fun tearDown() {
        // Either callback ends the wait, so a test whose log-in never succeeded still finishes its
        // teardown.
        var done = false
        client.logout(object : IMCallBack {
            override fun onSuccess() { done = true }
            override fun onError(code: Int, msg: String?) { done = true }
        })
        // The gateway is stopped only after the log-out has answered.
        await("log-out") { done }
        client.removeConnectionListener(connection)
        gateway.stop()
    }

    /**
     * Signs in a new "ann" for this test and returns only once the login callback has fired and
     * isLogin also reads true.
     */
    private fun logIn(): String {
        val (ann, token) = user("ann")
        client.login(ann, token, "android", login)
        await("log-in") { "login" in events && client.isLogin }
        return ann
    }

    /**
     * Builds the UserConfig passed as a Koin parameter. The !! throws if user() never registered a
     * token for this userId.
     */
    private fun configOf(userId: String) = object : UserConfig {
        override val userId = userId
        override val token = store.imTokens[userId]!!
        override val channelType = "android"
    }

    @Test
    fun logInConnectsAndLogOutDisconnects() {
        logIn()
        // containsAll ignores order, so only the presence of the three events is checked, along
        // with the absence of "fail".
        assertTrue(events.toString(), events.containsAll(listOf("connecting", "connected", "login")) && "fail" !in events)
        assertEquals(ChannelStatus.Connected, client.msgChannel?.channelState?.value)

        var loggedOut = false
        client.logout(object : IMCallBack {
            override fun onSuccess() { loggedOut = true }
            override fun onError(code: Int, msg: String?) = throw AssertionError("$code $msg")
        })
        // Both are required: the log-out callback and the listener's disconnect event.
        await("log-out") { loggedOut && "disconnected" in events }
        assertFalse(client.isLogin)
        // After log-out the client holds no message channel at all.
        assertNull(client.msgChannel)
    }

    @Test
    fun logOutAfterARefusedConnectionStillSucceedsAndDisconnects() {
        val (ann, _) = user("ann")
        client.login(ann, "wrong-token", "android", login)
        // Waits for the connect failure rather than for a login, which never comes.
        await("the refusal") { "fail" in events }

        var loggedOut = false
        client.logout(object : IMCallBack {
            override fun onSuccess() { loggedOut = true }
            override fun onError(code: Int, msg: String?) = throw AssertionError("$code $msg")
        })
        await("log-out") { loggedOut && "disconnected" in events }
    }

    @Test
    fun aConnectedClientSendsHeartbeatsTheGatewayAnswers() {
        val ann = logIn()
        // The gateway counts heartbeats per login; the first is expected within the default 10 s,
        // and the next gets 60 s.
        await("a heartbeat") { gateway.heartbeats[ann] == 1 }
        // each answer brings the next heartbeat 30 s later
        await("the next heartbeat", 60) { gateway.heartbeats[ann] == 2 }
    }

    @Test
    fun aSecondSignInOfTheSameUserKicksTheClientOut() {
        val ann = logIn()
        // A second connection under the same login and token makes the gateway drop the client's
        // session, which reaches it as kickOut.
        connectRaw(ann, store.imTokens[ann]!!)
        await("kick-out") { "kicked out" in events }
    }

    @Test
    fun aReceivedChatOpensItsConversationWithOneUnread() {
        val ann = logIn()
        val (bob, bobToken) = user("bob")
        // A chat body addressed to ann, with the text carried as UTF-8 bytes.
        val body = ClientBody(type = 0, toId = ann, msgType = "text", content = "hi".encodeUtf8())
        val frame = ClientMessage(type = ClientMessage.ClientMsgType.CHAT, cid = "c1", biz = "chat", body = listOf(body)).encode()
        // Sent as bob over a raw connection, as one complete binary message; the gateway relays it
        // to ann's client.
        connectRaw(bob, bobToken).sendBinary(ByteBuffer.wrap(frame), true).join()

        // The conversation is keyed by the sender's login.
        await("the conversation") { client.conversationList.any { it.conversationId == bob } }
        val conversation = client.conversationList.single { it.conversationId == bob }
        assertEquals(1L, conversation.unreadCount)
        assertEquals("hi", conversation.lastMsgContent?.decodeToString())
    }

    @Test
    fun aServerMessageIsConsumedOnlyOnce() = runBlocking {
        val ann = logIn()
        val config = configOf(ann)
        // Resolves the history manager from the Koin scope named by ann's login, passing the
        // config as its parameter.
        val history = GlobalContext.get().getScope(ann).get<ConsumeHistoryManager> { parametersOf(config) }
        val dispatcher = DistinctMsgDispatcher(history)
        // One CHAT message with one body per sid, each from bob to ann.
        fun message(vararg sids: String) = ServerMessage(
            type = ServerMessage.ServerMsgType.CHAT,
            body = sids.map { ServerBody(type = 0, sid = it, fromId = "bob", toId = ann) },
        )

        // Nothing has been seen yet, so the whole message comes back unchanged.
        assertEquals(message("s1", "s2"), dispatcher.dispatchIncomingMsg(message("s1", "s2")))
        // s1 came before: only s3 is new; a message of ids all seen is dropped.
        assertEquals(listOf("s3"), dispatcher.dispatchIncomingMsg(message("s1", "s3"))?.body?.map { it.sid })
        // Both s2 and s3 were seen in the earlier calls, so the result is null.
        assertNull(dispatcher.dispatchIncomingMsg(message("s2", "s3")))
    }

    @Test
    fun detachingOneDispatcherKeepsAnotherOfTheSameClass() = runBlocking {
        val ann = logIn()
        val config = configOf(ann)
        val center = GlobalContext.get().getScope(ann).get<MessageCenter> { parametersOf(config) }
        // A local class, so both dispatchers below share one class. Each records its own name when
        // a status arrives.
        class Owner(val name: String) : MsgDispatcher {
            override suspend fun dispatchChannelStatus(channelStatus: ChannelStatus) { events += name }
        }
        val first = Owner("first")
        center.attach(first)
        center.attach(Owner("second"))
        // Only the first instance is removed, not every Owner.
        center.detach(first)

        center.dispatchChannelStatus(ChannelStatus.Connected)
        // The filter ignores the connection events that the shared list also holds.
        assertEquals(listOf("second"), events.filter { it == "first" || it == "second" })
    }
}
