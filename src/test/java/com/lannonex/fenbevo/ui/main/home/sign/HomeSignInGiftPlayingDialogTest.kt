package com.lannonex.fenbevo.ui.main.home.sign

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.binding2.AppSignInGiftPlayingDialogBinding
import com.lannonex.fenbevo.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-in gift dialog stays through its 3 s countdown, then closes by itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSignInGiftPlayingDialogTest {

    /** The dialog's binding only, until the app's own mapper (which waits for the live part's) is in. */
    private object Mapper : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.app_sign_in_gift_playing_dialog) AppSignInGiftPlayingDialogBinding(c, view) else null
        override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    @Test
    fun theDialogStaysForItsCountdownThenCloses() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(Mapper)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = HomeSignInGiftPlayingDialog(activity, mutableListOf())
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("open after idle", dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue("open at 1.5 s", dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(dialog.isShowing)
    }
}
