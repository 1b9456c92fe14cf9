/*
 * Seeds moments and comments directly into the backend store, opens MomentDetailsActivity on a
 * moment id, and drives its comment list, input dialog, popups, vote view and operation sheet.
 * Most waits call idle() inside await, which moves the main looper clock one second per pass so
 * click throttles and delayed work run. The comment list is the activity's single
 * MomentDetailsCommentFragment, reached through comments(). Results are checked both on screen and
 * in the store's records.
 */
package com.lannonex.moment.ui.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.NetModule
import com.garrilix.status.Status
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.base.ui.comment.widget.CommentInputDialog
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.fenbevo.App
import com.lannonex.moment.R
import com.lannonex.base.R as BaseR
import com.lannonex.moment.ui.comment.MomentCommentDetailsActivity
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.release.MomentTextData
import com.lannonex.moment.data.model.request.MomentReleaseRequest
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragment
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** A moment's details: commenting on it, replying to a comment from its list (the reply shows under it), a liked comment staying liked when the list binds it again, deleting one's own reply from the comment's details, voting in its vote, reporting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MomentDetailsActivityTest {

    /**
     * Per-test backend and sign-in state, released by stop() after each test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * One second of main-looper time covers the click throttles the tests step past.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Adds a moment with a fresh store id, a fixed createTime and one text segment, and returns
     * the id for open().
     */
    private fun post(login: String, text: String): String {
        val id = standIns.backend.store.nextId()
        standIns.backend.store.moments.add(mutableMapOf<String, Any>("id" to id, "login" to login, "createTime" to 1L,
            "text" to listOf(mapOf("text" to text))))
        return id
    }

    /**
     * Passes a MomentDetailsIntent under the extra key the screen reads. It waits until the view
     * model holds the details, then idles once more so the views bound from them are ready.
     */
    private fun open(momentId: String): MomentDetailsActivity =
        Robolectric.buildActivity(MomentDetailsActivity::class.java,
            Intent().putExtra("/moment/details/entry/data", MomentDetailsIntent(momentId))).setup().get().also {
            await("the moment") { it.viewModel.detailData.value != null }
            idle()
        }

    /**
     * The input dialog must already be showing, opened by a tap on etComment or on a comment row;
     * single() fails if there is none or more than one.
     */
    private fun send(details: MomentDetailsActivity, text: String) {
        idle()
        val input = details.supportFragmentManager.fragments.filterIsInstance<CommentInputDialog>().single()
        input.binding.commentEdit.setText(text)
        idle() // past the send button's click throttle
        input.binding.sendButton.performClick()
    }

    /**
     * single() fails if the activity holds no comment fragment or more than one.
     */
    private fun comments(details: MomentDetailsActivity) =
        details.supportFragmentManager.fragments.filterIsInstance<MomentDetailsCommentFragment>().single()

    @Test
    fun aCommentTypedUnderAMomentShowsInItsList() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val details = open(post(bob, "sunny day"))
        assertEquals("sunny day", details.binding.tvContent.text.toString())

        details.binding.etComment.performClick()
        // The padded text is expected back as "lovely", so the surrounding spaces are trimmed
        // somewhere before the list shows it.
        send(details, " lovely ")
        val list = comments(details)
        await("the comment in the list") { list.commentAdapter.data.any { it.text == "lovely" } }
        // The count label holds the full-text string while the app bar reads as collapsed (no scroll range here).
        assertEquals(ann, standIns.backend.store.comments.single { it["text"] == "lovely" }["commentLogin"])
    }

    /**
     * Null while the position has no bound view holder, so callers can poll until it appears.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun aCommentTappedInTheListIsRepliedTo() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val moment = post(bob, "sunny day")
        // Seeded before open, so the first load already contains c1.
        standIns.backend.store.comments.add(mutableMapOf<String, Any>("id" to "c1", "momentId" to moment, "commentLogin" to bob, "text" to "agreed?"))
        val details = open(moment)
        val list = comments(details)
        await("bob's comment") { list.commentAdapter.data.isNotEmpty() }
        idle()

        // Tapping a comment row makes it the target of the reply the next send posts.
        list.binding.commentList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        send(details, "yes")
        await("the reply under bob's comment") { list.commentAdapter.data.single().subsetCommentList.orEmpty().any { it.text == "yes" } }
        // The store links the reply to bob's comment by recording c1 as its parent.
        assertEquals("c1", standIns.backend.store.comments.single { it["text"] == "yes" }["parentCommentId"])
        // Walks from the first comment row into its nested reply list and reads the first reply's
        // text, giving null while any level is unbound.
        val reply = { row(list.binding.commentList, 0)?.findViewById<RecyclerView>(BaseR.id.rvReply)?.let { row(it, 0) }?.findViewById<TextView>(BaseR.id.tvContent)?.text?.toString() }
        // The reply's content view carries the author's nickname as well as the text, so both are
        // looked for in it.
        await("the reply's row, with its author") { idle(); reply()?.let { "yes" in it && standIns.backend.store.user(ann)["nickname"] as String in it } == true }
    }

    @Test
    fun aLikedCommentStaysLikedWhenTheListIsBoundAgain() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val moment = post(bob, "sunny day")
        standIns.backend.store.comments.add(mutableMapOf<String, Any>("id" to "c1", "momentId" to moment, "commentLogin" to bob, "text" to "agreed?"))
        val details = open(moment)
        val list = comments(details)
        // Finds bob's row by its text rather than by position, since the new comment can shift
        // rows.
        val bobs = { (0 until list.commentAdapter.itemCount).mapNotNull { row(list.binding.commentList, it) }
            .firstOrNull { it.findViewById<TextView>(BaseR.id.tvContent).text.toString() == "agreed?" } }
        await("bob's comment") { idle(); bobs() != null }

        bobs()!!.findViewById<View>(BaseR.id.layout_like).performClick()
        // The lottie view being shown is taken as the sign that the like was accepted.
        await("the like playing") { bobs()?.findViewById<View>(BaseR.id.lottieView)?.isShown == true }
        // A comment posted reloads the list, which binds bob's row again.
        details.binding.etComment.performClick()
        send(details, "me too")
        // Waits both for the new comment and for bob's row to be bound again after the reload.
        await("the list reloaded") { idle(); list.commentAdapter.data.any { it.text == "me too" } && bobs() != null }
        val icon = bobs()!!.findViewById<TextView>(BaseR.id.ic_like)
        assertTrue(icon.isShown)
        // The icon must show the filled like glyph, meaning the like survived the rebinding.
        assertEquals(details.getString(BaseR.string.base_ic_like_fill), icon.text.toString())
    }

    @Test
    fun theCommentsLoadAndAFailedLikeIsReportedOnceInAViewMadeAnew() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val moment = post(bob, "sunny day")
        val details = open(moment)
        val list = comments(details)
        // Added after the first load, so it can appear only through the load made by the recreated
        // view.
        standIns.backend.store.comments.add(mutableMapOf<String, Any>("id" to "c1", "momentId" to moment, "commentLogin" to bob, "text" to "agreed?"))

        // as a pager does with a page it keeps off screen
        details.supportFragmentManager.beginTransaction().detach(list).commitNow()
        // Detaching and then attaching a fragment destroys and recreates its view while keeping
        // the same fragment instance.
        details.supportFragmentManager.beginTransaction().attach(list).commitNow()
        await("bob's comment in the new view") { idle(); list.commentAdapter.data.any { it.text == "agreed?" } }

        // a like that fails in the new view is reported once
        standIns.backend.post("services/community/api/comment/like") { throw Backend.Fail(503, "down") }
        await("bob's row") { idle(); row(list.binding.commentList, 0) != null }
        // The toast count before the click is the baseline for exactly one more toast.
        val toasts = ShadowToast.shownToastCount()
        row(list.binding.commentList, 0)!!.findViewById<View>(BaseR.id.layout_like).performClick()
        // containsSelectedId false means the adapter has dropped the failed like from its
        // selection.
        await("the like failed") { idle(); ShadowToast.shownToastCount() > toasts && !list.commentAdapter.containsSelectedId("c1") }
        // A second toast shown by the time of this check fails the test.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun anOwnReplyIsDeletedFromTheCommentsDetails() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val moment = post(bob, "sunny day")
        val store = standIns.backend.store
        store.comments.add(mutableMapOf<String, Any>("id" to "c1", "momentId" to moment, "commentLogin" to bob, "text" to "agreed?"))
        // Three replies to c1, two by bob and one by ann, so the test can wait for the all-replies
        // link and r3 is ann's only reply.
        for ((id, login) in listOf("r1" to bob, "r2" to bob, "r3" to ann))
            store.comments.add(mutableMapOf<String, Any>("id" to id, "momentId" to moment, "commentLogin" to login, "parentCommentId" to "c1", "text" to "reply $id"))
        val list = comments(open(moment)).binding.commentList
        await("the link to all replies") { idle(); row(list, 0)?.findViewById<View>(BaseR.id.tvAllReply)?.isShown == true }
        row(list, 0)!!.findViewById<View>(BaseR.id.tvAllReply).performClick()
        // The tap's intent is taken from the shadow application and the activity is built here,
        // since Robolectric does not open it.
        val details = Robolectric.buildActivity(MomentCommentDetailsActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible().get()
        val mine = { (0 until details.adapter.itemCount).mapNotNull { row(details.binding.commentList, it) }
            .firstOrNull { it.findViewById<TextView>(BaseR.id.tvContent).text.toString() == "reply r3" } }
        await("ann's reply") { idle(); mine() != null }

        // A long press on ann's own reply opens a popup with a delete item.
        assertTrue(mine()!!.performLongClick())
        idle() // past the delete button's click throttle
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(BaseR.id.tv_delete).performClick()
        // The reply must be gone from both the store and the adapter.
        await("the reply gone") { idle(); store.comments.none { it["id"] == "r3" } && details.adapter.data.none { it.id == "r3" } }
    }

    @Test
    fun aTappedSortReloadsTheCommentsInThatSort() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val details = open(post(bob, "sunny day"))
        idle() // past the sorts' click throttle
        details.binding.tvSortHot.performClick()
        // Hot sets loadType to 1 and New sets it to 2; each value is read right after its click.
        assertEquals(1, comments(details).viewModel.loadType)
        details.binding.tvSortNew.performClick()
        assertEquals(2, comments(details).viewModel.loadType)
    }

    @Test
    fun anOwnCommentDeletedFromTheListLowersTheCommentCount() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val moment = post(bob, "sunny day")
        standIns.backend.store.comments.add(mutableMapOf<String, Any>("id" to "c1", "momentId" to moment, "commentLogin" to ann, "text" to "comment c1"))
        val details = open(moment)
        val list = comments(details)
        // A comment count of 1 shows the moment was loaded with c1 counted.
        await("the comment") { idle(); row(list.binding.commentList, 0) != null && details.moment?.comment == 1L }

        assertTrue(row(list.binding.commentList, 0)!!.performLongClick())
        idle() // past the delete button's click throttle
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(BaseR.id.tv_delete).performClick()
        await("the comment gone") { idle(); list.commentAdapter.data.none { it.id == "c1" } }
        // Deleting lowers the moment's count held by the activity from 1 to 0.
        assertEquals(0L, details.moment?.comment)
    }

    @Test
    fun aPageOpenedWithoutAMomentIdCloses() {
        standIns.signIn("ann")
        val details = Robolectric.buildActivity(MomentDetailsActivity::class.java, Intent()).setup().get()
        // Without the moment extra, setup leaves the activity finishing at once.
        assertTrue(details.isFinishing)
    }

    @Test
    fun aDeletedMomentOpensOnTheDeletedPage() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val moment = post(bob, "gone soon")
        // The deleted flag is set on the stored record, so the details load returns the moment as
        // deleted.
        standIns.backend.store.moments.single { it["id"] == moment }["deleted"] = true
        val details = open(moment)
        val page = details.binding.statusView.getStatusView(Status.StatusError)!!
        // The error page's retry view must show the base_back string.
        assertEquals(details.getString(com.lannonex.base.R.string.base_back), page.findViewById<TextView>(R.id.status_retry_view).text.toString())
    }

    @Test
    fun anOptionTappedInTheMomentsVoteShowsTheResults() {
        standIns.signIn("ann")
        // Posted as the release screen posts it.
        val api = NetModule().let { it.provideRetrofit(it.provideOkHttpClient()) }.create(MomentApi::class.java)
        // runBlocking waits for the suspending publish; data!!.id!! fails if the response carries
        // no id.
        val moment = runBlocking {
            api.publishMoment(MomentReleaseRequest().apply {
                addText(MomentTextData("tea or coffee?"))
                momentVoteTopicOptionDTO = MomentVote().apply {
                    title = "drinks"
                    votedDay = 7
                    optionList = listOf("tea", "coffee").map { MomentVote.VoteOptionItem().apply { content = it } }
                }
            })
        }.data!!.id!!
        val details = open(moment)
        val rows = details.binding.voteView.binding.rvVote
        // A bound holder at position 1 means both options are laid out.
        await("the options") { idle(); rows.findViewHolderForAdapterPosition(1) != null }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // With ann's vote the only one, the chosen option is expected at 100% with a count of 1.
        val percent = details.getString(R.string.moment_vote_option_percent, "100%", 1)
        await("the results") { idle(); rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_vote_percent)?.text?.toString() == percent }
        assertEquals(details.getString(R.string.moment_join_count, 1), details.binding.voteView.binding.tvJoinCount.text.toString())
    }

    @Test
    fun anotherUsersMomentIsReportedFromItsOperationSheet() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val details = open(post(bob, "sunny day"))
        // The title bar's right view opens the operation sheet, which is looked up by its tag
        // after an idle.
        details.binding.titlebar.rightView.performClick()
        idle()
        val sheet = details.supportFragmentManager.findFragmentByTag("momentOperation") as MomentOperationDialogFragment
        sheet.binding.itemReport.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).positiveButton!!.performClick()

        // The report must reach the store as a record under "report" carrying ann's login.
        await("the report") { standIns.backend.store.records("report").any { it["login"] == ann } }
        await("the sheet to close") { details.supportFragmentManager.findFragmentByTag("momentOperation") == null }
        // The success string must be the most recent toast.
        assertEquals(details.getString(R.string.moment_report_success), ShadowToast.getTextOfLatestToast())
    }
}
