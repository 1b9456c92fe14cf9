/*
 * Calls ContactsViewModel.load directly. Its CommonService is a java.lang.reflect.Proxy that
 * answers only getFriendPagingList, always with the same two-friend page, and records the second
 * argument of each call in asked. The logged-in test starts a Gateway, points EMClient's IM server
 * at it and logs ann in. It then loads a first page and a second page after that page's last item.
 * The logged-out test expects a NotLoginException and no proxy call.
 */
package com.lannonex.message.ui.index.contacts

import account.db.UserDao
import account.db.UserRelationDao
import android.os.Looper
import app.conversation.db.ConversationTopDao
import app.facade.UserRepository2
import app.legacy.PageResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.SystemUserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.exception.NotLoginException
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.message.data.MessageApi
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.support.im.ConversationListRepository
import com.lannonex.message.ui.chat.base.ChatViewModelTest
import com.lannonex.message.ui.chat.base.ChatViewModelTest.Companion.empty
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Store
import stubs.gateway.Gateway

/** The friends tab of the contacts screen: the friend list of the logged-in user, page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatViewModelTest.App::class)
class ContactsViewModelTest {

    /**
     * Started only by logIn, so it stays null in the logged-out test and tearDown then skips it.
     */
    private var gateway: Gateway? = null
    /**
     * The second argument of each getFriendPagingList call, in call order; the first test expects
     * an empty string for the first page and the last item's id for the next.
     */
    private val asked = mutableListOf<String?>()

    /**
     * Every call gets this same body: two friends, only bob with an alias, and hasNextPage true,
     * so asking for a page after cat is allowed and returns both again.
     */
    private val friendsJson = """{"status":200,"data":{"list":[
        {"id":"7","login":"bob","nickname":"Bob","alias":"B"},{"id":"9","login":"cat","nickname":"Cat"}],"hasNextPage":true}}"""

    @After
    fun tearDown() {
        // IMClient state is global, so it is cleared after each test whether or not logIn ran.
        IMClient.logoutSync()
        gateway?.stop()
    }

    @Test
    fun theFriendsTabListsTheFriendsAndPagesAfterTheLastOne() {
        logIn()
        // With lastItem null the request is marked as a refresh and carries no item to page after.
        val first = load(lastItem = null)
        assertEquals(listOf("bob", "cat"), first.list.map { it.login })
        assertEquals(listOf("7", "9"), first.list.map { it.id })
        assertEquals("B", first.list[0].alias)
        // Cat is passed as the last item, and its id 9 is the value the proxy records for this
        // call.
        load(lastItem = first.list.last())
        assertEquals(listOf("", "9"), asked)
    }

    @Test
    fun aLoggedOutUserGetsNotLoginAndNoRequest() {
        var failure: Throwable? = null
        // Runs without logIn, so no IM user is current; failure is checked right after load
        // returns, so it must be reported synchronously.
        viewModel().load(ListRefreshHelper.Request2(1, true, null, null, object : CallbackHolder<PageResult<AttentionFansListBean>> {
            override fun onSuccess(result: PageResult<AttentionFansListBean>) = Unit
            override fun onFailure(throwable: Throwable) { failure = throwable }
        }))
        assertTrue(failure is NotLoginException)
        assertEquals(emptyList<String?>(), asked)
    }

    private fun logIn() {
        val store = Store()
        // Port 0 lets the gateway choose a free port, which port() reads back for the IM options.
        gateway = Gateway(0, store).start()
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(),
            EMOptions().apply { setIMServer("127.0.0.1"); setImPort(gateway!!.port()) })
        // Store.login returns a map whose login entry is the account name used for the IM login.
        val ann = store.login("ann", "pw")["login"] as String
        IMClient.login(ann, "pw")
        // The IM login completes on other threads, so the wait ends once the client reports ann as
        // the current user.
        await { IMClient.getCurrentUser() == ann }
    }

    private fun load(lastItem: AttentionFansListBean?): PageResult<AttentionFansListBean> {
        var page: PageResult<AttentionFansListBean>? = null
        viewModel().load(ListRefreshHelper.Request2(1, lastItem == null, null, lastItem, object : CallbackHolder<PageResult<AttentionFansListBean>> {
            override fun onSuccess(result: PageResult<AttentionFansListBean>) { page = result }
            // A failed load throws here instead of leaving page null until the wait times out.
            override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
        }))
        await { page != null }
        return page!!
    }

    /**
     * getList may return null; orEmpty turns that into an empty list so the assertions compare
     * lists.
     */
    private val PageResult<AttentionFansListBean>.list get() = getList().orEmpty()

    private fun viewModel(): ContactsViewModel {
        // The proxy rejects any method other than getFriendPagingList with an
        // IllegalStateException naming it, so an unexpected call fails the test.
        val common = CommonService::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                check(method.name == "getFriendPagingList") { method.name }
                // The second argument is recorded before the response is built, so asked grows by
                // one per call.
                asked += args[1] as String?
                Gson().fromJson<BasePagingListResponse<FriendBean>>(friendsJson, object : TypeToken<BasePagingListResponse<FriendBean>>() {}.type)
            })
        }
        // Only the relations repository gets the recording proxy; every other service and DAO
        // comes from ChatViewModelTest's empty helper.
        val relations = UserRelationRepository(common, empty(UserRelationDao::class.java))
        val conversations = ConversationListRepository(
            SystemUserInfoRepository(empty(CommonService::class.java), empty(UserDao::class.java)), relations, empty(ConversationTopDao::class.java))
        // A new view model is built for each load, so nothing carries between pages except what
        // the request passes.
        return ContactsViewModel(MessageRepository(empty(MessageApi::class.java), conversations, relations), empty(UserRepository2::class.java))
            .apply { attentionType = AttentionAndFansType.Firends.toString() }
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    private fun await(done: () -> Boolean) {
        // The deadline is 10 s of wall time; the 20 ms sleep gives the gateway and IM threads time
        // to work between looper idles.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
