/*
 * Starts a local stub backend and points the debug build config at it. CommonRepository is then
 * built on the Retrofit service from the app's NetModule, so banner calls go through the app's own
 * OkHttp stack. One test fetches banners online, stops the backend and expects the same list
 * again. The other answers one banner type, stops the backend and expects a different type to
 * fail. The running flag keeps the backend from being stopped twice when a test has already
 * stopped it.
 */
package com.lannonex.base.service.common

import android.app.Application
import app.debug.DebugBuildConfig
import app.di.NetModule
import com.lannonex.base.data.enums.common.BannerType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The banners (a call marked "cache_strategy:STRATEGY_NET_PRIORITY") through the app's own client
 * and Retrofit: the last answer is served when the backend can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerCacheTest {

    /**
     * Port 0 lets the system choose a free port, and baseUrl() then reports the one in use.
     */
    private val backend = Backend(0).start()
    private var running = true

    @After
    fun stop() {
        if (running) backend.stop()
    }

    private fun repository(): CommonRepository {
        // The build is switched first, so anything built below that reads the current build gets
        // the backend's URL.
        DebugBuildConfig.setCurrentBuild(
            DebugBuildConfig.BuildData.createOtherBuild("local", backend.baseUrl(), backend.baseUrl())
        )
        // Logs in against the stub store and issues a token for the returned login, which the
        // added interceptor sends as a bearer header.
        val login = backend.store.login("13800000009", "secret")["login"] as String
        val token = backend.store.issueToken(login)
        val module = NetModule()
        // The signed-in user's token, which ParameterInterceptor would take from UserHelper.
        val client = module.provideOkHttpClient().newBuilder()
            .apply { interceptors().add(0, okhttp3.Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "bearer $token").build()) }) }
            .build()
        // provideRetrofit takes the modified client, so the token interceptor, placed first in the
        // chain, runs on every banner call before the app's own interceptors.
        return CommonRepository(module.provideRetrofit(client).create(CommonService::class.java))
    }

    private fun stopBackend() {
        backend.stop()
        running = false
    }

    @Test
    fun bannersShownOnceAreServedFromTheCacheWhenTheBackendIsDown() {
        // The seeded record is what the backend returns for the start banner type.
        backend.store.records("banner").add(mutableMapOf<String, Any>("id" to "7", "bannerType" to "START_BANNER", "imgUrl" to "http://127.0.0.1/b.png"))
        val repository = repository()
        val online = runBlocking { repository.getBannerList(BannerType.START_BANNER).first() }
        assertEquals(listOf("http://127.0.0.1/b.png"), online.map { it.imgUrl })

        stopBackend()
        val offline = runBlocking { repository.getBannerList(BannerType.START_BANNER).first() }
        assertEquals(listOf("http://127.0.0.1/b.png"), offline.map { it.imgUrl })
    }

    @Test
    fun aCallNeverAnsweredBeforeStillFailsWhenTheBackendIsDown() {
        val repository = repository()
        // Only the start-banner call is answered before the stop, so the top-banner call below has
        // no earlier answer to fall back on.
        runBlocking { repository.getBannerList(BannerType.START_BANNER).first() }

        stopBackend()
        val failed = try {
            // Any exception counts as the failure; the test does not pin its type.
            runBlocking { repository.getBannerList(BannerType.LIVE_ROOM_TOP).first() }
            false
        } catch (e: Exception) {
            true
        }
        assertTrue("served without a cached answer", failed)
    }
}
