package com.lannonex.message.ui.index.message

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.addTextSentCount
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.message.ui.chat.single.SingleChatActivity
import com.lannonex.message.ui.index.MessageIndexFragment
import com.lannonex.message.widget.popup.OperationMoreBottomDialog
import com.lannonex.message.R
import com.lannonex.user.AppStandIns
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store

/** The message tab's conversation list: a row opens the chat its user's type calls for (a new conversation's too), names a friend by their remark and lists a pinned row first; the more sheet clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MessageListTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    private fun FragmentManager.find(): MessageListFragment? = fragments.firstNotNullOfOrNull {
        it as? MessageListFragment ?: it.childFragmentManager.find()
    }

    /** The conversation list of the message tab, once it shows [rows] rows. */
    private fun openList(rows: Int): MessageListFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        var list: MessageListFragment? = null
        await("the conversation rows") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the list waits on the main clock until the friend list has synced
            list = main.supportFragmentManager.find()
            list?.isBindingInitialized == true && list!!.binding.recyclerView.adapter?.itemCount == rows
        }
        list!!.binding.recyclerView.measure(1080, 1920)
        list!!.binding.recyclerView.layout(0, 0, 1080, 1920)
        return list!!
    }

    /** A chat the signed-in user wrote to [to]. */
    private fun chatWith(to: String) {
        val hi = IMMessage.customMessageBuilder().toUser(to).data(TextMessageData().apply { append("hi") }).build()!!
        IMClient.chatManager.saveMessage(hi)
        IMClient.chatManager.getConversation(ChatType.Chat, to)!!.addTextSentCount()
    }

    @Test
    fun aFriendsRowShowsTheRemarkAndAPinnedRowComesFirst() {
        val bob = standIns.account("bob")
        val carol = standIns.account("carol")
        val ann = standIns.signIn("ann")
        // carol and ann follow each other, and ann calls carol "Cara"
        standIns.backend.store.follows.addAll(listOf(Store.key(ann, carol), Store.key(carol, ann)))
        val conn = URL(standIns.backend.baseUrl() + "services/uaa/api/friendAlias/save").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer " + standIns.backend.store.issueToken(ann))
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"friendLogin":"$carol","alias":"Cara"}""".toByteArray()) }
        assertEquals(200, conn.responseCode)
        // ann wrote to carol, then to bob: bob's row is the latest
        chatWith(carol)
        val carolsTime = System.currentTimeMillis()
        await("a later clock") { System.currentTimeMillis() > carolsTime }
        chatWith(bob)

        val list = openList(2)
        val rows = list.binding.recyclerView
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        await("carol's remark on her row") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Cara"
        }
        // carol's row pinned from its long-press menu comes first
        row(1).performLongClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the menu's click throttle
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_top).performClick()
        await("carol's row first") {
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Cara"
        }
        assertEquals(carol, (rows.adapter as ConversationAdapter).getItem(0)!!.conversationId)
    }

    @Test
    fun aNormalUsersRowOpensTheSingleChat() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        // bob's profile as the app keeps it from the backend: in the local table, no longer in memory
        val users = UserInfoRepository.getInstance()
        var kept = false
        thread { runBlocking { users.syncUserInfo(bob) }; kept = true }
        await("bob's profile") { kept }
        users.onCleared()
        chatWith(bob)

        // at the default window size, as the window lays it out: bob's row is on screen, and a tap on it opens his chat
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        val at = IntArray(2)
        val window = main.window.decorView
        var row: View? = null
        await("bob's row on screen") {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            row = main.supportFragmentManager.find()?.takeIf { it.isBindingInitialized }?.binding?.recyclerView
                ?.findViewHolderForAdapterPosition(0)?.itemView
            row?.getLocationInWindow(at)
            row?.run { isShown && height > 0 && at[1] >= 0 && at[1] + height <= window.height && at[0] + width <= window.width } == true
        }
        val x = at[0] + row!!.width / 2f
        val y = at[1] + row!!.height / 2f
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
        val chat = standIns.started()
        assertEquals(SingleChatActivity::class.java.name, chat.component?.className)
        assertEquals(bob, (chat.getSerializableExtra("/key/chat/params") as EnterChatParams).userId)
    }

    @Test
    fun aNewConversationsRowOpensTheSingleChatOnceItsUsersInfoArrives() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        chatWith(bob) // bob is in no local table yet: his row learns his type from the info fetched for it

        val rows = openList(1).binding.recyclerView
        fun name() = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
        await("bob's info on his row") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rows.layout(0, 0, 1080, 1920); name() == standIns.backend.store.user(bob)["nickname"] }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(SingleChatActivity::class.java.name, standIns.started().component?.className)
    }

    @Test
    fun theMoreSheetNamesItsItemsAndItsClearAllEmptiesTheList() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        chatWith(bob)
        val list = openList(1)
        val index = generateSequence<Fragment>(list) { it.parentFragment }.filterIsInstance<MessageIndexFragment>().first()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        index.binding.ivMore.performClick()
        fun sheet() = index.childFragmentManager.fragments.filterIsInstance<OperationMoreBottomDialog>().firstOrNull { it.isResumed }
        await("the more sheet") { sheet() != null }
        val items = sheet()!!.binding
        assertEquals(listOf(R.string.message_more_mark_all, R.string.message_more_clear_all, com.lannonex.base.R.string.base_cancel).map { list.getString(it) },
            listOf(items.readMarkView, items.clearAllView, items.itemCancelView).map { it.text.toString() })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        items.clearAllView.performClick()
        await("the emptied list") { list.binding.recyclerView.adapter?.itemCount == 0 }
    }
}
