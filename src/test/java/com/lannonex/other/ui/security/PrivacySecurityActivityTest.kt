/*
 * Drives PrivacySecurityActivity and the screens its items start, in the real App with the
 * AppStandIns backend, and checks each result in the backend's store. Screens reached by a click
 * are built from the intent standIns.started returns. The main looper is idled for a second after
 * each is set up, so its click throttle has passed. textedCode reads codes from standard output,
 * where the backend prints them. signInWithPhone puts a bound phone into the cached user info for
 * the password and close-account tests. The black list tests seed blocked pairs with Store.key and
 * wait for both the store and the list to empty.
 */
package com.lannonex.other.ui.security

import android.content.Intent
import android.view.View
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.black.BlackListActivity
import com.lannonex.user.ui.account.close.CloseAccountActivity
import com.lannonex.user.ui.account.close.CloseAccountSuccessActivity
import com.lannonex.user.ui.account.close.CloseAccountVerificationActivity
import com.lannonex.user.ui.account.close.CloseAccountWarnActivity
import com.lannonex.user.ui.info.password.UpdatePasswordActivity
import com.lannonex.user.ui.login.phone.BindPhoneActivity
import com.lannonex.base.core.component.BaseBindingFragment
import user.databinding.UserDetailsBindFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/** Privacy and security: the show-location switch is saved; binding a phone, changing the password, closing the account and the black list from its items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrivacySecurityActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theLocationSwitchSavesTheSetting() {
        val ann = standIns.signIn("ann")
        val screen = Robolectric.buildActivity(PrivacySecurityActivity::class.java, Intent()).setup().get()
        // The switch starts off for a freshly signed-in user.
        assertEquals(false, screen.binding.swLocation.check)

        screen.binding.swLocation.performClick()
        // The store's showLocation becomes true after the click, and the switch then reads
        // checked.
        await("the saved setting") { standIns.backend.store.user(ann)["showLocation"] == true }
        assertEquals(true, screen.binding.swLocation.check)
    }

    private fun open(): PrivacySecurityActivity = Robolectric.buildActivity(PrivacySecurityActivity::class.java, Intent()).setup().get()
        .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } // past the items' click throttle

    /** Runs [send], which has the backend text a code to [phone]; gives the code where the text goes (its output). */
    private fun textedCode(phone: String, send: () -> Unit): String {
        // The original stream is kept so the finally block restores it even when the await fails.
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Autoflush makes each printed line reach printed at once, so the await can see it.
        System.setOut(PrintStream(printed, true))
        try {
            send()
            await("the code") { printed.toString().contains("verification code for $phone") }
        } finally {
            System.setOut(out)
        }
        // Takes the word characters after "verification code for" plus the phone and a colon;
        // throws if no such line was printed.
        return Regex("verification code for $phone: (\\w+)").find(printed.toString())!!.groupValues[1]
    }

    /** Signs in the account of [phone] with the phone bound, as its cached info holds it. */
    private fun signInWithPhone(phone: String): String = standIns.signIn(phone).also { me ->
        UserHelper.setUserInfo(UserInfoBean().apply { login = me; displayId = me; nickname = phone; setUPhoneNumber(phone); setURegionCode("86") })
    }

    @Test
    fun aPhoneIsBoundWithTheCodeTextedToIt() {
        val ann = standIns.signIn("ann")
        open().binding.cmiPhoneBind.performClick()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, standIns.started()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The bind page is the only fragment with that binding type; single fails if there are
        // none or several.
        val page = bind.supportFragmentManager.fragments.filterIsInstance<BaseBindingFragment<UserDetailsBindFragmentBinding>>().single()
        page.binding.etPhone.setText("13800000050")
        // The code is requested with the get-code button and typed back before submit.
        page.binding.etCode.setText(textedCode("13800000050") { page.binding.tvGetCode.performClick() })
        page.binding.tvSubmit.performClick()

        await("the bound phone") { bind.isFinishing }
        // The store now holds the typed phone for ann.
        assertEquals("13800000050", standIns.backend.store.user(ann)["phone"])
    }

    @Test
    fun thePasswordIsChangedWithTheCodeTextedToTheBoundPhone() {
        val phone = "13800000060"
        signInWithPhone(phone)
        open().binding.cmiModifyPassword.performClick()
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java, standIns.started()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.etCode.setText(textedCode(phone) { screen.binding.tvGetCode.performClick() })
        screen.binding.etPassword.setText("secret2")
        screen.binding.etPasswordAgain.setText("secret2")
        screen.binding.tvSubmit.performClick()

        await("the new password") { screen.isFinishing }
        // Logging in with the new password must find the account.
        assertEquals(true, standIns.backend.store.login(phone, "secret2")["login"] != null)
    }

    @Test
    fun theAccountIsClosedWithTheCodeTextedToTheBoundPhone() {
        val phone = "13800000070"
        val me = signInWithPhone(phone)
        open().binding.cmiCancellationAccount.performClick()
        // Each click starts the next screen: the warning, then the closing screen, then
        // verification.
        val warn = Robolectric.buildActivity(CloseAccountWarnActivity::class.java, standIns.started()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        warn.binding.tvNext.performClick()
        val close = Robolectric.buildActivity(CloseAccountActivity::class.java, standIns.started()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        close.binding.tvSubmit.performClick()
        val verify = Robolectric.buildActivity(CloseAccountVerificationActivity::class.java, standIns.started()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        verify.binding.etCode.setText(textedCode(phone) { verify.binding.tvGetCode.performClick() })
        // Another second passes after the code is typed, so the submit button accepts the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        verify.binding.tvSubmit.performClick()

        // The success screen is the last one started, the user is signed out, and the store marks
        // the account dropped.
        assertEquals(CloseAccountSuccessActivity::class.java.name, standIns.started().component?.className)
        assertEquals(false, UserHelper.isLoggedIn())
        assertEquals(true, standIns.backend.store.user(me)["dropped"])
    }

    @Test
    fun aCodeThatCannotBeSentOffersItsResendOnTheGetCodeButton() {
        standIns.signIn("ann") // no phone bound, so the code cannot be sent
        val verify = Robolectric.buildActivity(CloseAccountVerificationActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        val submit = verify.binding.tvSubmit.text.toString()
        verify.binding.tvGetCode.performClick()
        // Runs what the failed request posted before the labels are read.
        ShadowLooper.idleMainLooper()

        // The get-code button now offers to resend, while the submit button's text is unchanged.
        assertEquals(verify.getString(R.string.user_verification_code_resend), verify.binding.tvGetCode.text.toString())
        assertEquals(submit, verify.binding.tvSubmit.text.toString())
    }

    @Test
    fun aUserTakenOffTheBlackListLeavesIt() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        // ann has blocked bob in the store before the list opens.
        standIns.backend.store.blacks.add(Store.key(ann, bob))
        open().binding.cmiBlackList.performClick()
        val list = Robolectric.buildActivity(BlackListActivity::class.java, standIns.started()).setup().get()
        val rows = list.binding.recyclerView
        // Each try idles a second so the list has time to load and bind its first row.
        await("bob's row") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); rows.findViewHolderForAdapterPosition(0) != null }

        // The row's remove view sends the removal.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_remove).performClick()
        await("the removal") { !standIns.backend.store.blacks.contains(Store.key(ann, bob)) }
        // Both the store and the list's adapter must empty; the row can vanish only after the
        // backend dropped the pair.
        await("the row gone") { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun twoUsersTakenOffTheBlackListAtOnceBothLeaveIt() {
        val bob = standIns.account("bob")
        val cat = standIns.account("cat")
        val ann = standIns.signIn("ann")
        standIns.backend.store.blacks.add(Store.key(ann, bob))
        standIns.backend.store.blacks.add(Store.key(ann, cat))
        open().binding.cmiBlackList.performClick()
        val list = Robolectric.buildActivity(BlackListActivity::class.java, standIns.started()).setup().get()
        val rows = list.binding.recyclerView
        // Waits for the second row so both are bound before either is clicked.
        await("both rows") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); rows.findViewHolderForAdapterPosition(1) != null }

        // Both removals are clicked back to back, without waiting for the first to finish.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_remove).performClick()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_remove).performClick()
        // Both pairs must leave the store, not just the first one sent.
        await("both removals") { standIns.backend.store.blacks.isEmpty() }
        await("both rows gone") { rows.adapter!!.itemCount == 0 }
    }
}
