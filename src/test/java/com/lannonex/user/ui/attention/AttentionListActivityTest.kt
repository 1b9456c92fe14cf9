/*
 * Opens the follow and fan lists the way a user does, through MainActivity's own-profile tab. The
 * tests then check rows against the follows set kept by the backend that standIns runs.
 * openFromOwnPage selects the profile tab and waits for the profile to load. It then taps the
 * follow or fan count and builds AttentionListActivity from the intent that tap started. Each test
 * seeds follows as Store.key(follower, followed) pairs, so key(ann, bob) means ann follows bob.
 * The tests then wait, through await, for both the store and the list rows to change.
 */
package com.lannonex.user.ui.attention

import android.content.Intent
import android.widget.TextView
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.details.UserDetailsActivity
import com.lannonex.user.ui.details.me.MyDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The follow and fan lists opened from the own page's counts: a row's name opens the user's page; unfollowing from the one, following back from the other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AttentionListActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Runs queued main-looper work for up to one second, which lets layouts, posted callbacks and
     * click throttles pass.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The list the own page's follow (or fan) count opens, once it shows its first row. */
    private fun openFromOwnPage(fans: Boolean): AttentionListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // The tab at index 3 is the one holding MyDetailsFragment, which the next lines look up.
        main.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MyDetailsFragment>().single()
        // The title stays empty until the own profile has loaded, so the count views are not
        // clicked before that.
        await("the own profile") { me.binding.layoutTitlebar.tvTitle.text.isNotEmpty() }
        idle() // past the count's click throttle
        (if (fans) me.binding.layoutHeader.fansText else me.binding.layoutHeader.followText).performClick()
        // standIns.started() returns the intent the count's click started, and the list activity
        // is built from it.
        val list = Robolectric.buildActivity(AttentionListActivity::class.java, standIns.started()).setup().get()
        // Idling inside the wait lets the RecyclerView lay out rows while the page loads.
        await("the first row") { idle(); list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Returns the follow or unfollow button of the first row only.
     */
    private fun button(list: AttentionListActivity) =
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvButton)

    @Test
    fun aFollowedUserIsARowWhoseNameOpensTheirPageAndUnfollowingTakesThemOff() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        standIns.backend.store.follows.add(Store.key(ann, bob))
        val list = openFromOwnPage(fans = false)
        val name = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName)
        // The row shows the nickname the backend gives bob, "user" followed by his login.
        assertEquals("user$bob", name.text.toString())
        name.performClick()
        assertEquals(UserDetailsActivity::class.java.name, standIns.started().component?.className)

        // Unfollowing goes through a CommonDialog; only its positive button sends the request.
        button(list).performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).positiveButton!!.performClick()
        await("the unfollow") { !standIns.backend.store.follows.contains(Store.key(ann, bob)) }
        // After the unfollow, bob's row is removed and the list is left empty.
        await("the row gone") { list.binding.recyclerView.adapter!!.itemCount == 0 }
    }

    @Test
    fun followingBackFromTheFanListMarksTheRowMutual() {
        // Here bob follows ann, so ann's fan list shows bob.
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        standIns.backend.store.follows.add(Store.key(bob, ann))
        val list = openFromOwnPage(fans = true)

        button(list).performClick()
        await("the follow back") { standIns.backend.store.follows.contains(Store.key(ann, bob)) }
        // The mutual mark appears once the row is bound again after the follow back, so the looper
        // idles inside the wait.
        await("the mutual row") { idle(); list.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.ivMutualCare)?.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun aFanFollowedBackIsTheRowMarkedMutualThoughAnotherRowWasTappedMeanwhile() {
        val bob = standIns.account("bob")
        val cat = standIns.account("cat")
        val ann = standIns.signIn("ann")
        standIns.backend.store.follows.add(Store.key(bob, ann))
        standIns.backend.store.follows.add(Store.key(cat, ann))
        val list = openFromOwnPage(fans = true)
        val rows = list.binding.recyclerView
        // Waits until the second row exists, because a later step taps its name.
        await("both rows") { idle(); rows.findViewHolderForAdapterPosition(1) != null }
        fun mutual(row: Int) = rows.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<android.view.View>(R.id.ivMutualCare)?.visibility == android.view.View.VISIBLE

        // The first row's follow-back is sent and, before it returns, the second row's name is
        // tapped.
        button(list).performClick()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).performClick()
        // Two seeded fan follows plus ann's new follow of bob make 3.
        await("the follow back") { standIns.backend.store.follows.size == 3 }
        await("the mutual row") { idle(); mutual(0) }
        // The mutual mark goes to the row whose button was pressed, not to the row tapped later.
        assertEquals(false, mutual(1))
    }
}
