package com.lannonex.live.ui.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.live.R
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.audio.core.AudioRoomFragment
import com.lannonex.live.ui.room.base.core.RoomInitActivity
import com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/**
 * The screen of a [room] as its user sees it (App tests, in ownAppTests): entered as the app's links
 * do, its sheets, the taps on its views and the texts it shows.
 */
class RoomScreen(val room: RoomInApp) {

    lateinit var activity: RoomActivity
        private set

    val fragment: AudioRoomFragment get() = activity.roomFragment as AudioRoomFragment

    /** [user] joins the room; its screen comes up. */
    fun enter(user: String): RoomScreen = apply {
        room.enter(user)
        activity = started()
    }

    fun sheets(): List<Fragment> = all(activity.supportFragmentManager.fragments)

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    inline fun <reified T : DialogFragment> sheet(): T {
        await("${T::class.java.simpleName} up") { sheets().any { it is T && it.isResumed } }
        return sheets().filterIsInstance<T>().first { it.isResumed }
    }

    /** Taps the bottom menu's [type] entry. */
    fun menu(type: RoomMenuType): RoomMenuDialogFragment {
        click(fragment.binding.bottomMenuWidget.findViewById(R.id.iv_menu))
        val menu = sheet<RoomMenuDialogFragment>()
        val group = (0 until menu.menuAdapter.itemCount).first { g -> menu.menuAdapter.getItem(g).list.any { it.type == type } }
        val items = row(menu.binding.recyclerView, group).findViewById<RecyclerView>(R.id.recyclerView)
        click(row(items, menu.menuAdapter.getItem(group).list.indexOfFirst { it.type == type }))
        return menu
    }

    /** The seats as the server hands them to the room: [users] (login to name) on the host seats. */
    fun seats(vararg users: Pair<String, String>) {
        val list = users.mapIndexed { i, (login, name) -> """{"micId":"$i","sortNum":$i,"login":"$login","micType":"ADMIN","userInfo":{"login":"$login","nickname":"$name"}}""" }
        val signal = """{"optionType":"updateRoomMic","sceneType":"room","data":{"roomId":"${room.roomId}","roomMicList":$list,"micModelType":"ONE_PLUS_N","takeMicType":"FREE"}}"""
        room.room.getRoomRtmService()!!.onMessageReceived2(AgoraRtmManager.getMessageConverter().parseSignalling(signal)!!, room.owner, room.roomId)
    }

    companion object {
        /** The room screen the app started last (through RoomInitActivity, set up on the way, when a room was tapped). */
        fun started(): RoomActivity {
            val app = RuntimeEnvironment.getApplication()
            var next = shadowOf(app).nextStartedActivity
            await("the room screen started") { next?.component?.className == RoomActivity::class.java.name || run {
                if (next?.component?.className == RoomInitActivity::class.java.name) Robolectric.buildActivity(RoomInitActivity::class.java, next).setup()
                next = shadowOf(app).nextStartedActivity; false } }
            val activity = Robolectric.buildActivity(RoomActivity::class.java, next).setup().visible().get()
            await("the room's view") { (activity.roomFragment as? AudioRoomFragment)?.isResumed == true }
            return activity
        }

        fun click(view: View) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
            view.performClick()
            ShadowLooper.idleMainLooper()
        }

        /** The row of [list] at [position], scrolled to. */
        fun row(list: RecyclerView, position: Int): View {
            await("row $position") { list.adapter!!.itemCount > position }
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The view of the latest dialog showing [text] (a button, its message). */
        fun inDialog(text: String): View = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }

        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun lists(view: View): List<RecyclerView> =
            listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    }
}
