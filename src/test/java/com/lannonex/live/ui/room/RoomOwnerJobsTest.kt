/*
 * Drives a live room's owner screens under Robolectric, with bob signed in as owner, against the
 * backend that AppStandIns runs. Each test enters the room through RoomScreen or RoomInApp, clicks
 * real views, sheets and dialogs, and then awaits the result twice: on screen, and in
 * standIns.backend.store, which holds rooms, roles, seats, gifts, records and members. Activities
 * the app starts are rebuilt from the next started intent of the application or of the starting
 * activity, so each launch has to be taken in the order the clicks start them. PhoneAudio answers
 * MediaStore queries from mp3 files in the cache folder, for the music test.
 */
package com.lannonex.live.ui.room

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.lannonex.base.support.player.svga.SVGAView
import com.lannonex.base.ui.give_gift.panel.GiftPanelAdapter
import com.lannonex.base.ui.picker.dhm.DHMTimePickerDialog
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment
import com.lannonex.live.ui.programme.index.ProgrammeActivity
import com.lannonex.moment.ui.topic.square.PritaDexDialogFragment
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.R
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogFragment
import com.lannonex.live.data.enums.UserOperationType
import com.lannonex.live.ui.management.BlackListFragment
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.ui.management.RoomMemberActivity
import com.lannonex.live.ui.management.RoomMemberAdapter
import com.lannonex.live.data.enums.RoomMemberType
import com.lannonex.live.data.model.room.RoomUserBean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.live.ui.music.AddMusicTypeDialogFragment
import com.lannonex.live.ui.music.LocalMusicListActivity
import com.lannonex.live.ui.music.MusicListActivity
import com.lannonex.live.ui.music.MusicPlayPanelDialogFragment
import com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment
import com.lannonex.live.ui.redpacket.open.RedPacketOpenDialogFragment
import com.lannonex.live.ui.redpacket.post.RedPacketPostDialogFragment
import com.lannonex.live.ui.redpacket.post.RedPacketTypeDialogFragment
import com.lannonex.live.ui.room.RoomScreen.Companion.click
import com.lannonex.live.ui.room.RoomScreen.Companion.inDialog
import com.lannonex.live.ui.room.RoomScreen.Companion.lists
import com.lannonex.live.ui.room.RoomScreen.Companion.row
import com.lannonex.live.ui.room.RoomScreen.Companion.texts
import com.lannonex.live.ui.room.RoomScreen.Companion.views
import com.lannonex.live.ui.room.base.gift_record.RoomGiftRecordDialog
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import com.lannonex.live.ui.room.base.notice.RoomNoticeDialog
import com.lannonex.live.ui.room.base.notice.RoomNoticeSettingDialogFragment
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.live.ui.setting.RoomSettingActivity
import com.lannonex.live.ui.setting.RoomSettingBackgroundActivity
import com.lannonex.live.ui.setting.RoomSettingInputIntroductionDialogFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast
import permission.util.PermissionHelper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.io.File

