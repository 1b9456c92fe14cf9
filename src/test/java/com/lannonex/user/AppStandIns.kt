package com.lannonex.user

import app.debug.DebugBuildConfig
import com.google.gson.Gson
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.im.IMClient
import com.hyphenate.chat.EMClient
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Backend
import stubs.gateway.Gateway
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * For tests in the App application (its own Hilt component): the backend and IM stand-ins on
 * 127.0.0.1 with the app's API setting pointed at the backend, and a user signed in to the app's
 * own user service. Tests on it go in pom.xml's ownAppTests.
 */
class AppStandIns {
    val backend = Backend(0).start()
    private val gateway = Gateway(0, backend.store).start()

    init {
        val build = DebugBuildConfig.BuildData.createOtherBuild("stand-ins", backend.baseUrl(), backend.baseUrl())
        DebugBuildConfig.saveBuildData(build)
        DebugBuildConfig.setCurrentBuild(build)
    }

    /** Makes (or finds) the backend account of [name]; gives its login. */
    fun account(name: String): String = backend.store.login(name, "pw")["login"] as String

    /**
     * Signs [name] in to the app with a token of the backend (its cached info holds only the name)
     * and, as the app does on a log-in, to the IM.
     */
    fun signIn(name: String): String {
        val login = account(name)
        UserHelper.saveLogin(Gson().fromJson("""{"access_token":"${backend.store.issueToken(login)}","token_type":"bearer"}""", AccountBean::class.java))
        UserHelper.setUserInfo(UserInfoBean().apply { this.login = login; displayId = login; nickname = name })
        EMClient.getInstance().options.setIMServer("127.0.0.1")
        EMClient.getInstance().options.setImPort(gateway.port())
        UserHelper.onUserStateChanged(UserHelper.userInfo)
        await("IM log-in of $name") { EMClient.getInstance().isConnected && IMClient.getCurrentUser() == login }
        return login
    }

    /** The intent of the screen the app's navigation started last (ARouter posts it from its interceptor threads). */
    fun started(): Intent {
        for (i in 0 until 100) {
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        throw AssertionError("no screen started")
    }

    fun stop() {
        if (IMClient.getCurrentUser() != null) IMClient.logoutSync()
        gateway.stop()
        backend.stop()
    }
}
