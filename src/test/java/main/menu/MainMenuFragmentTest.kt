/*
 * Starts MainActivity signed in as ann and switches to the tab holding MyDetailsFragment. For each
 * listed drawer item, it opens the drawer with the title bar's menu icon, clicks the item and
 * checks which activity was started. It then builds that activity from the recorded intent and
 * expects the drawer closed again before the next round.
 */
package main.menu

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.binding2.MainMenuBinding
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.live.ui.collection.CollectionActivity
import com.lannonex.other.ui.about.AboutActivity
import com.lannonex.other.ui.security.PrivacySecurityActivity
import com.lannonex.other.ui.setting.SettingActivity
import com.lannonex.other.ui.web.WebActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.details.me.MyDetailsFragment
import com.lannonex.user.ui.info.pack.UserBackPackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The me tab's menu icon opens the side drawer, and each of the drawer's items opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainMenuFragmentTest {

    /**
     * One per test instance; its stop runs after each test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** Robolectric draws no frames: the drawer's slide goes on as each frame's drawing would drive it. */
    private fun DrawerLayout.slide() = repeat(60) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); computeScroll() }

    @Test
    fun eachDrawerItemOpensItsScreenFromTheMeTabsMenu() {
        // The sign-in comes before the activity is built.
        standIns.signIn("ann")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // Selecting tab 3 brings up the MyDetailsFragment looked up below.
        main.binding.tabLayout.getTabAt(3)!!.select()
        // Idles a second so that the tab switch and fragment transaction complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single() fails if the fragment is missing or present more than once.
        val me = main.supportFragmentManager.fragments.filterIsInstance<MyDetailsFragment>().single()
        // Each pair holds a getter on the menu's binding and the activity class its click must
        // start.
        val items = listOf<Pair<(MainMenuBinding) -> View, Class<out Activity>>>(
            { m: MainMenuBinding -> m.menuItem1 } to AboutActivity::class.java,
            { m: MainMenuBinding -> m.menuItem2 } to UserBackPackActivity::class.java,
            { m: MainMenuBinding -> m.menuItem3 } to CollectionActivity::class.java,
            { m: MainMenuBinding -> m.menuItem7 } to WebActivity::class.java, // customer service and feedback
            { m: MainMenuBinding -> m.menuItem8 } to PrivacySecurityActivity::class.java,
            { m: MainMenuBinding -> m.menuItem9 } to SettingActivity::class.java,
        )
        for ((item, screen) in items) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the icon's click throttle
            me.binding.layoutTitlebar.icMenu.performClick()
            // Drives the opening slide to its end before the drawer's state is checked.
            main.binding.drawerLayout.slide()
            assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.END))

            // The menu fragment is looked up again on each pass; !! fails if the activity has
            // none.
            item(main.findMenuFragment()!!.binding).performClick()
            val next = standIns.started()
            assertEquals(screen.name, next.component?.className)
            // Starts the opened screen with its recorded intent and runs it through setup.
            Robolectric.buildActivity(screen, next).setup()
            // Runs the drawer's closing slide to its end.
            main.binding.drawerLayout.slide()
            assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.END))
        }
    }
}
