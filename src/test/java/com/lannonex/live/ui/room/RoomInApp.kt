package com.lannonex.live.ui.room

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.core.vm.viewmodel.GlobalViewModelOwner
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel
import com.lannonex.live.ui.room.base.core.RoomInitActivity
import com.lannonex.user.ui.cover.backdrop.ChangeBackdropActivity
import com.lannonex.user.AppStandIns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await

/**
 * A room in the App application (its own Hilt component): [ownerName]'s room on the backend
 * stand-in, which the user [enter] signs in joins through RoomInitActivity, as the app's links to a
 * room do. The room's sheets are shown on a screen of the app ([activity], a Hilt activity that
 * stands where the room screen would: the sheets need not RoomActivity's room fragment and its
 * widgets). Tests on it go in pom.xml's ownAppTests, and sign in one user throughout
 * (UserHelper keeps the first App's user service for the process).
 */
class RoomInApp(val standIns: AppStandIns, val ownerName: String = "ann") {

    val owner: String = standIns.account(ownerName)
    val roomId: String = makeRoom()

    lateinit var activity: FragmentActivity
        private set

    val room: RoomContext get() = RoomGlobalViewModel.getInstance()!!.roomHost.roomContext!!

    /** The room as the backend stand-in keeps it. */
    val stored: Map<String, Any> get() = standIns.backend.store.rooms[roomId]!!

    private fun makeRoom(): String = OkHttpClient().newCall(
        Request.Builder().url(standIns.backend.baseUrl() + "services/live/api/live-rooms/createLiveRoom")
            .header("Authorization", "bearer ${StandInAppApi(standIns.backend).logIn(ownerName)}")
            .post("""{"name":"$ownerName's room","roomType":"PROGRAM_ROOM"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("id") }

    /** Signs [userName] in and joins the room through RoomInitActivity; waits for their role in it. */
    fun enter(userName: String = ownerName): RoomContext {
        // The room view model of an earlier test in this process (held process-wide) goes, as on
        // a log-out, so the room is joined through this test's App and backend.
        GlobalViewModelOwner.get().onCleared()
        standIns.signIn(userName)
        activity = Robolectric.buildActivity(ChangeBackdropActivity::class.java).setup().get()
        Robolectric.buildActivity(RoomInitActivity::class.java,
            Intent().putExtra("data", JoinTargetRoomIntent(roomId))).setup()
        await("the room's context") { RoomGlobalViewModel.getInstance()?.roomHost?.roomContext?.roomId == roomId }
        await("$userName's role in the room") { room.getRoomDataService()?.roleType?.value != null }
        return room
    }

    /** Shows [sheet] on the room's activity as the room's widgets do; waits until it is up (or has closed itself). */
    fun <T : DialogFragment> show(sheet: T): T {
        sheet.show(activity.supportFragmentManager, sheet.javaClass.simpleName)
        ShadowLooper.idleMainLooper()
        await("${sheet.javaClass.simpleName} to be up") { sheet.isResumed || !sheet.isAdded }
        return sheet
    }
}
