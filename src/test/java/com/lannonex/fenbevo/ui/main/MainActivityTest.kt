package com.lannonex.fenbevo.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.home.HomeFragment
import com.lannonex.fenbevo.ui.main.home.HomeIndexFragment
import com.lannonex.fenbevo.ui.splash.SplashActivity
import com.lannonex.message.ui.index.MessageIndexFragment
import com.lannonex.moment.ui.details.MomentDetailsActivity
import com.lannonex.moment.ui.index.MomentIndexFragment
import com.lannonex.moment.ui.index.recommend.MomentRecommendListFragment
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.details.me.MyDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The main screen: a signed-in start goes there, and each of its tabs shows its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aSignedInStartReachesTheMainScreenAndEachTabShowsItsPage() {
        val ann = standIns.signIn("ann")
        // Publishes one moment as ann straight to the backend, with a token the store issues, so
        // the feed has a row reading "hello".
        StandInAppApi(standIns.backend).post(standIns.backend.store.issueToken(ann), "services/community/api/moment/publish", """{"text":[{"text":"hello"}]}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        var next: Intent? = null
        // Polls at most 200 times with a 50 ms sleep each, roughly ten seconds. The started intent
        // may be recorded on the activity or on the application.
        for (i in 0 until 200) {
            // ARouter runs its interceptors on its own threads before it posts the start back.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            if (next != null) break
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // The main screen is built from the very intent the splash started, so it sees the same
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pages: List<Class<*>> = listOf(HomeFragment::class.java, MomentIndexFragment::class.java,
            MessageIndexFragment::class.java, MyDetailsFragment::class.java)
        assertEquals(pages.size, main.binding.tabLayout.tabCount)
        // The tab order must match pages: 0 HomeFragment, 1 MomentIndexFragment, 2
        // MessageIndexFragment, 3 MyDetailsFragment.
        pages.forEachIndexed { position, page ->
            main.binding.tabLayout.getTabAt(position)!!.select()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(position, main.binding.viewPager.currentItem)
            // Only the current page of the pager is resumed.
            val shown = main.supportFragmentManager.fragments.single { it.isResumed && it.javaClass in pages }
            assertEquals(page, shown.javaClass)
            assertNotNull(shown.view)
        }
        // The me tab is the signed-in user's own page, with their profile from the backend.
        val me = main.supportFragmentManager.fragments.filterIsInstance<MyDetailsFragment>().single()
        // The title should read "user" followed by the id signIn returned for ann, and the coin
        // count should be the store's start balance.
        await("ann's own profile") { me.binding.layoutTitlebar.tvTitle.text.toString() == "user$ann" }
        await("ann's coins") { me.binding.layoutTitlebar.tvGold.text.toString() == Store.START_BALANCE.toString() }

        // The moments tab's feed draws the published moment as a row, and the row opens the moment.
        main.binding.tabLayout.getTabAt(1)!!.select()
        // Pages hold their own child fragments, so the search walks each fragment's child manager
        // in turn to find the feed fragment.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val feed = all(main.supportFragmentManager).filterIsInstance<MomentRecommendListFragment>().single().recyclerView
        var row: View? = null
        await("the moment's row") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Each round runs the looper and then looks through the feed's attached rows for a
            // content text of exactly "hello".
            row = (0 until feed.childCount).map(feed::getChildAt).firstOrNull { it.findViewById<TextView>(com.lannonex.moment.R.id.tv_content)?.text?.toString() == "hello" }
            row != null
        }
        row!!.performClick()
        // Clicking the row must start the moment details screen.
        assertEquals(MomentDetailsActivity::class.java.name, standIns.started().component?.className)
    }

    @Test
    fun aNewIntentWithoutATabKeepsTheTabShown() {
        standIns.signIn("ann")
        // The controller is kept, not just the activity, so that a new intent can be delivered to
        // the same screen later.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        screen.get().binding.tabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // a link's intent, say, carries no tab
        screen.newIntent(Intent())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The pager must still be on tab 2 after the new intent.
        assertEquals(2, screen.get().binding.viewPager.currentItem)
    }

    @Test
    fun theFmHomeFeedHoldsTheOfficialRoomsInItsHeader() {
        standIns.signIn("ann")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val index = HomeIndexFragment()
        // commitNow adds the index fragment at once, over the content, apart from the main
        // screen's own tabs; its official fragment must then reach the resumed state.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, index).commitNow()
        await("the official rooms") { index.getOfficialFragment()?.isResumed == true }
    }
}
