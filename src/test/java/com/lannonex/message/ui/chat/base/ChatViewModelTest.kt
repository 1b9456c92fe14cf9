package com.lannonex.message.ui.chat.base

import account.db.UserDao
import account.db.UserRelationDao
import android.app.Application
import android.os.Looper
import app.conversation.db.ConversationTopDao
import app.facade.UserRepository2
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.SystemUserInfoRepository
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.data.MessageApi
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.data.model.conversation.IndexConversationStrangerGroupItem
import com.lannonex.message.support.im.ConversationListRepository
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Store
import stubs.gateway.Gateway

/** A chat through the Hyphenate stand-in relayed by the gateway: the audit decides whether a text goes out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatViewModelTest.App::class)
class ChatViewModelTest {

    /**
     * UserHelper reaches its user service through the application's component: the user logged in
     * to the IM server, without a loaded profile.
     */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * getUserId answers EMClient's current user, and isLoggedIn is true exactly when that user
         * is non-null. Every other method gets its return type's empty value.
         */
        private val userService = UserService::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                when (method.name) {
                    "getUserId" -> EMClient.getInstance().currentUser
                    "isLoggedIn" -> EMClient.getInstance().currentUser != null
                    else -> emptyValue(method.returnType)
                }
            })
        }

        /**
         * Built on first use from empty DAOs and repositories, so profile lookups find nothing
         * stored.
         */
        private val users by lazy {
            UserInfoRepository(empty(UserDao::class.java), empty(UserRepository2::class.java),
                UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java)))
        }

        /**
         * Implements both entry points that the code under test asks the application's component
         * for; generatedComponent hands out this object.
         */
        private val component = object : GeneratedComponent, UserHelper.ServiceEntryPoint, UserInfoRepository.UserInfoRepositoryEntryPoint {
            override fun getUserService(): UserService = userService
            override fun getUserInfoRepository(): UserInfoRepository = users
        }

        override fun generatedComponent(): Any = component
    }

    /**
     * Shared by the gateway and user(), so logins created here are known to the gateway.
     */
    private val store = Store()
    private lateinit var gateway: Gateway

    @Before
    fun setUp() {
        // The client is pointed at the gateway's port before any test logs in.
        gateway = Gateway(0, store).start()
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(),
            EMOptions().apply { setIMServer("127.0.0.1"); setImPort(gateway.port()) })
    }

    @After
    fun tearDown() {
        // Logs out before the gateway stops, so the next test's client starts without a session.
        IMClient.logoutSync()
        gateway.stop()
    }

    @Test
    fun aTextThatPassesTheAuditIsSentAndReachesTheOtherUser() {
        val ann = user("ann")
        val bob = user("bob")
        logIn(ann)
        // Status 200 from the audit lets the text go out.
        val annChat = chat(auditStatus = 200).apply { initConversation(ChatType.Chat, bob) }
        annChat.sendTextMessage(TextMessageData("hi bob"))
        await("the send") { sent(bob)?.status == MessageStatus.SUCCESS }

        // Ann logs out and bob logs in on the same client, and the wait checks that ann's message
        // was relayed to him.
        IMClient.logoutSync()
        logIn(bob)
        await("the relay") { sent(ann) != null }
        val bobChat = chat(auditStatus = 200).apply { initConversation(ChatType.Chat, ann) }
        // refresh loads the list that the next wait inspects.
        bobChat.refresh()
        await("bob's list") { bobChat.messageListLiveData.successValue?.isNotEmpty() == true }
        val received = bobChat.messageListLiveData.successValue!!.single()
        assertEquals(DirectType.RECEIVE, received.direct)
        assertEquals("hi bob", (received.attachData as TextMessageData).toStandardString())
    }

    @Test
    fun aTextTheAuditRejectsStaysInTheChatAsFailedWithCode1002() {
        val bob = user("bob")
        logIn(user("ann"))
        val chat = chat(auditStatus = 400).apply { initConversation(ChatType.Chat, bob) }
        chat.sendTextMessage(TextMessageData("bad words"))
        // Status 400 from the audit leaves the message in the chat as FAIL with error code 1002.
        await("the audit") { sent(bob)?.status == MessageStatus.FAIL }
        assertEquals(1002, sent(bob)!!.errorCode)
    }

    @Test
    fun theConversationListKeepsAnsweredChatsAndGroupsStrangers() {
        val ann = user("ann")
        val bob = user("bob")
        val cat = user("cat")
        logIn(cat)
        // Cat writes to ann first, so ann receives a chat she has not answered.
        chat(auditStatus = 200).apply { initConversation(ChatType.Chat, ann) }.sendTextMessage(TextMessageData("hi ann"))
        await("cat's send") { sent(ann)?.status == MessageStatus.SUCCESS }
        IMClient.logoutSync()

        logIn(ann)
        chat(auditStatus = 200).apply { initConversation(ChatType.Chat, bob) }.sendTextMessage(TextMessageData("hi bob"))
        // Waits for both ann's send to bob and cat's relayed message to appear in ann's
        // conversations.
        await("ann's send and cat's message") { sent(bob)?.status == MessageStatus.SUCCESS && sent(cat) != null }

        // Expected result: bob, whom ann wrote to, is listed by his own id. Cat, who only wrote to
        // ann, sits in a stranger group holding cat with one unread message.
        val index = runBlocking { conversations.getIndexConversationData(1, 50) }.list!!.listNoNull
        assertEquals(listOf(bob, cat), index.map { it.conversationId })
        val group = index[1] as IndexConversationStrangerGroupItem
        assertEquals(listOf(cat), group.allConversationId)
        assertEquals(1, group.unreadCount)

        val strangers = runBlocking { conversations.getStrangerConversationData(1, 50) }.listNoNull
        assertEquals(listOf(cat), strangers.map { it.conversationId })
    }

    /**
     * The store's login returns a map whose "login" entry is the id used both for IM login and as
     * a conversation id.
     */
    private fun user(name: String): String = store.login(name, "pw")["login"] as String

    private fun logIn(login: String) {
        // Login completes asynchronously, so the wait requires both a connection and the expected
        // current user.
        IMClient.login(login, "pw")
        await("log-in of $login") { EMClient.getInstance().isConnected && IMClient.getCurrentUser() == login }
    }

    /**
     * null when there is no conversation with that user or it has no messages.
     */
    private fun sent(to: String): IMMessage? = IMClient.chatManager.getConversation(to)?.allMessage?.lastOrNull()

    /**
     * Each call builds a new proxy. check throws with the method name if anything other than the
     * audit is called, and the audit answers with the given status, a title and empty data.
     */
    private fun chat(auditStatus: Int): ChatViewModel {
        val api = MessageApi::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                check(method.name == "auditChatMessage") { method.name }
                Gson().fromJson("""{"status":$auditStatus,"title":"audit","data":{}}""", BaseResponse::class.java)
            })
        }
        // Shares topDao, conversations and relations, so the view model and the conversation list
        // queries in the tests work on the same objects.
        return ChatViewModel(IMRepository(topDao), MessageRepository(api, conversations, relations))
    }

    /**
     * Property initializers run top to bottom, so topDao and relations are set before
     * conversations uses them.
     */
    private val topDao = empty(ConversationTopDao::class.java)
    private val relations = UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java))
    private val conversations = ConversationListRepository(
        SystemUserInfoRepository(empty(CommonService::class.java), empty(UserDao::class.java)), relations, topDao)

    /** Runs the main looper until [done] holds, for at most 10 s. */
    private fun await(what: String, done: () -> Boolean) {
        // Idles the main looper every 20 ms and throws once 10 s have passed.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /** An interface the test does not use: every call answers its type's empty value. */
        fun <T> empty(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> emptyValue(method.returnType) })

        /**
         * Gives false, 0 and 0L for the primitive boolean, int and long return types, so proxied
         * methods with those types return those values; any other type gets null.
         */
        private fun emptyValue(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    }
}
