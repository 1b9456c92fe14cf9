/*
 * Three Robolectric tests drive bob's own room from its bottom menu: the menu sheet, the gift
 * panel and the share sheet. The first opens the room screen by hand and feeds the seats straight
 * to the room's RTM service. The second reaches the share sheet through RoomScreen after a chat
 * with ann that has been sent, so she can be found among the recent chats. The third runs the
 * second, then signs ann in and joins the room from the card in her chat. Taps come from two
 * places: the member extension view.click() here and the imported RoomScreen.click(view).
 */
package com.lannonex.live.ui.room.audio.core

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.base.ui.dialog.share.ShareDialogFragment
import com.lannonex.base.ui.dialog.share.ShareFriendAdapter
import com.lannonex.base.ui.dialog.share.ShareFriendListFragment
import com.lannonex.base.ui.dialog.share.ShareToFriendDialogFragment
import com.lannonex.base.ui.give_gift.panel.GiftPanelAdapter
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.message.R as MessageR
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.management.RoomMemberActivity
import com.lannonex.live.ui.room.RoomActivity
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.live.ui.room.RoomScreen
import com.lannonex.live.ui.room.RoomScreen.Companion.click
import com.lannonex.live.ui.room.RoomScreen.Companion.row
import com.lannonex.live.ui.room.base.give_gift.ReceiveTargetAdapter
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment
import com.lannonex.message.ui.chat.base.BaseChatFragment
import com.lannonex.message.ui.chat.single.SingleChatActivity
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The room's lists from its bottom menu: the menu sheet's entries, the gift panel's gift grid and receivers (a gift picked there given), the share sheet's friends (a room sent there joined from the friend's chat). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomMenuAndGiftPanelTest {

    private val standIns = AppStandIns()
    /**
     * Created with the test instance, so each test has its own room of bob's on fresh standIns.
     */
    private val room = RoomInApp(standIns, "bob")

    @After
    fun stop() = standIns.stop()

    /**
     * Called as view.click(); it returns the view for chaining and does not idle afterwards,
     * unlike the imported click(view).
     */
    private fun <T : View> T.click(): T = apply {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        performClick()
    }

    /** The lists under [view]. */
    private fun lists(view: View): List<RecyclerView> =
        listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theMenuSheetShowsItsEntriesAndATapOpensTheMembers_andTheGiftPickedOnTheGridIsGivenToTheReceiverPicked() {
        room.enter("bob")
        val app = RuntimeEnvironment.getApplication()
        var started = shadowOf(app).nextStartedActivity
        await("the room screen started") { started?.component?.className == RoomActivity::class.java.name || run { started = shadowOf(app).nextStartedActivity; false } }
        val activity = Robolectric.buildActivity(RoomActivity::class.java, started).setup().visible().get()
        await("the audio room fragment") { (activity.roomFragment as? AudioRoomFragment)?.isResumed == true }
        val fragment = activity.roomFragment as AudioRoomFragment
        // One level only: the activity's fragments plus the room fragment's direct children.
        fun sheets() = activity.supportFragmentManager.fragments + fragment.childFragmentManager.fragments

        fragment.binding.bottomMenuWidget.findViewById<View>(R.id.iv_menu).click()
        await("the menu sheet") { sheets().filterIsInstance<RoomMenuDialogFragment>().firstOrNull()?.isResumed == true }
        val menu = sheets().filterIsInstance<RoomMenuDialogFragment>().first()
        val groups = menu.binding.recyclerView
        // Waits until every group row is laid out and there are at least two groups, so the holder
        // taken next is not null.
        await("the menu's groups on screen") { groups.childCount == menu.menuAdapter.itemCount && groups.childCount > 1 }
        val manager = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // MEMBERS is looked up in group 0 only, the group whose inner list was just taken.
        val members = menu.menuAdapter.getItem(0).list.indexOfFirst { it.type == RoomMenuType.MEMBERS }
        manager.scrollToPosition(members)
        ShadowLooper.idleMainLooper()
        manager.findViewHolderForAdapterPosition(members)!!.itemView.click()
        // The members screen is only checked as started, never built.
        await("the members screen") { shadowOf(app).nextStartedActivity?.component?.className == RoomMemberActivity::class.java.name }

        // ann takes the second seat, as the server hands it to the room
        val ann = standIns.account("ann")
        // Two host seats, seat 0 empty and seat 1 held by ann, so she is the one receiver the
        // panel can list.
        val seats = """[{"micId":"0","sortNum":0,"micType":"ADMIN"},{"micId":"1","sortNum":1,"micType":"ADMIN","login":"$ann","userInfo":{"login":"$ann","nickname":"ann"}}]"""
        val signal = """{"optionType":"updateRoomMic","sceneType":"room","data":{"roomId":"${room.roomId}","roomMicList":$seats,"micModelType":"ONE_PLUS_N","takeMicType":"FREE"}}"""
        // The signal is parsed by the RTM message converter and handed to the room's service as if
        // received from room.owner.
        room.room.getRoomRtmService()!!.onMessageReceived2(AgoraRtmManager.getMessageConverter().parseSignalling(signal)!!, room.owner, room.roomId)
        fragment.binding.bottomMenuWidget.findViewById<View>(R.id.iv_gift).click()
        await("the gift panel") { sheets().filterIsInstance<RoomGiveGiftDialogFragment>().firstOrNull()?.isResumed == true }
        val panel = sheets().filterIsInstance<RoomGiveGiftDialogFragment>().first()
        // The grid is the first list under the panel with a GiftPanelAdapter and laid-out rows.
        await("the gift grid on screen") { lists(panel.requireView()).any { it.adapter is GiftPanelAdapter && it.childCount > 0 } }
        val grid = lists(panel.requireView()).first { it.adapter is GiftPanelAdapter && it.childCount > 0 }
        // Row by row, the laid-out prices must equal the gold of the store's gifts in the same
        // order, so the grid has to lay out every gift.
        assertEquals("each gift at its price", standIns.backend.store.gifts.map { it["gold"].toString() },
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(com.lannonex.base.R.id.tv_price).text.toString() })
        val receivers = lists(panel.requireView()).single { it.adapter is ReceiveTargetAdapter }
        // One receiver row: ann, the only seated user in the push.
        await("ann among the receivers") { receivers.childCount == 1 }
        receivers.getChildAt(0).click()
        await("ann picked") { panel.receiveTargetAdapter.selectedCount == 1 }
        // the panel opens on the last gift; the first, tapped on the grid, is the one given
        lists(panel.requireView()).first { it.adapter is GiftPanelAdapter && it.childCount > 0 }.getChildAt(0).click()
        panel.requireView().findViewById<View>(com.lannonex.base.R.id.tv_send).click()
        // The first gift on the grid must be the store's Rose, and its record must name ann as the
        // receiver.
        val rose = standIns.backend.store.gifts.first { it["name"] == "Rose" }["id"]
        await("a rose given to ann") { standIns.backend.store.giftRecords.any { it["giftId"] == rose && it["toLogin"] == ann } }
    }

    @Test
    fun theMenusShareSendsTheRoomToAFriendPickedAmongTheRecentChats() {
        val ann = standIns.account("ann")
        val screen = RoomScreen(room).enter("bob")
        // bob writes to ann from her chat
        val chat = Robolectric.buildActivity(SingleChatActivity::class.java, Intent().putExtra("/key/chat/params", EnterChatParams(ann))).setup().visible().get()
        // Waits until ann's profile is in the local UserInfoRepository before writing to her.
        await("ann's profile, as the chat keeps it") { UserInfoRepository.getInstance().findLocalUser(ann) != null }
        val input = (chat.supportFragmentManager.findFragmentById(MessageR.id.layout_content) as BaseChatFragment<*>).chatLayout.inputBar
        input.inputEText.setText("hi ann")
        click(input.getSendTextView())
        // A message with status SUCCESS leaves a conversation with ann in IMClient, which the
        // recent chats tab then lists.
        await("the text sent") { IMClient.chatManager.getConversation(ann)?.allMessage?.any { it.status == MessageStatus.SUCCESS } == true }
        click(screen.fragment.binding.bottomMenuWidget.findViewById(R.id.iv_menu))
        click(screen.sheet<RoomMenuDialogFragment>().binding.tvShare)
        // The share type row at position 4 opens the share to friend sheet awaited next.
        click(row(screen.sheet<ShareDialogFragment>().binding.rvShareType, 4))
        // Tab 1 holds the list that recent() reads.
        screen.sheet<ShareToFriendDialogFragment>().binding.tabs.getTabAt(1)!!.select()
        // The friend list fragment whose list type argument is false, once its binding exists;
        // null before then, which the wait below allows for.
        fun recent() = screen.sheets().filterIsInstance<ShareFriendListFragment>()
            .firstOrNull { it.arguments?.getBoolean("bundle_key_list_type") == false && it.isBindingInitialized }?.binding?.friendList
        // -1 while the list is missing or ann is not in its data.
        fun at() = recent()?.let { list -> (list.adapter as ShareFriendAdapter).data.indexOfFirst { it.login == ann } } ?: -1
        await("ann among the recent chats") { at() >= 0 }
        val annsRow = row(recent()!!, at())
        assertEquals("user$ann", annsRow.findViewById<TextView>(com.lannonex.base.R.id.tv_nickname).text.toString())
        click(annsRow)
        // Sending asks for confirmation in a CommonDialog; the last one shown is accepted.
        ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().last().positiveButton!!.performClick()
        await("the room sent to ann") {
            // Sent once the conversation holds a message whose attached ShareRoomMessageData
            // carries this room's id.
            IMClient.chatManager.getConversation(ann)!!.allMessage.any { (it.getExtData()?.attachData as? ShareRoomMessageData)?.id == room.roomId }
        }
    }

    @Test
    fun aRoomSharedByBobShowsInAnnsChatWithItsNameAndCoverAndATapJoinsIt() {
        val cover = standIns.backend.baseUrl() + "oss/" + Store.GIVEAWAY_GUIDE // a stored picture as the room's cover
        // Set in the store before sharing, so the card's cover has a picture to load.
        standIns.backend.store.rooms[room.roomId]!!["profileImgUrl"] = cover
        theMenusShareSendsTheRoomToAFriendPickedAmongTheRecentChats() // bob sends it to ann
        UserHelper.logout() // ann's turn on the app: bob's chat, as her message rows open it
        val ann = standIns.signIn("ann")
        val chat = Robolectric.buildActivity(SingleChatActivity::class.java, Intent().putExtra("/key/chat/params", EnterChatParams(room.owner))).setup().visible().get()
        val list = (chat.supportFragmentManager.findFragmentById(MessageR.id.layout_content) as BaseChatFragment<*>).chatLayout.listLayout.recyclerView
        // Two rows, bob's "hi ann" and the shared room, so the card is row 1.
        await("bob's text and room") { list.adapter!!.itemCount == 2 }
        val card = row(list, 1)
        assertEquals("bob's room", card.findViewById<TextView>(MessageR.id.tv_name).text.toString())
        await("the room's cover") { card.findViewById<ImageView>(MessageR.id.iv_cover).drawable != null }
        click(card)
        // The card's tap can pass through RoomInitActivity; started() builds it and waits for the
        // room screen.
        RoomScreen.started()
        assertEquals(room.roomId, room.room.roomId)
        // The join is proven in the store: ann is among the room's members.
        assertEquals(true, standIns.backend.store.roomMembers[room.roomId]?.contains(ann))
    }
}
