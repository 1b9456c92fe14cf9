package com.lannonex.fenbevo.ui.main.home.sign

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.lannonex.fenbevo.data.model.sign.GiftDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gift dialog after a sign-in: its layout bound through the app's data-binding mapper, the gifts listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSignInGiftPlayingDialogTest {

    @Test
    fun theDialogOpensWithItsBoundViewsAndListsTheGifts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = HomeSignInGiftPlayingDialog(activity, mutableListOf(GiftDTO(1, name = "rose"), GiftDTO(2, name = "crown")))

        dialog.show()

        assertTrue(dialog.isShowing)
        assertEquals(2, dialog.binding.recyclerView.adapter?.itemCount)
        assertNotNull(dialog.binding.iconImage.drawable)
    }
}
