package com.lannonex.moment.ui.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.moment.R
import com.lannonex.moment.ui.base.BaseMomentListFragment
import com.lannonex.moment.ui.details.like.MomentDetailsLikeFragment
import com.lannonex.moment.ui.index.MomentIndexFragment
import com.lannonex.moment.widget.vote.MomentVoteView
import com.lannonex.user.AppStandIns
import com.lannonex.utils.ktx.getString2
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import stubs.backend.SignedInApp.Companion.await
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import com.lannonex.base.R as BaseR

/** Liking a moment from the feed's row, then unliking and liking it again on its details screen; the likes tab names the likers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MomentLikeTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Sends JSON straight to the stub backend's moment API, bypassing the app, and returns the raw
     * response body. The bearer token the store issues for login makes the request come from that
     * account. For an error status, reading inputStream throws, so a failed setup call stops the
     * test.
     */
    private fun post(login: String, path: String, json: String): String {
        val conn = URL(standIns.backend.baseUrl() + "services/community/api/moment/" + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer " + standIns.backend.store.issueToken(login))
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Returns the new moment's id from data.id of the response envelope.
     */
    private fun publish(login: String): String =
        JsonParser.parseString(post(login, "publish", """{"text":[{"text":"hello"}]}""")).asJsonObject["data"].asJsonObject["id"].asString

    /**
     * Lists fragments depth-first, each before its children, because the feed lists sit inside
     * nested tab fragments.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Opens the main screen's moments tab on its recommended feed and waits for the moment there. */
    private fun feedShowing(id: String): BaseMomentListFragment<*> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        // Idling runs the tab switch and its fragment transactions before the index fragment is
        // looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single() fails if there are no index fragments or more than one.
        main.supportFragmentManager.all().filterIsInstance<MomentIndexFragment>().single().selectRecommendTab()
        var feed: BaseMomentListFragment<*>? = null
        await("the moment in the feed") {
            // Each poll searches every list fragment again, since the feed loads asynchronously;
            // the first whose adapter holds the moment is used.
            feed = main.supportFragmentManager.all().filterIsInstance<BaseMomentListFragment<*>>().firstOrNull { f -> f.adapter.data.any { it.id == id } }
            feed != null
        }
        return feed!!
    }

    @Test
    fun twoLikesAndAnUnlikeShowTheirStateAndCountInTheFeedAndOnTheDetailsScreen() {
        // bob publishes and ann is signed in, so the likes below are ann's on someone else's
        // moment.
        val id = publish(standIns.account("bob"))
        standIns.signIn("ann")
        val list = feedShowing(id)
        // Adds headerLayoutCount because adapter positions count header views before the data
        // items. The !! fails if the row is not laid out.
        fun row() = list.recyclerView.findViewHolderForAdapterPosition(list.adapter.headerLayoutCount + list.adapter.data.indexOfFirst { it.id == id })!!.itemView
        // Holds only when containsMomentId is false for the moment, the item's like state and
        // count match, and both text views show that count text and icon.
        fun rowShows(liked: Boolean, count: Long) = list.adapter.data.first { it.id == id }.let { item ->
            !list.adapter.containsMomentId(id) && item.isLiked == liked && item.likeCount == count &&
                row().findViewById<TextView>(R.id.tv_like).text.toString() == item.likeCountText &&
                row().findViewById<TextView>(R.id.ic_like).text.toString() == getString2(if (liked) BaseR.string.base_ic_like_fill else BaseR.string.base_ic_like_line)
        }

        // ann is the moment's first liker, so the expected count is 1.
        row().findViewById<View>(R.id.layout_like).performClick()
        await("the feed's row liked") { rowShows(true, 1) }

        row().findViewById<View>(R.id.tv_content).performClick()
        // Robolectric only records started activities, so the details activity is built by hand
        // from the intent standIns.started() gives.
        val details = Robolectric.buildActivity(MomentDetailsActivity::class.java, standIns.started()).setup().get()
        // Checks the details model, the like button's drawable resource and the likes tab title
        // formatted with count.
        fun detailsShow(liked: Boolean, count: Long) = details.moment?.isLiked == liked &&
            shadowOf(details.binding.ivLike.drawable).createdFromResId == (if (liked) BaseR.drawable.base_moment_ic_like else BaseR.drawable.base_moment_ic_unlike) &&
            details.binding.tabLayout.getTabAt(1)!!.text.toString() == String.format(getString2(R.string.moment_details_like), count)
        await("the details") { details.moment?.like == 1L }
        // Unlikes and then likes again, expecting 0 and then 1. Each change made on the details
        // screen must also show in the feed row.
        for ((liked, count) in listOf(false to 0L, true to 1L)) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
            details.binding.ivLike.performClick()
            await("liked $liked on the details screen and in the feed") { detailsShow(liked, count) && rowShows(liked, count) }
        }
    }

    @Test
    fun theLikesTabNamesTheLikersLatestFirst() {
        // cat likes first over HTTP, then ann after the clock has advanced, so the two like times
        // differ and the expected order is fixed.
        val id = publish(standIns.account("bob"))
        val cat = standIns.account("cat")
        post(cat, "like", """{"momentId":"$id","like":true}""")
        val ann = standIns.signIn("ann")
        val catsTime = System.currentTimeMillis()
        await("a later clock") { System.currentTimeMillis() > catsTime }
        post(ann, "like", """{"momentId":"$id","like":true}""")

        // The details intent carries only the moment id under this extra key. visible() lets the
        // likes list lay out its rows.
        val details = Robolectric.buildActivity(MomentDetailsActivity::class.java,
            Intent().putExtra("/moment/details/entry/data", MomentDetailsIntent(id))).setup().visible().get()
        details.binding.tabLayout.getTabAt(1)!!.select()
        // isBindingInitialized keeps binding from being read before the view exists. Each of the
        // first two rows gives its name, or null while not laid out.
        fun names() = details.supportFragmentManager.all().filterIsInstance<MomentDetailsLikeFragment>().firstOrNull { it.isBindingInitialized }
            ?.binding?.recyclerView?.let { list -> (0..1).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvName)?.text?.toString() } }
        // Names are "user" followed by the value account or signIn returned, with ann first as the
        // later liker.
        await("the likers' names, latest first") { names() == listOf("user$ann", "user$cat") }
    }

    @Test
    fun aVoteThatFailedInTheFeedCanBeSentAgain() {
        // Publishes a moment with a two-option vote and reads its id from the response.
        val id = JsonParser.parseString(post(standIns.account("bob"), "publish",
            """{"text":[{"text":"tea?"}],"momentVoteTopicOptionDTO":{"title":"drinks","votedDay":7,"optionList":[{"content":"tea"},{"content":"coffee"}]}}"""))
            .asJsonObject["data"].asJsonObject["id"].asString
        standIns.signIn("ann")
        var votes = 0
        // Replaces the backend's vote endpoint so every request is counted and then fails with
        // 503.
        standIns.backend.post("services/community/api/moment/vote") { votes++; throw Backend.Fail(503, "down") }
        val list = feedShowing(id)
        val voteId = list.adapter.data.first { it.id == id }.vote!!.id
        // Finds the first option's view inside the vote view's own RecyclerView. Every step is
        // null-safe because rows may not be laid out yet.
        fun option() = list.recyclerView.findViewHolderForAdapterPosition(list.adapter.headerLayoutCount + list.adapter.data.indexOfFirst { it.id == id })
            ?.itemView?.findViewById<MomentVoteView>(R.id.vote_view)?.binding?.rvVote?.findViewHolderForAdapterPosition(0)?.itemView
        await("the vote's options") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); option() != null }

        option()!!.performClick()
        // Waits until exactly one request has failed and containsVoteId reports false for the
        // vote.
        await("the vote failed") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); votes == 1 && !list.adapter.containsVoteId(voteId) }
        // A second click must send a new request, so the failed vote did not keep the option
        // blocked.
        option()!!.performClick()
        await("the vote sent again") { votes == 2 }
    }
}
