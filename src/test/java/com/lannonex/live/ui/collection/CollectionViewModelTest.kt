/*
 * Checks the collection (followed rooms) view model against a local Backend. Setup goes through
 * raw HTTP: bob logs in and creates a room, and ann logs in and follows it. The view model is then
 * built over a RoomRepository authorized as ann. firstPage loads page 1 through listSource and
 * polls the main looper for the callback. The test expects the followed room in the list, a
 * Success from cancelCollection, and an empty list on the next load.
 */
package com.lannonex.live.ui.collection

import account.db.UserRelationDao
import app.legacy.PageResult
import com.lannonex.base.core.net.NullOnEmptyConverterFactory
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.model.SuperResult
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

/** The rooms a user follows, listed and unfollowed through the collection screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectionViewModelTest {

    private val backend = Backend(0).start()
    /**
     * Shared by post() for all setup calls. Its requests carry no interceptor, so each call sets
     * its own header.
     */
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    /**
     * Sends JSON to a backend path and returns the parsed reply. With a null token the request
     * goes out without an Authorization header, as the login call needs.
     */
    private fun post(token: String?, path: String, json: String): JSONObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "bearer $it") }
        // use closes the response. body!! throws if the reply has no body.
        http.newCall(request.build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /**
     * Every user shares the password "pw". The token comes from data.access_token.
     */
    private fun logIn(name: String) =
        post(null, "auth/login", """{"username":"$name","password":"pw"}""").getJSONObject("data").getString("access_token")

    /**
     * Builds an interface instance whose every method throws AssertionError. The test then fails
     * if the code under test ever calls CommonService or UserRelationDao.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> throw AssertionError() })

    /**
     * A Retrofit RoomApi whose client sends ann's or bob's bearer token on every request.
     */
    private fun viewModel(token: String): CollectionViewModel {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RoomApi::class.java)
        // The repository gets the throwing services, so listing and unfollowing must work without
        // them.
        return CollectionViewModel(
            RoomRepository(api, UserRelationRepository(none(CommonService::class.java), none(UserRelationDao::class.java)))
        )
    }

    /**
     * Polls 200 times, 25 ms apart, pumping the main looper each time. It returns as soon as
     * onSuccess stores a page, treats a null list as empty, and throws "no page" on timeout.
     */
    private fun firstPage(viewModel: CollectionViewModel): List<RoomBean> {
        var page: PageResult<RoomBean>? = null
        viewModel.listSource.load(ListRefreshHelper.Request2(1, true, null, null, object : CallbackHolder<PageResult<RoomBean>> {
            override fun onSuccess(result: PageResult<RoomBean>) { page = result }
        }))
        repeat(200) {
            ShadowLooper.idleMainLooper()
            page?.let { return it.getList().orEmpty() }
            Thread.sleep(25)
        }
        throw AssertionError("no page")
    }

    @Test
    fun followedRoomsAreListedAndCancellingOneDropsIt() {
        // Bob owns the room, and ann is the one who follows it.
        val bob = logIn("bob")
        val roomId = post(bob, "services/live/api/live-rooms/createLiveRoom", """{"name":"Night talk","intro":"hi"}""")
            .getJSONObject("data").getString("id")
        val ann = logIn("ann")
        // The follow is done directly over HTTP, so only the listing and the unfollow go through
        // the view model.
        post(ann, "services/live/api/live-rooms/followRoom", """{"roomId":"$roomId","type":"FOLLOW"}""")
        val viewModel = viewModel(ann)

        assertEquals(listOf(roomId), firstPage(viewModel).map { it.id })

        // The result arrives asynchronously in cancelLiveData. The loop waits for any value,
        // success or failure.
        viewModel.cancelCollection(roomId)
        var tries = 0
        while (viewModel.cancelLiveData.value == null && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        // The value's toString is the assert message, so a Failure shows its cause.
        assertTrue(viewModel.cancelLiveData.value.toString(), viewModel.cancelLiveData.value is SuperResult.Success)
        // A fresh load hits the backend again, which proves the unfollow was stored and not just
        // dropped from a local list.
        assertEquals(emptyList<String>(), firstPage(viewModel).map { it.id })
    }
}
