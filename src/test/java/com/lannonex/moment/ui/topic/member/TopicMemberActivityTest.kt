/*
 * Drives TopicDetailActivity, TopicMemberActivity and PritaDexActivity under Robolectric, against
 * the backend held by AppStandIns. publish sends JSON straight to that backend with a bearer token
 * issued for a login, so moments and collected topics exist before any screen opens. Activities
 * that the app opens by a tap are built from standIns.started(), so each test follows the Intent
 * the app fired. Waits on screen state go through await, and one-second idles pass the click
 * throttles before a tap.
 */
package com.lannonex.moment.ui.topic.member

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.fenbevo.App
import com.lannonex.moment.R
import com.lannonex.moment.ui.topic.detail.TopicDetailActivity
import com.lannonex.moment.ui.topic.detail.operation.TopicOperationDialogFragment
import com.lannonex.moment.ui.topic.square.PritaDexActivity
import com.lannonex.moment.ui.topic.square.PritaDexAdapter
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionListFragment
import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** A topic's page shows the strip of its members, and a tap on it lists them; the topic square and the collected topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TopicMemberActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** Posts a moment of [login] (or, at [path], another request) to the backend stand-in as the app does. */
    private fun publish(login: String, body: String, path: String = "moment/publish") {
        // The default path posts a moment. The third test also uses topicModule/collect with the
        // same headers.
        val conn = URL(standIns.backend.baseUrl() + "services/community/api/" + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // The token is issued for whatever login value signIn or account returned.
        conn.setRequestProperty("Authorization", "Bearer " + standIns.backend.store.issueToken(login))
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request and waits for the answer. Any status other than
        // 200 fails the setup at once.
        assertEquals(200, conn.responseCode)
    }

    @Test
    fun theMemberStripOfATopicOpensTheListOfItsMembers() {
        val ann = standIns.signIn("ann")
        val bob = standIns.account("bob")
        // bob posts in t1 with one image served by the backend, ann posts in t1, and bob's t2 post
        // is not in t1. So t1 has two members.
        publish(bob, """{"topicId":"t1","imageList":[{"url":"${standIns.backend.baseUrl()}oss/a.png"}]}""")
        publish(ann, """{"topicId":"t1"}""")
        publish(bob, """{"topicId":"t2"}""")

        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java,
            Intent().putExtra("/params", EnterTopicDetailParams(topicId = "t1", source = 1))).setup().get()
        await("the member strip") { topic.binding.userLayout.isVisible }
        // Two members fill the first two avatars, and the third stays hidden.
        assertEquals(listOf(true, true, false), listOf(topic.binding.avatar1View, topic.binding.avatar2View, topic.binding.avatar3View).map { it.isVisible })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the strip's click throttle
        topic.binding.userLayout.performClick()

        val members = Robolectric.buildActivity(TopicMemberActivity::class.java, standIns.started()).setup().get()
        val list = members.binding.recyclerView
        await("the members") { list.childCount == 2 }
        // Member names show as "user" followed by the login value, ann before bob.
        assertEquals(listOf("user$ann", "user$bob"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    @Test
    fun theTopicSquareShowsSeveralTopicsOnOneScreen() {
        val ann = standIns.signIn("ann")
        for (t in listOf("t1", "t2", "t3")) publish(ann, """{"topicId":"$t"}""")
        // With no extras, the square opens on its square list rather than the collect tab.
        val square = Robolectric.buildActivity(PritaDexActivity::class.java).setup().get()
        await("the square") { square.supportFragmentManager.fragments.any { it is PritaDexListFragment } }
        val list = square.supportFragmentManager.fragments.filterIsInstance<PritaDexListFragment>().single().binding.topicList
        // Holders for positions 0 to 2 all exist only if the three topics are laid out at the same
        // time.
        await("three topics on the screen") { (0..2).all { list.findViewHolderForAdapterPosition(it) != null } }
    }

    @Test
    fun aTopicUnfollowedOnItsPageLeavesTheCollectTabAndOffersTheFollowButton() {
        val ann = standIns.signIn("ann")
        for (t in listOf("t1", "t2")) {
            publish(ann, """{"topicId":"$t"}""")
            // Collects each topic for ann, so the collect tab later lists t1 and t2.
            publish(ann, """{"topicId":"$t","collect":true}""", "topicModule/collect")
        }
        // The "/select/collect/tab" extra opens the square on the collect tab.
        val square = Robolectric.buildActivity(PritaDexActivity::class.java, Intent().putExtra("/select/collect/tab", true)).setup().get()
        await("the collect tab") { square.supportFragmentManager.fragments.any { it is TopicCollectionListFragment } }
        val collected = square.supportFragmentManager.fragments.filterIsInstance<TopicCollectionListFragment>().single().binding.topicList
        // Reads the adapter's ids anew on each call, so the final await sees later changes.
        fun topics() = (collected.adapter as PritaDexAdapter).data.map { it.id }
        // The await also needs a holder at position 0 so that the tap on the next line has a view.
        await("the collected topics") { topics() == listOf("t1", "t2") && collected.findViewHolderForAdapterPosition(0) != null }
        collected.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java, standIns.started()).setup().get()
        // A followed topic shows the more icon and hides the follow layout.
        await("the topic followed") { topic.binding.moreIcon.isVisible && !topic.binding.followLayout.isVisible }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the icon's click throttle
        topic.binding.moreIcon.performClick()
        await("the operations") { topic.supportFragmentManager.findFragmentByTag("OPERATION") != null }
        // Lets the dialog's posted work run, and one more second pass, before its unfollow item is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (topic.supportFragmentManager.findFragmentByTag("OPERATION") as TopicOperationDialogFragment).binding.itemUnfollow.performClick()
        // The follow layout returns, and the still-open collect list drops t1.
        await("the follow button and the collect tab without the topic") { topic.binding.followLayout.isVisible && topics() == listOf("t2") }
    }
}
