package com.lannonex.fenbevo.ui.main.home.sign

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lannonex.fenbevo.data.model.sign.GiftDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The gift dialog after a sign-in: its layout bound through the app's data-binding mapper, the gifts
 * listed; it stays through its 3 s countdown, then closes by itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSignInGiftPlayingDialogTest {

    private fun show(gifts: List<GiftDTO>): HomeSignInGiftPlayingDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return HomeSignInGiftPlayingDialog(activity, gifts.toMutableList()).apply { show() }
    }

    @Test
    fun theDialogListsTheGifts() {
        val dialog = show(listOf(GiftDTO(1, name = "rose"), GiftDTO(2, name = "crown")))
        assertTrue(dialog.isShowing)
        assertEquals(2, dialog.binding.recyclerView.adapter?.itemCount)
    }

    /** Without gifts: the gifts' endless rotation would move Robolectric's clock on each idle. */
    @Test
    fun theDialogStaysForItsCountdownThenCloses() {
        val dialog = show(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("open after idle", dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue("open at 1.5 s", dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(dialog.isShowing)
    }
}
