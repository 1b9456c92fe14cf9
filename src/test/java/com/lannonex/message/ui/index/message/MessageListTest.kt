package com.lannonex.message.ui.index.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.addTextSentCount
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.message.ui.chat.single.SingleChatActivity
import com.lannonex.user.AppStandIns
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** The message tab's conversation list: a row opens the chat its user's type calls for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MessageListTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    private fun FragmentManager.find(): MessageListFragment? = fragments.firstNotNullOfOrNull {
        it as? MessageListFragment ?: it.childFragmentManager.find()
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
        // a chat ann wrote to bob
        val hi = IMMessage.customMessageBuilder().toUser(bob).data(TextMessageData().apply { append("hi") }).build()!!
        IMClient.chatManager.saveMessage(hi)
        IMClient.chatManager.getConversation(ChatType.Chat, bob)!!.addTextSentCount()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        var list: MessageListFragment? = null
        await("the conversation row") {
            list = main.supportFragmentManager.find()
            list?.isBindingInitialized == true && list!!.binding.recyclerView.adapter?.itemCount == 1
        }
        val rows = list!!.binding.recyclerView
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(SingleChatActivity::class.java.name, standIns.started().component?.className)
    }
}