/** bob's own room, from its screen: setting it up (background, blackboard, topic, programmes), gifts (their seat count and effect) and red packets, managing (seating, shielding, blocking) its members, closing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomOwnerJobsTest {

    // bob is the one signed in throughout: the app keeps its first user service for the process
    private val standIns = AppStandIns()
    /**
     * Building RoomInApp logs bob in on the backend and creates his room there, so each test
     * instance starts with a new room owned by bob.
     */
    private val room = RoomInApp(standIns, "bob")
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Shuts down this test's AppStandIns; JUnit builds a fresh test instance, with fresh standIns
     * and room, for every test.
     */
    @After
    fun stop() = standIns.stop()

    /**
     * Assertions compare against the app's resource strings rather than literals, so they follow
     * the text the app actually shows.
     */
    private fun text(id: Int) = app.getString(id)

    @Test
    fun theOwnerLocksTheRoom_setsItsIntroBackgroundNoticeAndBlackboard() {
        val screen = RoomScreen(room).enter("bob")
        // menu returns the menu sheet; the LOCK item opens a code dialog on it, held in
        // lockDialog.
        val menu = screen.menu(RoomMenuType.LOCK)
        await("the code dialog") { menu.lockDialog?.isShowing == true }
        menu.lockDialog!!.binding.codeView.setContent("1234")
        click(menu.lockDialog!!.binding.tvSubmit)
        // The menu sheet removes itself once the lock goes through, which is the signal awaited
        // before the toast is read.
        await("the room locked") { !menu.isAdded }
        assertEquals(text(R.string.live_room_lock_on), ShadowToast.getTextOfLatestToast())

        screen.menu(RoomMenuType.SETTING)
        // The SETTING item starts RoomSettingActivity; it is built from that intent and made
        // visible so that clicks and isShown behave as on a device.
        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        click(settings.binding.layoutBriefing)
        // The briefing click adds exactly one intro dialog to the settings activity; single()
        // fails if there is none or more than one.
        val intro = settings.supportFragmentManager.fragments.filterIsInstance<RoomSettingInputIntroductionDialogFragment>().single()
        intro.binding.nameEdit.setText("All about jazz")
        click(intro.binding.titleBar.rightView)
        await("the intro shown") { settings.binding.tvBriefingContent.text.toString() == "All about jazz" }

        click(settings.binding.layoutBackground)
        // The background screen is started for a result from the settings activity, so its intent
        // comes from that activity's shadow, not the application's.
        val backgrounds = Robolectric.buildActivity(RoomSettingBackgroundActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent).setup().visible().get()
        val night = row(backgrounds.binding.recyclerView, 1) // the seeded dark skin
        click(night)
        // Picking a row shows its selector image, which a non-null drawable confirms.
        assertNotNull(night.findViewById<ImageView>(R.id.ivSelector).drawable)
        click(backgrounds.binding.titleBar.rightView)
        await("the background saved") { backgrounds.isFinishing }
        // The room screen learns the new skin through the room data service's theme, and the
        // backend stores the chosen ornament, checked by name on the next line.
        await("the room's screen in the dark skin") { room.room.getRoomDataService()!!.theme.value == RoomTheme.DARK }
        assertEquals("Night", (room.stored["ornamentsSimpleInfo"] as Map<*, *>)["name"])

        click(screen.fragment.binding.tvNotice)
        // Tapping the notice bar opens RoomNoticeDialog, and its edit button opens the notice
        // settings sheet.
        click(screen.sheet<RoomNoticeDialog>().binding.tvEdit)
        val notice = screen.sheet<RoomNoticeSettingDialogFragment>()
        notice.binding.contentEdit.setText("Welcome, all")
        click(notice.binding.saveText)
        await("the notice saved") { !notice.isAdded }
        click(screen.fragment.binding.tvNotice)
        // A RoomNoticeDialog from the first tap may still be among the sheets, so the wait looks
        // for a resumed one that shows the new text.
        await("the notice shown") { screen.sheets().any { it is RoomNoticeDialog && it.isResumed && it.binding.tvContent.text.toString() == "Welcome, all" } }

        screen.menu(RoomMenuType.BLACKBOARD)
        val board = screen.sheet<BlackboardSettingDialogFragment>().requireView()
        board.findViewById<EditText>(R.id.et_content).setText("Tonight: jazz")
        click(board.findViewById(R.id.tv_submit))
        val shown = screen.fragment.binding.blackboardWidget
        // The widget is waited on both for being shown and for holding the text, since it can
        // appear before its content is bound.
        await("the blackboard on the room's screen") { shown.isShown && "Tonight: jazz" in texts(shown) }
        screen.menu(RoomMenuType.BLACKBOARD)
        val next = screen.sheet<BlackboardSettingDialogFragment>().requireView()
        next.findViewById<EditText>(R.id.et_content).setText("Later: blues")
        click(next.findViewById(R.id.tv_submit))
        await("the new blackboard shown") { "Later: blues" in texts(shown) }
        // Of all blackboard records, only those not marked closed are kept, and exactly one is
        // expected: the second submission's. The first board must therefore be closed on the
        // backend, not left beside the new one.
        assertEquals(listOf("Later: blues"), standIns.backend.store.records("blackboard").filter { it["closed"] != true }.map { it["content"] })
    }

    @Test
    fun theOwnerPicksATopicFromTheMenu_shownOnTheRoomsTopicBar() {
        // The topic is seeded in the backend before entering, so the picker's first load can list
        // it.
        standIns.backend.store.records("topic").add(mutableMapOf("id" to "jazz", "name" to "Jazz nights"))
        val screen = RoomScreen(room).enter("bob")
        screen.menu(RoomMenuType.TOPIC)
        val picker = screen.sheet<PritaDexDialogFragment>().requireView()
        // Rescans every list's current children on each call, because rows appear only after
        // loading. It returns the first row whose texts contain the topic name, or null.
        val topic = { lists(picker).flatMap { l -> (0 until l.childCount).map(l::getChildAt) }.firstOrNull { r -> texts(r).any { "Jazz nights" in it } } }
        await("the topic listed") { topic() != null }
        click(topic()!!)
        val bar = screen.fragment.binding.topicWidget
        await("the topic on the room's topic bar") { bar.isShown && "Jazz nights" in texts(bar) }
    }

    @Test
    fun theOwnerAddsANewProgrammeFromTheRoomsProgrammes_shownOnTheRoomsProgrammeBar() {
        // The stored room is marked PROGRAM_ROOM before entering, so the room the screen loads
        // carries that module.
        @Suppress("UNCHECKED_CAST") (room.stored as MutableMap<String, Any>)["roomModule"] = "PROGRAM_ROOM"
        val screen = RoomScreen(room).enter("bob")
        screen.menu(RoomMenuType.PROGRAM_LIST)
        val programmes = Robolectric.buildActivity(ProgrammeActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        click(programmes.binding.addOneProgramme)
        // The add button shows the editor on the programme activity under its class name as tag.
        val editor = programmes.supportFragmentManager.findFragmentByTag("ProgramEditDialogFragment") as ProgramEditDialogFragment
        // Waits for all three programme types to load before picking the first.
        await("the programme types") { editor.binding.programTypeRecycler.adapter!!.itemCount == 3 }
        click(row(editor.binding.programTypeRecycler, 0))
        editor.binding.etTitle.setText("Late show")
        click(editor.binding.tvStartTime)
        for (day in listOf(1, 0)) { // starts tomorrow at 00:00; the end picker then offers the minute after
            // Each pass takes the latest dialog. The first pass gets the start picker, whose
            // submit opens the end picker, which the second pass takes.
            val picker = ShadowDialog.getLatestDialog() as DHMTimePickerDialog
            picker.findViewById<WheelView>(com.lannonex.base.R.id.wheel_day).currentItem = day
            click(picker.binding.submitButton)
        }
        click(editor.binding.tvSubmit)
        // Saving the editor is expected to list the programme both on the programme screen and, on
        // the next lines, on the room screen's programme bar.
        await("the programme in the room's programmes") { "Late show" in texts(programmes.binding.recyclerView) }
        val bar = screen.fragment.binding.programmeListWidget
        await("the programme on the room's programme bar") { bar.isShown && "Late show" in texts(bar) }
    }

    @Test
    fun aGiftToASeatLowersTheBalanceShown_countsOnTheSeatAndPlaysItsEffect_andARedPacketSentIsGrabbedFromTheRoom() {
        val screen = RoomScreen(room).enter("bob")
        val ann = standIns.account("ann")
        val api = StandInAppApi(standIns.backend)
        // ann takes host seat 0 through a direct backend call with her own token, without any
        // screen of hers.
        api.post(api.logIn("ann"), "services/live/api/live-room/mic/upMic", """{"roomId":"${room.roomId}","liveRoomMicType":"ADMIN","adminMicIndex":0}""")
        // Looks up the view of seat position 0 in the seat widget's first list; this is null until
        // that row is bound.
        val seat = { lists(screen.fragment.binding.micSeatWidget).first().findViewHolderForAdapterPosition(0)?.itemView }
        // Users are shown as "user" followed by their account id, which is how every check here
        // matches names.
        await("ann on the host seat") { seat()?.let { "user$ann" in texts(it) } == true }
        click(screen.fragment.binding.bottomMenuWidget.findViewById(R.id.iv_gift))
        val panel = screen.sheet<RoomGiveGiftDialogFragment>()
        await("the gifts") { lists(panel.requireView()).any { it.adapter is GiftPanelAdapter && it.childCount > 0 } }
        val grid = lists(panel.requireView()).first { it.adapter is GiftPanelAdapter && it.childCount > 0 }
        click(grid.getChildAt(grid.childCount - 1)) // the dearest, the gift with an effect
        click(row(panel.binding.recyclerViewSeat, 0))
        val balance = panel.requireView().findViewById<TextView>(com.lannonex.base.R.id.tv_balance)
        // The panel first shows the backend's starting balance, before anything is sent.
        assertEquals(Store.START_BALANCE.toString(), balance.text.toString())
        click(panel.requireView().findViewById(com.lannonex.base.R.id.tv_send))
        // Text that does not parse as a number counts as the starting balance, so a blank or
        // changing label keeps the wait going.
        await("the balance shown lower") { (balance.text.toString().toLongOrNull() ?: Store.START_BALANCE) < Store.START_BALANCE }
        // Finds the gift's name from the last gift record's giftId, matched against the backend's
        // gift list.
        val gift = standIns.backend.store.gifts.first { it["id"] == standIns.backend.store.giftRecords.last()["giftId"] }["name"]
        // The chat line for a gift ends with a space followed by the gift's name.
        await("the gift in the room's chat, as its members see it") { texts(screen.fragment.binding.messageListWidget).any { it.endsWith(" $gift") } }
        val worth = standIns.backend.store.giftRecords.last()["gold"].toString()
        // The seat's gift counter must show the gold of the last gift record.
        await("the gift's worth on ann's seat") { seat()?.findViewById<TextView>(R.id.tv_host_gift)?.text?.toString() == worth }
        // Walks the full-player widget's view tree level by level: each level's children form the
        // next level. ifEmpty returns null on a level with no children, which ends
        // generateSequence, and flatten yields every view of the tree.
        val effect = { generateSequence(listOf<View>(screen.fragment.binding.fullPlayerWidget)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }
        // The effect counts as playing once some SVGAView in that tree is shown and has a
        // drawable.
        await("the gift's effect playing") { effect().any { it is SVGAView && it.isShown && it.drawable != null } }
        panel.dismiss()
        click(screen.fragment.binding.tvGiftRecord)
        val records = screen.sheet<RoomGiftRecordDialog>()
        // The first row of the gift records shows a count of one, as formatted by the app's own
        // string.
        assertEquals(app.getString(R.string.live_room_gift_record_gift_number, 1), row(records.binding.recyclerView, 0).findViewById<TextView>(R.id.tvGiftCount).text.toString())
        records.dismiss()

        screen.menu(RoomMenuType.RED_PACKET)
        val post = screen.sheet<RedPacketPostDialogFragment>()
        // the type line names the random type until the type sheet's other choice is picked
        assertEquals(text(R.string.live_red_packet_type_random), post.binding.tvType.text.toString())
        click(post.binding.tvType)
        val types = screen.sheet<RedPacketTypeDialogFragment>().binding
        // The type sheet is expected to offer random, normal and cancel, in that order.
        assertEquals(listOf(R.string.live_red_packet_type_random, R.string.live_red_packet_type_normal, com.lannonex.base.R.string.base_cancel).map(::text),
            listOf(types.randomTypeText, types.normalTypeText, types.cancelText).map { it.text.toString() })
        click(types.normalTypeText)
        assertEquals(text(R.string.live_red_packet_type_normal), post.binding.tvType.text.toString())
        click(post.binding.tvType)
        // The random type is picked again, so the packet posted below is a random one.
        click(screen.sheet<RedPacketTypeDialogFragment>().binding.randomTypeText)
        // Two packets sharing 10 coins in total.
        post.binding.etCountInput.setText("2")
        post.binding.etTotalInput.setText("10")
        click(post.binding.tvPost)
        // The packet's chat entry is recognised by the wish hint text appearing in the chat.
        await("the red packet in the room's chat") { text(R.string.live_red_packet_input_wish_hint) in texts(screen.fragment.binding.messageListWidget) }
        click(screen.fragment.binding.redPacketFlatWidget.findViewById(R.id.iv_red_packet))
        val open = screen.sheet<RedPacketOpenDialogFragment>()
        click(open.binding.openImage)
        // bob opens his own packet and gets 5 of the 10 coins. The chat line names him as both the
        // one who grabbed and the sender.
        await("half of it grabbed, as the room's chat says") { open.binding.coinGetLayout.isShown && open.binding.coinText.text.toString() == "5" &&
            texts(screen.fragment.binding.messageListWidget).any { "user${room.owner} got 5 coins from user${room.owner}'s red packet" in it } }
    }

    @Test
    fun theOwnerFindsAMemberOnline_makesThemAdmin_thenMutesAndKicksThemFromTheirCard_andBlocksAnother() {
        val screen = RoomScreen(room).enter("bob")
        val api = StandInAppApi(standIns.backend)
        val ann = standIns.account("ann")
        val cat = standIns.account("cat")
        // ann and cat join the room through direct backend calls, so they show in the online list.
        for (name in listOf("ann", "cat")) api.post(api.logIn(name), "services/bff/api/live-rooms/operate/joinLiveRoom", """{"roomId":"${room.roomId}"}""")
        // Opens the online list from the title bar, waits for a row naming the user, clicks it,
        // and returns the user's card sheet.
        fun card(who: String = ann): RoomUserDetailsDialog {
            click(screen.fragment.binding.titleBarWidget.findViewById(R.id.tv_online))
            val list = lists(screen.sheet<RoomOnlineRankDialogFragment>().requireView()).first()
            val at = { (0 until list.adapter!!.itemCount).firstOrNull { "user$who" in texts(row(list, it)) } } // rows scrolled to: a tall row may hide the next
            await("$who online") { at() != null }
            click(row(list, at()!!))
            return screen.sheet<RoomUserDetailsDialog>()
        }
        // Opens the user's card, waits until its operations include the given type, opens the more
        // menu, and clicks the entry at that operation's index. Entry rows follow the order of
        // card.operations. The online sheet under the card is returned so the caller can dismiss
        // it.
        fun act(operation: Int, who: String = ann): RoomOnlineRankDialogFragment {
            val card = card(who)
            await("$who's card offering $operation") { card.operations?.any { it.type == operation } == true }
            click(card.binding.ivMore)
            val entries = card.operationDialog!!.binding.recyclerView
            click(row(entries, card.operations!!.indexOfFirst { it.type == operation }).findViewById(R.id.tv_operation))
            return screen.sheet<RoomOnlineRankDialogFragment>()
        }
        // True when any text in the room's chat contains the given text.
        fun said(text: String) = texts(screen.fragment.binding.messageListWidget).any { text in it }
        fun tap(view: View, what: String, done: () -> Boolean) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
            view.performClick()
            // The card closes at once, and its request with it: the backend is waited on before the main looper runs on.
            val end = System.currentTimeMillis() + 10_000
            // Polls the condition every 10 ms, for up to 10 seconds, without running the main
            // looper, and fails with the named step if time runs out.
            while (!done()) { check(System.currentTimeMillis() < end) { "timed out waiting for $what" }; Thread.sleep(10) }
            // Closes the online sheet left open under the card, so the next card opens on a fresh
            // one.
            screen.sheet<RoomOnlineRankDialogFragment>().dismiss()
        }
        // The latest dialog must start with the given message; its confirm button is then tapped,
        // and the backend is waited on as in tap.
        fun confirm(message: Int, what: String, done: () -> Boolean) {
            assertEquals(true, texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith(text(message)) })
            tap(inDialog(text(com.lannonex.base.R.string.base_determine)), what, done)
        }

        // No confirmation follows this operation, so the online sheet it leaves open is dismissed
        // at once.
        act(6).dismiss()
        await("ann an admin, as the room's chat says") { (room.stored["roles"] as Map<*, *>)[ann] == "ADMIN" && said("user$ann is now admin") }
        val invite = card().binding.tvHugHer
        await("the invitation offered on ann's card") { invite.isShown && invite.text == text(R.string.live_room_ta_seat_invite) }
        // The invitation counts as sent once ann's id is in the stored room's seats.
        tap(invite, "ann invited onto a seat") { ann in room.stored["seats"] as List<*> }
        await("ann on a seat of the room") { room.room.getRoomMicSeatService()!!.hasMicSeat(ann) }
        screen.menu(RoomMenuType.MEMBERS)
        val members = Robolectric.buildActivity(RoomMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        await("ann among the admins") { "user$ann" in texts(members.window.decorView) }
        // Clicks the first TextView in the members screen that reads the cancel-admin text, then
        // confirms in the dialog.
        click(views(members.window.decorView).first { it is TextView && it.text.toString() == text(R.string.live_room_member_cancel_admin) })
        click(inDialog(text(com.lannonex.base.R.string.base_determine)))
        // Both the stored role and the members list must drop ann.
        await("ann no longer an admin") { (room.stored["roles"] as Map<*, *>)[ann] == null && "user$ann" !in texts(members.window.decorView) }

        act(2)
        confirm(R.string.live_room_mute_tips, "ann muted") { ann in room.stored["muted"] as List<*> }
        act(UserOperationType.SHIELD.type!!)
        // The shield is stored as a like under a key made from the owner's id and "shield"
        // followed by ann's id.
        confirm(R.string.live_room_shield_tips, "ann shielded") { Store.key(room.owner, "shield$ann") in standIns.backend.store.likes }
        await("the mute and shield in the room's chat") { said("user$ann was muted") && said("You no longer see user$ann's messages") }
        act(1)
        confirm(R.string.live_room_kict_out_tips, "ann out") { ann in room.stored["kicked"] as List<*> }
        await("the kick in the room's chat") { said("user$ann was kicked out of the room") }
        act(UserOperationType.BLOCK.type!!, cat) // offered as cat's state says he is not blocked (blackType)
        // A block must both add cat to the room's black list and remove him from its members.
        confirm(R.string.live_room_pull_black_tips, "cat blocked and gone") { cat in room.stored["black"] as List<*> && standIns.backend.store.roomMembers[room.roomId]?.contains(cat) == false }
        await("the block in the room's chat") { said("user$cat was blocked from the room") }
        api.post(api.logIn("cat"), "services/bff/api/live-rooms/operate/joinLiveRoom", """{"roomId":"${room.roomId}"}""")
        // Once blocked, cat's next join must not bring him back among the room's members.
        assertEquals(false, standIns.backend.store.roomMembers[room.roomId]?.contains(cat))
        screen.menu(RoomMenuType.MEMBERS)
        val blocked = Robolectric.buildActivity(RoomMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // The BlackListFragment on the members screen must list cat.
        await("cat on the black list") { blocked.supportFragmentManager.fragments.any { it is BlackListFragment && "user$cat" in texts(it.requireView()) } }
    }

    @Test
    fun aMemberRowReboundFromAnAdminToAPlainMemberOffersNoCancel() {
        room.enter("bob")
        val cancelled = mutableListOf<String?>()
        // The adapter is set up as the member list, with the entered room's data service, and a
        // listener that records each cancel-admin or cancel-super-admin call.
        val adapter = RoomMemberAdapter().apply {
            setListType(RoomMemberType.MEMBER_LIST)
            setRoomDataService(room.room.getRoomDataService()!!)
            setItemChildListener(object : RoomMemberAdapter.OnItemChildListener {
                override fun onCancelMute(item: RoomUserBean) {}
                override fun onCancelAdmin(item: RoomUserBean) { cancelled += item.login }
                override fun onCancelSuperAdmin(item: RoomUserBean) { cancelled += item.login }
                override fun onCancelShield(item: RoomUserBean) {}
                override fun onRemoveFromBlackList(item: RoomUserBean) {}
                override fun onRemovePresenter(item: RoomUserBean) {}
            })
            // ann is an admin and cat has no role.
            setList(listOf(RoomUserBean().apply { login = "ann"; roleType = "ADMIN" }, RoomUserBean().apply { login = "cat" }))
        }
        val list = RecyclerView(app).also { it.layoutManager = LinearLayoutManager(app); it.adapter = adapter }
        // One holder for row 0's view type is bound first to ann and then to cat, which checks
        // that binding a plain member clears what an admin row set.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1) // the row scrolled out and reused for cat
        val title = holder.getView<TextView>(R.id.tvTitle)
        // The title must end up empty, and clicking it must reach no cancel listener.
        assertEquals("", title.text.toString())
        title.performClick()
        assertEquals(emptyList<String?>(), cancelled)
    }

    @Test
    fun closingTheRoomFromItsMenuLeavesIt() {
        val screen = RoomScreen(room).enter("bob")
        click(screen.fragment.binding.bottomMenuWidget.findViewById(R.id.iv_menu))
        click(screen.sheet<com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment>().binding.tvCloseRoom)
        // The owner must be out of the room's members; "!= true" also passes when the room has no
        // members entry left at all.
        await("the room left") { screen.activity.isFinishing && standIns.backend.store.roomMembers[room.roomId]?.contains(room.owner) != true }
    }

    /** The phone's audio as MediaStore lists it: the songs in the app's cache folder. */
    class PhoneAudio : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, projection, selection and sort order, and returns one row for each mp3
         * file in the cache folder, with its size, path and name, a fixed artist and a duration of
         * 180000 ms.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_size", "_data", "_display_name", "artist", "duration")).apply {
                context!!.cacheDir.listFiles { f -> f.extension == "mp3" }!!.forEach { addRow(arrayOf<Any>(it.length(), it.path, it.name, "Chet Baker", 180_000L)) }
            }
        /**
         * The other operations do nothing: they return null, or 0 rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theOwnerOnTheMicAddsAPhoneSongToTheRoomMusic_playsItAndRemovesIt() {
        // A 900000-byte file of zeros is the only song the provider will list.
        File(app.cacheDir, "Blue Room.mp3").writeBytes(ByteArray(900_000))
        // Registered under MediaStore's authority, so the app's MediaStore queries reach
        // PhoneAudio.
        Robolectric.buildContentProvider(PhoneAudio::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // The audio permission is granted before entering, so the local music screen can read the
        // list.
        shadowOf(app).grantPermissions(PermissionHelper.audioPermission())
        val screen = RoomScreen(room).enter("bob")
        // bob takes a seat; music can be played only while he is on the mic, as the next wait
        // checks.
        screen.seats(room.owner to "bob")
        val music = room.room.getRoomMusicService()!!
        await("music allowed on the mic") { music.canPlayMusicLiveData.value == true }
        screen.menu(RoomMenuType.MUSIC)
        val panel = screen.sheet<MusicPlayPanelDialogFragment>()
        // Clicks the panel's list icon and builds the music list activity from the intent that
        // click started.
        fun openList() = click(panel.binding.musicListIcon).let { Robolectric.buildActivity(MusicListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible() }

        val list = openList()
        click(list.get().binding.addMusicText)
        click(list.get().supportFragmentManager.fragments.filterIsInstance<AddMusicTypeDialogFragment>().single().binding.tvLocalMusic)
        val local = Robolectric.buildActivity(LocalMusicListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Picks the only local song and saves it with the title bar's right button, which closes
        // the local screen.
        click(row(local.binding.rvMusic, 0))
        click(local.binding.titlebar.rightView)
        await("the song saved") { local.isFinishing }
        // Runs the list activity through pause and resume, as on coming back to it from the local
        // screen, before waiting for the song in its list.
        list.pause().resume()
        await("the song in the room's music") { "Blue Room" in texts(list.get().binding.musicList) }
        click(row(list.get().binding.musicList, 0))
        // Choosing the song closes the list and names it on the panel.
        await("the song in the panel") { list.get().isFinishing && panel.binding.musicNameText.text.toString() == "Blue Room" }
        click(panel.binding.playIcon)
        await("the song playing") { music.isPlaying }
        screen.seats() // bob leaves the seat: the song stops and is not started again
        await("the song stopped") { !music.isPlaying }
        // Lets a second of main-looper time pass, so playback that came back after leaving the
        // seat would show up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(music.isPlaying)

        val again = openList().get()
        // Right button, first row, right button again: this is expected to remove the song,
        // leaving the list empty with its empty icon shown.
        click(again.binding.titleBar.rightView)
        click(row(again.binding.musicList, 0))
        click(again.binding.titleBar.rightView)
        await("the song removed") { again.binding.musicList.adapter!!.itemCount == 0 }
        assertTrue(again.binding.emptyMusicIcon.root.isShown)
    }
}
