/*
 * Runs UserHelper's login, IM follow-up and logout against a stub IM gateway under a custom
 * Application. The app implements Hilt's GeneratedComponentManager and returns a component that
 * provides only a UserServiceImpl, so UserHelper's entry-point lookup finds the user service
 * without the rest of the graph. A test-local Store backs both the login helper and the gateway,
 * which starts before each test and stops after it. The test points the IM client at the gateway,
 * logs a user in, waits for the IM to log in as that user, and checks that logout clears the
 * session but remembers the last user id.
 */
package com.lannonex.base.service.user

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMHelper
import com.lannonex.user.service.UserServiceImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Store
import stubs.gateway.Gateway

/** The app's user service under the entry point UserHelper looks up; nothing else is bound. */
class LoginStateTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * One object implements both the Hilt marker interface and UserHelper's entry point, because
     * an entry-point lookup casts the generated component to the entry-point type.
     */
    private val component = object : GeneratedComponent, UserHelper.ServiceEntryPoint {
        val service = UserServiceImpl()
        override fun getUserService(): UserService = service
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginStateTestApp::class)
class UserHelperLoginStateTest {

    private val store = Store()
    private lateinit var gateway: Gateway

    @Before
    fun startImServer() {
        // Port 0 picks a free port, and the IM options read it back through port().
        gateway = Gateway(0, store).start()
    }

    @After
    fun stopImServer() {
        gateway.stop()
    }

    private fun login(name: String): UserService.UserInfo {
        // The store's login returns the user id under "login", and the saved token is built from
        // the name so the authorization check knows the expected value.
        val userId = store.login(name, "pw")["login"] as String
        UserHelper.saveLogin(Gson().fromJson("""{"access_token":"tok-$name","token_type":"bearer"}""", AccountBean::class.java))
        val info = UserInfoBean().apply { login = userId; displayId = "1$userId"; nickname = name }
        UserHelper.setUserInfo(info)
        return info
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for at most ten seconds, idling the main looper each round so callbacks posted
        // there can run; the short sleep gives other threads time between checks.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theLoggedInUserIsTheCurrentOneTheImFollowsThemAndLogoutClearsThem() {
        // Init comes first, then the client's options are pointed at the local gateway before any
        // login is attempted.
        IMHelper.init(RuntimeEnvironment.getApplication())
        EMClient.getInstance().options.setIMServer("127.0.0.1")
        EMClient.getInstance().options.setImPort(gateway.port())

        // Nobody is logged in: no user, and a missing id is not the current user.
        assertFalse(UserHelper.isLoggedIn())
        assertFalse(UserHelper.isCurrentUser(null))
        assertNull(UserHelper.authorization)

        val ann = login("ann")
        assertTrue(UserHelper.isLoggedIn())
        assertEquals(ann.userId, UserHelper.userId)
        assertTrue(UserHelper.isCurrentUser(ann.userId))
        assertFalse(UserHelper.isCurrentUser("someone-else"))
        assertEquals("bearer tok-ann", UserHelper.authorization)

        // The IM logs in as the user the app logged in.
        UserHelper.onUserStateChanged(ann)
        // The IM login completes asynchronously, so the test polls until the IM client reports
        // this user.
        waitFor("the IM login") { IMClient.getCurrentUser() == ann.userId }
        assertTrue(IMHelper.isLogin())

        UserHelper.logout()
        // After logout the helper still reports the previous user's id, while the session fields
        // read as null.
        assertEquals(ann.userId, UserHelper.lastUserId)
        assertFalse(UserHelper.isLoggedIn())
        assertNull(UserHelper.userInfo)
        assertNull(UserHelper.token)
        assertFalse(IMHelper.isLogin())
    }
}
