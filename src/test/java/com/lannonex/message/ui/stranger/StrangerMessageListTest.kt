/*
 * Bob, a plain account, sends ann a custom text message over his own WebSocket to the IM port that
 * the app's EMClient uses. The test then follows that message through the UI. The main screen's
 * third tab must show a single row, and a tap on it starts StrangerMessageActivity. That activity
 * is built from the recorded intent. Its row must show the text and, after the profile fetch,
 * bob's nickname, and a tap on it starts SingleChatActivity. A long press then shows a popup whose
 * delete item empties the list and removes the conversation from the IM client.
 */
package com.lannonex.message.ui.stranger

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.hyphenate.chat.EMClient
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.message.R
import com.lannonex.message.ui.chat.single.SingleChatActivity
import com.lannonex.message.ui.index.message.MessageListFragment
import com.lannonex.user.AppStandIns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The stranger list: a message from a user who is no friend reaches it from the message tab; its row opens the chat, a long press offers the row's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StrangerMessageListTest {

    private val standIns = AppStandIns()
    private var socket: WebSocket? = null

    @After
    fun stop() {
        socket?.close(1000, null)
        standIns.stop()
    }

    /**
     * Searches depth first through each fragment's child manager, since the list may sit inside
     * another fragment rather than in the activity.
     */
    private fun FragmentManager.find(): MessageListFragment? = fragments.firstNotNullOfOrNull {
        it as? MessageListFragment ?: it.childFragmentManager.find()
    }

    /**
     * Collects the text of every TextView below view, so row checks need no knowledge of the row's
     * view ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStrangersMessageIsListedAndItsRowOpensTheChat() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        // bob, whom ann neither befriended nor follows, writes to her over his own IM connection
        val frames = LinkedBlockingQueue<JSONObject>()
        socket = OkHttpClient().newWebSocket(
            Request.Builder().url("ws://127.0.0.1:${EMClient.getInstance().options.imPort}/hyphenate/$bob").build(),
            object : WebSocketListener() {
                // Every frame the gateway sends to bob is queued as JSON for the acknowledgement
                // check below.
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(JSONObject(text)) }
            })
        val data = """{"attachData":{"textArray":[{"text":"hi ann","type":0}]}}"""
        // A send operation wrapping a CUSTOM message to ann, stamped with the current time, whose
        // attributes carry a type and the text array as a JSON string under data.
        socket!!.send(JSONObject().put("op", "send").put("msg", JSONObject().put("msgId", "hi-1").put("type", "CUSTOM")
            .put("chatType", "Chat").put("to", ann).put("msgTime", System.currentTimeMillis())
            .put("attributes", JSONObject().put("type", 100).put("data", data))
            .put("body", JSONObject().put("event", "100"))).toString())
        // Waits up to 10 s for the first frame and expects code 0; if no frame arrives, poll
        // returns null and !! fails the test.
        assertEquals(0, frames.poll(10, TimeUnit.SECONDS)!!.getInt("code"))
        // The message reaches ann's client on another thread, so her conversation with bob is
        // polled until it holds a message.
        await("bob's message with ann") { EMClient.getInstance().chatManager().getConversation(bob)?.allMessages?.isNotEmpty() == true }

        // The message tab gathers it under the strangers row, which opens the stranger list.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        var index: MessageListFragment? = null
        await("the strangers row") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the list waits on the main clock until the friend list has synced
            index = main.supportFragmentManager.find()
            // One row is expected, so bob's conversation is gathered under the strangers row
            // rather than listed on its own.
            index?.isBindingInitialized == true && index!!.binding.recyclerView.adapter?.itemCount == 1
        }
        val indexRows = index!!.binding.recyclerView
        // Measured and laid out at a fixed size so that a view holder exists at position 0 for the
        // click.
        indexRows.measure(1080, 1920)
        indexRows.layout(0, 0, 1080, 1920)
        indexRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records the started intent without opening the activity, so the stranger
        // list is built from it on the next step.
        val opened = standIns.started()
        assertEquals(StrangerMessageActivity::class.java.name, opened.component?.className)

        // Made visible so its rows are laid out and can be clicked and long-pressed.
        val strangers = Robolectric.buildActivity(StrangerMessageActivity::class.java, opened).setup().visible().get()
        val rows = strangers.binding.recyclerView
        // Searching all texts in the row keeps the check independent of which view shows the
        // message.
        await("bob's message") { rows.findViewHolderForAdapterPosition(0)?.itemView?.let { texts(it).contains("hi ann") } == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the wait before the list asks the backend for its users' profiles
        val name = standIns.backend.store.user(bob)["nickname"] as String
        // The nickname is read from the backend store, so the check holds whatever name bob was
        // given.
        await("bob's name") { texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).contains(name) }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        assertEquals(SingleChatActivity::class.java.name, standIns.started().component?.className)

        // A long press offers to pin or delete the conversation; deleting it empties the list.
        assertTrue(row.performLongClick())
        // The popup the long press opened; !! fails the test if none was shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_del).performClick()
        await("the emptied list") { rows.adapter?.itemCount == 0 }
        // Deleting removes the conversation from the IM client as well as the row.
        assertEquals(null, EMClient.getInstance().chatManager().getConversation(bob))
    }
}
