package com.lannonex.message.ui.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.message.OfficialChatIntent
import com.lannonex.fenbevo.App
import com.lannonex.message.R
import com.lannonex.message.ui.chat.base.BaseChatFragment
import com.lannonex.message.ui.chat.official.OfficialChatActivity
import com.lannonex.message.ui.chat.single.SingleChatActivity
import com.lannonex.message.ui.gift.ChatGiveGiftDialogFragment
import com.lannonex.other.ui.image.preview.MediaPreviewActivity
import com.lannonex.other.ui.image.preview.MediaPreviewFragment
import com.lannonex.user.AppStandIns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat screens: a single chat is titled with the other user's name, sends what is typed and shows the answer, shows a picture the other user sent (a tap previews it), and its menu offers a gift; the official chat shows what the official account sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatScreensTest {

    private val standIns = AppStandIns()
    /**
     * Every connection opened by connect, kept so stop can close it.
     */
    private val sockets = ArrayList<WebSocket>()

    @After
    fun stop() {
        // 1000 is the normal-closure code for a web socket.
        sockets.forEach { it.close(1000, null) }
        standIns.stop()
    }

    /** [login]'s own connection to the IM relay, outside the app: the frames it receives. */
    private fun connect(login: String): Pair<WebSocket, LinkedBlockingQueue<JSONObject>> {
        // Filled on OkHttp's thread as frames arrive; tests poll it with a timeout.
        val frames = LinkedBlockingQueue<JSONObject>()
        // Built on the port from EMClient's options so it reaches the same relay as the app, with
        // the login as the last path segment.
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("ws://127.0.0.1:${EMClient.getInstance().options.imPort}/hyphenate/$login").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(JSONObject(text)) }
                // Failures are only printed, so a broken connection shows up as a poll timing out
                // with null, and the caller's !! then throws.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { t.printStackTrace() }
            })
        sockets.add(socket)
        return socket to frames
    }

    /** [from] sends [to] a custom message of [type] carrying [data], through the IM relay as the other user's app does. */
    private fun sendCustom(from: String, to: String, msgId: String, type: Int, data: String) {
        val (socket, frames) = connect(from)
        // One send frame: a CUSTOM single-chat message to the recipient. Its attributes carry the
        // numeric type and data, and its body event is the same type as text.
        socket.send(JSONObject().put("op", "send").put("msg", JSONObject().put("msgId", msgId).put("type", "CUSTOM")
            .put("chatType", "Chat").put("to", to).put("msgTime", System.currentTimeMillis())
            .put("attributes", JSONObject().put("type", type).put("data", data))
            .put("body", JSONObject().put("event", "$type"))).toString())
        // The test expects the first frame back on this fresh connection to be the acknowledgement
        // with code 0. A timeout gives null, which makes !! throw.
        assertEquals(0, frames.poll(10, TimeUnit.SECONDS)!!.getInt("code"))
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; EditTexts count,
     * since they are TextViews. Views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The cast throws if the fragment in that container is not a BaseChatFragment.
     */
    private fun chatOf(activity: androidx.fragment.app.FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.layout_content) as BaseChatFragment<*>).chatLayout

    @Test
    fun aSingleChatSendsTheTypedTextAndShowsTheAnswer() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val activity = Robolectric.buildActivity(SingleChatActivity::class.java,
            Intent().putExtra("/key/chat/params", EnterChatParams(bob))).setup().visible().get()
        val chat = chatOf(activity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        // The emoji button opens the emoji panel, and an emoji tapped there goes into the input.
        chat.inputBar.expressionView.performClick()
        assertEquals("emoji", chat.currentPanelType)
        val emojis = chat.findViewById<RecyclerView>(R.id.emojiListView)
        await("the emojis") { emojis.findViewHolderForAdapterPosition(0) != null }
        emojis.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first emoji in the panel is expected to land in the empty input as its single
        // character.
        assertEquals("\uD83D\uDE00", chat.inputBar.inputEText.text.toString())

        chat.inputBar.inputEText.setText("hi bob")
        chat.inputBar.getSendTextView().performClick()
        // Sending clears the input before the text appears in the list.
        assertEquals("", chat.inputBar.inputEText.text.toString())
        await("the sent text in the list") { texts(chat.listLayout.recyclerView).contains("hi bob") }

        // Bob gets it on his connection and answers in the same form.
        val (socket, frames) = connect(bob)
        val got = frames.poll(10, TimeUnit.SECONDS)!!.getJSONObject("msg")
        assertEquals(ann, got.getString("from"))
        val attributes = got.getJSONObject("attributes")
        // The answer reuses the received message: the text inside data is swapped, it gets a new
        // id, is addressed to ann, and has its from field removed.
        attributes.put("data", attributes.getString("data").replace("hi bob", "hi ann"))
        got.put("msgId", "answer-1").put("to", ann).remove("from")
        socket.send(JSONObject().put("op", "send").put("msg", got).toString())

        await("the answer in the list") { texts(chat.listLayout.recyclerView).contains("hi ann") }
    }

    @Test
    fun aSingleChatIsTitledWithTheOtherUsersName() {
        val bob = standIns.account("bob")
        // The nickname is set in the backend store before the activity opens, so the title can
        // only come from the loaded profile.
        standIns.backend.store.user(bob)["nickname"] = "Bob"
        standIns.signIn("ann")
        val activity = Robolectric.buildActivity(SingleChatActivity::class.java,
            Intent().putExtra("/key/chat/params", EnterChatParams(bob))).setup().visible().get()
        await("bob's name as the title") { activity.binding.tvName.text.toString() == "Bob" }
    }

    @Test
    fun theInputBarsMenuButtonOpensTheMenuWhoseGiftItemOpensTheGiftPanel() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val activity = Robolectric.buildActivity(SingleChatActivity::class.java,
            Intent().putExtra("/key/chat/params", EnterChatParams(bob))).setup().visible().get()
        val chat = chatOf(activity)
        chat.inputBar.findViewById<View>(R.id.iv_more).performClick()
        assertEquals("menu", chat.currentPanelType)
        val items = chat.menuPanel.findViewById<RecyclerView>(R.id.recyclerView)
        // In this menu, position 2 is the gift item.
        await("the menu's gift item") { items.findViewHolderForAdapterPosition(2) != null }
        items.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val single = activity.supportFragmentManager.findFragmentById(R.id.layout_content)!!
        // The gift panel is a child fragment of the chat fragment; the wait ends once it is
        // resumed.
        await("the gift panel") { single.childFragmentManager.fragments.any { it is ChatGiveGiftDialogFragment && it.isResumed } }
    }

    @Test
    fun theOfficialChatShowsTheOfficialAccountsImageTextMessage() {
        val official = standIns.account("official")
        val ann = standIns.signIn("ann")
        // Three nodes with titles News 1 to News 3, wrapped in attachData.list and sent as type
        // 1001.
        val nodes = (1..3).joinToString(",") { """{"content":"News $it","url":"https://news.example/$it"}""" }
        val data = """{"attachData":{"list":[$nodes]}}"""
        sendCustom(official, ann, "news-1", 1001, data)
        // The activity is opened only after the message is in the local conversation, so the
        // screen has something to load.
        await("the message with ann") { EMClient.getInstance().chatManager().getConversation(official)?.allMessages?.isNotEmpty() == true }

        val activity = Robolectric.buildActivity(OfficialChatActivity::class.java,
            Intent().putExtra("/intent", OfficialChatIntent(userId = official))).setup().visible().get()
        val chat = chatOf(activity)
        // The official chat has no input bar.
        assertEquals(View.GONE, chat.inputBar.visibility)
        await("the message on screen") { texts(chat.listLayout.recyclerView).contains("News 1") }
        // The first node heads the message, the other two are listed under it.
        val rest = chat.listLayout.recyclerView.findViewById<RecyclerView>(R.id.recyclerView)
        await("the other news") { texts(rest) == listOf("News 2", "News 3") }
    }

    @Test
    fun anImageTheOtherUserSentShowsInTheChatAndATapOnItOpensItsPreview() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val url = standIns.backend.baseUrl() + "oss/" + Store.GIVEAWAY_GUIDE // a picture in the backend's object storage
        // Type 200 with an image URL and a 2 by 1 size in attachData.
        sendCustom(bob, ann, "image-1", 200, """{"attachData":{"imageUrl":"$url","imageWidth":2,"imageHeight":1}}""")

        val activity = Robolectric.buildActivity(SingleChatActivity::class.java,
            Intent().putExtra("/key/chat/params", EnterChatParams(bob))).setup().visible().get()
        val list = chatOf(activity).listLayout.recyclerView
        fun image() = list.findViewById<ImageView>(R.id.iv_image)
        // Waits until the picture is decoded into a BitmapDrawable and the view is actually shown,
        // so the click lands on a visible image.
        await("the picture in the list") { image()?.drawable is BitmapDrawable && image()!!.isShown }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        image()!!.performClick()
        // The preview is built from the intent that standIns.started() returns, which carries the
        // extras the tap put on it.
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, standIns.started()).setup().visible().get()
        val pages = preview.supportFragmentManager.fragments.filterIsInstance<MediaPreviewFragment>().single()
        // The preview's current page must hold the same URL the message carried.
        await("the picture in the preview") { pages.getItem(pages.currentPosition)?.getMediaData() == url }
    }
}
