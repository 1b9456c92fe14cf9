/*
 * Exercises the profile editor that opens from the own page's edit icon, checking each saved field
 * in the backend's store and again on the editor's rows. openFromOwnPage selects a tab on
 * MainActivity, taps the edit icon on MyDetailsFragment, then builds ModifyUserInfoActivity from
 * the intent standIns reports as started, so the editor gets the extras a real tap would give it.
 * typeInto fills whichever input the shared ModifyInfoFragmentDialog shows and saves it. The main
 * looper is idled between steps so that posted work and click throttles settle before the next
 * tap.
 */
package com.lannonex.user.ui.info.modify

import android.content.Intent
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.details.me.MyDetailsFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** Editing one's profile from the own page's edit icon: nickname, gender, signature and avatar are saved and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ModifyUserInfoActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Runs the main looper's queued tasks and moves its clock on by one second, so delayed posts
     * and time-based click guards have passed before the next step.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    private fun openFromOwnPage(): ModifyUserInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // Tab index 3 is the one whose page is then found as the single MyDetailsFragment; the
        // idle lets that fragment attach before the lookup.
        main.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MyDetailsFragment>().single().binding.layoutTitlebar.icEdit.performClick()
        // The editor is built from the intent the edit icon started, not from an empty Intent, so
        // it gets the same extras; the trailing idle lets its first loads run.
        return Robolectric.buildActivity(ModifyUserInfoActivity::class.java, standIns.started()).setup().get().also { idle() }
    }

    private fun typeInto(screen: ModifyUserInfoActivity, text: String) {
        idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ModifyDialogFragment") as ModifyInfoFragmentDialog
        // The same dialog serves both nickname and signature: contentInput is filled when it is
        // visible, otherwise commentInput, so this helper works for either row.
        val input = if (dialog.binding.contentInput.visibility == android.view.View.VISIBLE) dialog.binding.contentInput else dialog.binding.commentInput
        input.setText(text)
        dialog.binding.saveText.performClick()
        idle()
    }

    @Test
    fun theNicknameGenderAndSignatureEditedAreSavedAndShown() {
        val ann = standIns.signIn("ann")
        val screen = openFromOwnPage()

        screen.binding.layoutName.performClick()
        typeInto(screen, "Annie")
        // The first await checks the backend record and the second the row's text, so both the
        // request and the refresh of the screen are covered.
        await("the nickname") { standIns.backend.store.user(ann)["nickname"] == "Annie" }
        await("the nickname row") { screen.binding.tvName.text.toString() == "Annie" }

        idle()
        screen.binding.layoutGender.performClick()
        idle()
        val gender = screen.supportFragmentManager.findFragmentByTag("ModifyGenderDialog") as ModifyGenderDialog
        gender.binding.tvFemale.performClick()
        idle()
        gender.binding.tvSave.performClick()
        // Matching the text by its prefix accepts 2 whatever numeric type the store keeps it as,
        // for example 2 or 2.0.
        await("the gender") { standIns.backend.store.user(ann)["gender"].toString().startsWith("2") }
        await("the gender row") { screen.binding.tvGender.text.toString() == screen.getString(com.lannonex.base.R.string.base_female) }

        idle()
        screen.binding.layoutSignature.performClick()
        idle()
        // The signature row opens the editor as a signature (its title's text picks the mode), not as a nickname.
        assertEquals(android.view.View.VISIBLE, (screen.supportFragmentManager.findFragmentByTag("ModifyDialogFragment") as ModifyInfoFragmentDialog).binding.contentInput.visibility)
        typeInto(screen, "tea first")
        await("the signature") { standIns.backend.store.user(ann)["signature"] == "tea first" }
        await("the signature row") { screen.binding.tvSignature.text.toString() == "tea first" }
    }

    @Test
    fun aPickedAvatarIsUploadedAndSaved() {
        val ann = standIns.signIn("ann")
        // A 64-byte file holding bytes 0 to 63 gives known content to compare after the round trip
        // through upload and download.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val screen = openFromOwnPage()
        screen.binding.ivAvatar.performClick()
        // What the picker hands back for the chosen picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = image.path }))

        await("the saved avatar") { standIns.backend.store.user(ann)["headImgFileUrl"] != null }
        // The saved URL is fetched and its bytes must equal the picked file's, which shows that
        // the file itself was uploaded and not only a URL saved.
        assertArrayEquals(image.readBytes(), URL(standIns.backend.store.user(ann)["headImgFileUrl"] as String).readBytes())
    }

    @Test
    fun theScreenIsRecreatedWhileTheGenderDialogIsOpen() {
        standIns.signIn("ann")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MyDetailsFragment>().single().binding.layoutTitlebar.icEdit.performClick()
        // The controller is kept, not only its activity, because recreate() is called on it
        // further down.
        val screen = Robolectric.buildActivity(ModifyUserInfoActivity::class.java, standIns.started()).setup()
        idle()
        screen.get().binding.layoutGender.performClick()
        idle()
        // A configuration change (say, a rotation) destroys the screen with the dialog still open.
        screen.recreate()
        idle()
    }
}
