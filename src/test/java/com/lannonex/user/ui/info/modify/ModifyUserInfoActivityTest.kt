package com.lannonex.user.ui.info.modify

import android.view.View
import com.lannonex.fenbevo.App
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
import java.util.concurrent.TimeUnit

/** The profile editor: the signature row opens the editor as a signature, and what is saved there is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ModifyUserInfoActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theSignatureRowEditsTheSignature() {
        val ann = standIns.signIn("ann")
        val activity = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the rows' click throttle
        activity.binding.layoutSignature.performClick()
        await("the editor") { (activity.supportFragmentManager.findFragmentByTag("ModifyDialogFragment") as? ModifyInfoFragmentDialog)?.isResumed == true }
        val editor = activity.supportFragmentManager.findFragmentByTag("ModifyDialogFragment") as ModifyInfoFragmentDialog

        assertEquals(View.VISIBLE, editor.binding.contentInput.visibility)
        assertEquals(View.GONE, editor.binding.commentInput.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        editor.binding.contentInput.setText("Out walking")
        editor.binding.saveText.performClick()

        await("the saved signature") { activity.binding.tvSignature.text.toString() == "Out walking" }
        assertEquals("Out walking", standIns.backend.store.users.values.single { it["login"] == ann }["signature"])
    }
}
