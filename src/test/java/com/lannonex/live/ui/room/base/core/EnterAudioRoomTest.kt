package com.lannonex.live.ui.room.base.core

import account.db.UserRelationDao
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.audio.AudioControllerProvider
import app.facade.AudioPlayerProvider
import app.facade.UserRepository2
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.repository.room.RoomRepositoryProvider
import com.lannonex.live.support.room.RoomComponent
import com.lannonex.live.support.room.RoomComponentBuilder
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import live.entry.LiveEntryPoint
import initializer.AppInitializer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.SignedInApp.Companion.empty

/** Entering an audio room: the room host makes a room on the backend stand-in, another user joins it and its context starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EnterAudioRoomTest.App::class)
class EnterAudioRoomTest {

    /** The signed-in user of [SignedInApp], the app's audio player, which a join stops, and its routes. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun onCreate() {
            super.onCreate()
            AppInitializer.init(this)
        }

        override fun generatedComponent(): Any = object : GeneratedComponent, UserHelper.ServiceEntryPoint,
            AudioPlayerProvider.AudioPlayerEntryPoint {
            override fun getUserService(): UserService = SignedInApp().generatedComponent().let { it as UserHelper.ServiceEntryPoint }.getUserService()
            override fun getProvider(): AudioPlayerProvider = AudioControllerProvider()
        }
    }

    private val standIns = SignedInApp.StandIns()
    private val backend get() = standIns.backend

    @After
    fun stop() = standIns.stop()

    @Test
    fun joiningARoom_startsItsAudioRoomContextWithTheRoomsDetails() {
        val ann = StandInAppApi(backend).logIn("ann")
        val roomId = okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(backend.baseUrl() + "services/live/api/live-rooms/createLiveRoom")
                .header("Authorization", "bearer $ann")
                .post(okhttp3.RequestBody.create(null, """{"roomName":"Ann's room","roomType":"PROGRAM_ROOM"}""")).build()
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("id") }
        standIns.signIn("bob")

        val roomRepository = RoomRepository(
            standIns.api(RoomApi::class.java),
            UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java))
        )
        val liveRepository = LiveRepository(standIns.api(LiveApi::class.java))
        val component = object : RoomComponent, LiveEntryPoint, GeneratedComponent {
            override fun getRoomDataSource() = RoomRepositoryProvider()
            override fun getRoomRepository() = roomRepository
            override fun getLiveRepository() = liveRepository
            override fun getLiveStateHelper(): UserRepository2 = empty(UserRepository2::class.java)
        }
        val viewModel = RoomGlobalViewModel(roomRepository, object : RoomComponentBuilder {
            override fun build(): RoomComponent = component
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        viewModel.roomHost.joinRoom(activity, JoinTargetRoomIntent(roomId))
        await("the room context") { viewModel.roomHost.roomContext != null }

        val room = viewModel.roomHost.roomContext
        assertTrue(room is AudioRoomContext)
        assertEquals(roomId, room!!.roomId)
        assertEquals(roomId, room.getRoomDataService()?.roomDetails?.rId)
        assertEquals(roomId, RoomHost.roomStateLiveData.value?.roomId)
    }
}
