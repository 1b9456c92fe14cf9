/*
 * Builds the chain a room screen uses to enter a room, wired by hand for tests. A host logs in and
 * creates a room over HTTP, a guest signs in, and a RoomGlobalViewModel gets a RoomRepository and
 * a RoomComponent. Properties initialise in declaration order, so the host token, host login and
 * room id exist before the guest signs in and before the repositories are built. join() drives the
 * view model's roomHost from a fresh activity and polls until its context carries the requested
 * id.
 */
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
import com.lannonex.live.support.room.RoomContext
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import initializer.AppInitializer
import live.entry.LiveEntryPoint
import org.json.JSONObject
import org.robolectric.Robolectric
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.SignedInApp.Companion.empty

/**
 * A room that [hostName] makes on the backend stand-in and [guestName] (signed in to the app) joins
 * through RoomGlobalViewModel, as the room screens do. Tests on it run in the application [App].
 */
class JoinedRoom(val standIns: SignedInApp.StandIns, hostName: String = "ann", guestName: String = "bob") {

    /** The signed-in user of [SignedInApp], the app's audio player, which a join stops, and its routes. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun onCreate() {
            super.onCreate()
            // App-wide setup runs right after the base onCreate, before any test code touches the
            // application.
            AppInitializer.init(this)
        }

        /**
         * The application hands out its component through GeneratedComponentManager. This one
         * answers the UserHelper and AudioPlayerProvider entry points. Each call to getUserService
         * takes the user service from a new SignedInApp component.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, UserHelper.ServiceEntryPoint,
            AudioPlayerProvider.AudioPlayerEntryPoint {
            override fun getUserService(): UserService = (SignedInApp().generatedComponent() as UserHelper.ServiceEntryPoint).getUserService()
            override fun getProvider(): AudioPlayerProvider = AudioControllerProvider()
        }
    }

    /**
     * backend is a getter over standIns rather than a stored field, so makeRoom can use it during
     * construction.
     */
    private val backend get() = standIns.backend
    val hostToken = StandInAppApi(backend).logIn(hostName)
    val host: String = backend.store.login(hostName, "pw")["login"] as String
    /**
     * makeRoom runs during construction, so roomId is fixed before the guest signs in.
     */
    val roomId: String = makeRoom(hostName)
    /**
     * guest holds what signIn returns, and tests look for that value in the backend's room member
     * lists.
     */
    val guest = standIns.signIn(guestName)

    /**
     * One repository serves both the view model and the component, so room calls made through
     * either go to the same RoomApi.
     */
    private val roomRepository = RoomRepository(
        standIns.api(RoomApi::class.java),
        UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java))
    )
    private val component = object : RoomComponent, LiveEntryPoint, GeneratedComponent {
        private val liveRepository = LiveRepository(standIns.api(LiveApi::class.java))
        // Each call returns a new RoomRepositoryProvider.
        override fun getRoomDataSource() = RoomRepositoryProvider()
        override fun getRoomRepository() = roomRepository
        override fun getLiveRepository() = liveRepository
        override fun getLiveStateHelper(): UserRepository2 = empty(UserRepository2::class.java)
    }
    val viewModel = RoomGlobalViewModel(roomRepository, object : RoomComponentBuilder {
        override fun build(): RoomComponent = component
    })

    /** Makes a room of [hostName]'s on the backend; gives its id. */
    fun makeRoom(hostName: String): String = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url(backend.baseUrl() + "services/live/api/live-rooms/createLiveRoom")
            .header("Authorization", "bearer ${StandInAppApi(backend).logIn(hostName)}")
            .post(okhttp3.RequestBody.create(null, """{"roomName":"$hostName's room","roomType":"PROGRAM_ROOM"}""")).build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("id") }

    /** Joins room [id] from an activity and waits for its context. */
    fun join(id: String = roomId): RoomContext {
        // Each join starts from a new activity, which joinRoom needs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel.roomHost.joinRoom(activity, JoinTargetRoomIntent(id))
        // The wait checks the context's roomId, not just that a context exists. Just after joining
        // a second room, the first context may still be current.
        await("the context of room $id") { viewModel.roomHost.roomContext?.roomId == id }
        // The !! holds because the wait above ends only once roomContext carries this id.
        return viewModel.roomHost.roomContext!!
    }
}
