/*
 * Starts a stub gateway on a free port and points the IM channel setting at it over plain
 * WebSocket. It then signs a user in through UserHelper, initialises IMSDKHelper, and supplies the
 * platform user only afterwards. It reuses the test application that binds only the user service.
 * The test polls until the IM client reports a login, then checks that the host setting is
 * unchanged and that IMSDKHelper reports the same user id.
 */
package com.lannonex.base.support.im

import android.os.Looper
import com.google.gson.Gson
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.LoginStateTestApp
import com.lannonex.base.service.user.UserHelper
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.config.IMLoginChannelConfigImpl
import io.ktor.http.URLProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Store
import stubs.gateway.Gateway

/** The app's IM start (IMSDKHelper) logs in at the gateway the IM channel setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginStateTestApp::class)
class IMSDKHelperLoginTest {

    private val store = Store()
    private val gateway = Gateway(0, store).start()

    @After
    fun stopImServer() {
        gateway.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theImLogsInAtTheSetGatewayOnceThePlatformUserIsKnown() {
        // Host, port and protocol are set before init, so the IM start connects to the local
        // gateway.
        IMLoginChannelConfigImpl.host = "127.0.0.1"
        IMLoginChannelConfigImpl.port = gateway.port()
        IMLoginChannelConfigImpl.protocol = URLProtocol.WS
        val userId = store.login("ann", "pw")["login"] as String
        // The saved login and user info come before init, so the IM start sees a logged-in user.
        UserHelper.saveLogin(Gson().fromJson("""{"access_token":"tok-ann","token_type":"bearer"}""", AccountBean::class.java))
        UserHelper.setUserInfo(UserInfoBean().apply { login = userId; displayId = "1$userId"; nickname = "ann" })

        IMSDKHelper.init(RuntimeEnvironment.getApplication())
        // The platform user (what iMMiddleGround/getToken answers) arrives after the start.
        UserHelper.updateUserInfo(UserInfoDto().apply {
            id = userId
            username = "ann"
            // computeIfAbsent issues an IM token only once per user id and reuses one the store
            // already holds.
            token = store.imTokens.computeIfAbsent(userId) { store.issueToken(it) }
        })

        // The login completes asynchronously, so the test polls with the main looper idled between
        // checks.
        waitFor("the IM login") { ImClient.getInstance.isLogin }
        // The host setting is unchanged after the login.
        assertEquals("127.0.0.1", IMLoginChannelConfigImpl.host)
        assertEquals(userId, IMSDKHelper.getLoginUserInfo()?.userId)
    }
}
