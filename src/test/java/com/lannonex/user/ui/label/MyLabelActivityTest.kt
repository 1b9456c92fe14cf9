/*
 * Drives MyLabelActivity with four recommended labels seeded in the store's hobby records. The
 * route is navigated first with source 3 so that standIns reports the intent the activity is then
 * built from. The four labels are tapped in order; the fourth is refused with the most-labels
 * toast, and the title bar's right view saves the three picked, which the test reads back from the
 * user's labelList in the store.
 */
package com.lannonex.user.ui.label

import android.content.Intent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The label screen in the app: at most three recommended labels are picked, and the pick is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyLabelActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()


    @Test
    fun aFourthLabelIsRefusedAndTheThreePickedAreSaved() {
        val ann = standIns.signIn("ann")
        val names = listOf("music", "games", "travel", "books")
        // Ids h0 to h3 follow the order of the list, so the first three names are the ones that
        // get picked.
        names.forEachIndexed { i, name -> standIns.backend.store.records("hobby").add(mutableMapOf<String, Any>("id" to "h$i", "name" to name)) }
        "/user/label/activity".navigateWithArgs("/source" to 3)
        val screen = Robolectric.buildActivity(MyLabelActivity::class.java, standIns.started()).setup().get()
        // Four recommended items mean that all the seeded hobbies have loaded before any tap.
        await("the recommended labels") { screen.recommendAdapter.itemCount == 4 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        for (i in 0 until 4) {
            // The !! needs each of the four items to be laid out on screen; the idle after each
            // tap gets past the click throttle.
            screen.binding.recommendLabelList.layoutManager!!.findViewByPosition(i)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        }
        assertEquals(names.take(3), screen.getSelectedLabels().map { it.firstName })
        assertEquals(screen.getString(R.string.user_label_add_most_tips), ShadowToast.getTextOfLatestToast())

        screen.binding.titleBar.rightView.performClick()
        // The screen finishing marks a completed save, and the store is read only after that.
        await("the save") { screen.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val saved = standIns.backend.store.user(ann)["labelList"] as List<Map<String, Any>>
        assertEquals(names.take(3), saved.map { it["name"] })
    }
}
