package stubs.backend

import account.db.UserDao
import account.db.UserRelationDao
import android.app.Application
import android.os.Looper
import app.debug.DebugBuildConfig
import app.di.NetModule
import app.facade.UserRepository2
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.im.IMClient
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.Gateway
import java.lang.reflect.Proxy

/**
 * Test application for jobs that need a signed-in user: UserHelper's user service answers for the
 * account [StandIns.signIn] last signed in on the backend stand-in (and the IM relay), and the user
 * info repository the relation flows reach keeps nothing locally. Tests on it go in pom.xml's
 * ownAppTests.
 */
class SignedInApp : Application(), GeneratedComponentManager<Any> {

    private val userService = UserService::class.java.let { type ->
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.name) {
                "getUserId" -> current?.first
                "getToken" -> current?.second
                "getTokenType" -> "bearer"
                "isLoggedIn", "isInitialized" -> current != null
                else -> emptyValue(method.returnType)
            }
        })
    }

    private val users by lazy {
        UserInfoRepository(empty(UserDao::class.java), empty(UserRepository2::class.java),
            UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java)))
    }

    private val component = object : GeneratedComponent, UserHelper.ServiceEntryPoint,
        UserInfoRepository.UserInfoRepositoryEntryPoint {
        override fun getUserService(): UserService = userService
        override fun getUserInfoRepository(): UserInfoRepository = users
    }

    override fun generatedComponent(): Any = component

    /**
     * The backend and the IM gateway on 127.0.0.1, the app's API setting pointed at the backend
     * and the Hyphenate client at the gateway.
     */
    class StandIns {
        val backend = Backend(0).start()
        private val gateway = Gateway(0, backend.store).start()

        init {
            val build = DebugBuildConfig.BuildData.createOtherBuild("stand-ins", backend.baseUrl(), backend.baseUrl())
            DebugBuildConfig.saveBuildData(build)
            DebugBuildConfig.setCurrentBuild(build)
            EMClient.getInstance().init(RuntimeEnvironment.getApplication(),
                EMOptions().apply { setIMServer("127.0.0.1"); setImPort(gateway.port()) })
        }

        /** Makes (or finds) the account of [name], signs it in to the app and the IM; gives its login. */
        fun signIn(name: String): String {
            if (current != null) IMClient.logoutSync()
            val login = backend.store.login(name, "pw")["login"] as String
            current = login to backend.store.issueToken(login)
            IMClient.login(login, "pw")
            await("IM log-in of $name") { EMClient.getInstance().isConnected && IMClient.getCurrentUser() == login }
            return login
        }

        /** [type] of the app's API, through the app's own network stack. */
        fun <T> api(type: Class<T>): T = NetModule().let { it.provideRetrofit(it.provideOkHttpClient()) }.create(type)

        fun stop() {
            if (current != null) IMClient.logoutSync()
            current = null
            gateway.stop()
            backend.stop()
        }
    }

    companion object {
        /** The signed-in user's login and token. */
        @Volatile
        var current: Pair<String, String>? = null

        /** Runs the main looper until [done] holds, for at most 30 s (a loaded machine runs the stand-ins slowly). */
        fun await(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        /** An interface the test does not use: every call answers its type's empty value. */
        fun <T> empty(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> emptyValue(method.returnType) })

        private fun emptyValue(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    }
}
