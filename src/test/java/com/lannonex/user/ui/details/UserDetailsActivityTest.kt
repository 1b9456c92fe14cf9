/*
 * Opens UserDetailsActivity for another user and checks the page that it puts in R.id.frameLayout.
 * The page must be a TaDetailsFragment. The tests cover the follow button, opening the cover
 * preview, and the tabs with the gift wall. Data is seeded through the store of the backend that
 * standIns runs, with accounts made by account() and the viewer chosen by signIn. Each test waits
 * for the page's view model or views before it asserts.
 */
package com.lannonex.user.ui.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.details.core.UserDetailsViewPagerAdapter
import com.lannonex.user.ui.details.panel.gift.UserIndexGiftListFragment
import com.lannonex.user.ui.details.ta.TaDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The user page in the app: another user's profile with the follow button, and their gift wall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserDetailsActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Passes the user id as a UserDetailsIntent under "/intent" and returns the fragment placed in
     * R.id.frameLayout.
     */
    private fun open(userId: String) = Robolectric.buildActivity(UserDetailsActivity::class.java,
        Intent().putExtra("/intent", UserDetailsIntent(userId))).setup().get()
        .supportFragmentManager.findFragmentById(R.id.frameLayout)

    @Test
    fun anotherUsersPageShowsTheirProfileAndFollowsThem() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        // For someone other than the signed-in user, the page is a TaDetailsFragment.
        val page = open(bob) as TaDetailsFragment
        await("bob's profile") { page.taViewModel.detailsState.value != null }
        assertEquals("user$bob", page.binding.layoutHeader.nameText.text.toString())
        // The follow button shows because ann does not follow bob yet.
        assertEquals(View.VISIBLE, page.binding.tvFollow.visibility)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        page.binding.tvFollow.performClick()
        await("the follow") { page.taViewModel.followState.value != null }
        // The backend records the follow on the relation from ann to bob.
        assertEquals(true, standIns.backend.store.relation(ann, bob)["edFollowFlag"])
        // On failure, the assertion message carries the follow's error, and the button must be
        // gone after success.
        assertEquals(page.taViewModel.followState.failureValue?.toString(), View.GONE, page.binding.tvFollow.visibility)
    }

    @Test
    fun aTapOnAnotherUsersCoverPreviewsTheirCover() {
        val bob = standIns.account("bob")
        // Gives bob a defaultCover URL, which the preview must show.
        standIns.backend.store.user(bob)["defaultCover"] = "http://127.0.0.1/bob-cover.jpg"
        standIns.signIn("ann")
        val page = open(bob) as TaDetailsFragment
        await("bob's profile") { page.taViewModel.detailsState.value != null }

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the cover's click throttle
        page.binding.layoutHeader.cover.performClick()
        // The tap starts an intent whose "/key/media/list" extra holds the images to preview, here
        // exactly one.
        val shown = standIns.started().getSerializableExtra("/key/media/list") as List<*>
        assertEquals("http://127.0.0.1/bob-cover.jpg", (shown.single() as ImageBean).url)
    }

    @Test
    fun anotherUsersPageShowsTheirTabsAndTheGiftWallTheGiftsTheyGot() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val rose = standIns.backend.store.gifts.first { it["name"] == "Rose" }
        // Three roses sent by ann to bob, with count 3.
        standIns.backend.store.giftRecords.add(mutableMapOf("id" to "r1", "giftId" to rose["id"]!!, "fromLogin" to ann, "toLogin" to bob, "count" to 3L, "gold" to 3L))
        val page = open(bob) as TaDetailsFragment
        // The tabs exist only once the pager has an adapter, which is set after loading.
        await("bob's tabs") { page.binding.viewPager.adapter != null }
        val adapter = page.binding.viewPager.adapter as UserDetailsViewPagerAdapter
        assertEquals(listOf("MOMENT", "GIFT"), adapter.tabs.map { it.tabType })
        assertEquals(View.VISIBLE, page.binding.viewPager.visibility)
        // Two tabs, MOMENT and GIFT, in that order.
        assertEquals(2, page.binding.tabLayout.tabCount)

        page.binding.tabLayout.getTabAt(1)!!.select()
        // A lambda rather than a value, because the gift fragment appears only after its tab is
        // selected.
        val wall = { page.childFragmentManager.fragments.filterIsInstance<UserIndexGiftListFragment>().singleOrNull() }
        // Idles the looper on each check so the fragment and its first row get created.
        await("the gift wall's row") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); wall()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        val row = wall()!!.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rose", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The row shows the count as "x" followed by the number.
        assertEquals("x3", row.findViewById<TextView>(R.id.tv_count).text.toString())
    }
}
