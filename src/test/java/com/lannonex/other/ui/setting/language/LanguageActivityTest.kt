package com.lannonex.other.ui.setting.language

import android.content.Intent
import app.locale.LocaleManager
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await
import java.util.Locale

/** The language screen: a picked language is kept and the app starts over at the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LanguageActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun pickingALanguageKeepsItAndRestartsAtTheMainScreen() {
        standIns.signIn("ann")
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, Intent()).setup().get()
        val list = screen.binding.recyclerView
        // Measuring and laying out by hand makes the rows exist as child views before any click.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.childCount)

        // The third row; the locale assertion below expects it to be Simplified Chinese.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var next: Intent? = null
        // Kept once found, since nextStartedActivity hands out each intent only once.
        await("the restart") {
            next = next ?: shadowOf(screen.application).nextStartedActivity
            next != null
        }
        assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleManager.getLocale())
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Masks out every other flag so only FLAG_ACTIVITY_CLEAR_TASK is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
