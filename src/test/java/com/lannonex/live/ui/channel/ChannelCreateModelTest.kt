/*
 * Creates a room through ChannelCreateModel and then loads the first page of ChannelViewModel.
 * Both models share one LiveRepository that talks to a local Backend over HTTP with a token from
 * its login endpoint. Results arrive asynchronously, so idleUntil pumps the main looper until
 * LiveData or the page callback has a value. The page must start with a title row followed by the
 * created room, and the count of rooms still allowed must drop.
 */
package com.lannonex.live.ui.channel

import app.legacy.PageResult
import com.lannonex.base.core.net.NullOnEmptyConverterFactory
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.model.SuperResult
import com.lannonex.live.data.model.channel.Room
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateLiveRoomRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

/** A channel (room) created from the create screen's model, then listed on the channel screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelCreateModelTest {

    private val backend = Backend(0).start()

    @After
    fun stop() = backend.stop()

    private fun repository(): LiveRepository {
        // Logs in as "ann" with a plain OkHttp call, outside Retrofit, just to get the access
        // token.
        val body = """{"username":"ann","password":"pw"}""".toRequestBody("application/json".toMediaType())
        // Reads data.access_token from the JSON reply. use closes the response, and body!! throws
        // if the reply has no body.
        val token = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "auth/login").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("access_token") }
        // Adds the bearer header to every request this client sends.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        // Retrofit asks converter factories in the order they were added.
        // NullOnEmptyConverterFactory is therefore consulted before Gson for each response.
        return LiveRepository(
            Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(LiveApi::class.java)
        )
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is about 5 s. Each pass runs pending main-looper
     * work so that posted LiveData values and callbacks get delivered. On timeout it returns
     * quietly, and the cast or !! that follows then fails the test.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    @Test
    fun aCreatedChannelIsListedUnderItsTitleRowAndLowersTheRoomsLeft() {
        val repository = repository()
        val model = ChannelCreateModel(repository)

        // The image URL is only stored, never fetched.
        model.createLiveRoom(CreateLiveRoomRequest(profileImgUrl = "http://127.0.0.1/a.png", name = "Night talk", intro = "Late songs"))
        idleUntil { model.createLiveRoomLiveData.value != null }
        // Throws ClassCastException if the creation failed.
        val created = (model.createLiveRoomLiveData.value as SuperResult.Success).data

        val channels = ChannelViewModel(repository)
        var page: PageResult<Room>? = null
        // Asks for page 1 as a refresh. Only onSuccess is overridden, so a failure leaves page
        // null until idleUntil gives up.
        channels.load(ListRefreshHelper.Request2(1, true, null, null, object : CallbackHolder<PageResult<Room>> {
            override fun onSuccess(result: PageResult<Room>) { page = result }
        }))
        idleUntil { page != null }

        val rows = page!!.getList()!!
        // Item type 1 is the title row, and type 2 is the room created above.
        assertEquals(listOf(1, 2), rows.map { it.itemType })
        assertEquals(created.id, rows[1].id)
        // Read after the page has loaded, because that load sets the count.
        assertEquals(2, channels.canCreateRoomSum)
    }
}
