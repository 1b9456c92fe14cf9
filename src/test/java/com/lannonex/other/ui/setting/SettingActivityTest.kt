/*
 * Drives the settings screens under Robolectric inside the App application, with AppStandIns
 * supplying a backend, an IM gateway and a signed-in user that each test sets up first and tears
 * down after. Tests build activities with Robolectric, click views through their view bindings,
 * and poll with await until the asynchronous work lands, either as a started-activity intent or as
 * a LiveData value. The notification tests read switch states back from a newly built
 * MessageNotifyActivity, so they check what was stored and not only what was drawn. The last test
 * reads the custom switch's paints after setCheck(false).
 */
package com.lannonex.other.ui.setting

import android.content.Intent
import android.graphics.Color
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.setting.message.MessageNotifyActivity
import app.notify.NotificationSettings
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** Settings in the app: logging out after the confirmation; the notification switches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingActivityTest {

    private val standIns = AppStandIns()

    /**
     * Logs the IM user out if one is signed in, then stops the gateway and backend, so no server
     * outlives its test.
     */
    @After
    fun stop() = standIns.stop()

    @Test
    fun logOutSignsTheUserOutAndGoesToTheLogInScreen() {
        standIns.signIn("ann")
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle

        // Logging out waits for a confirmation, so this click only opens a CommonDialog, taken as
        // the latest dialog shown.
        settings.binding.tvLogout.performClick()
        val confirm = ShadowDialog.getLatestDialog() as CommonDialog
        confirm.positiveButton!!.performClick()
        // The intent is kept once found, because nextStartedActivity removes the intent it returns
        // and a later poll would give null.
        var next: Intent? = null
        await("the jump to the log-in screen") {
            next = next ?: shadowOf(settings.application).nextStartedActivity
            next != null
        }
        assertFalse(UserHelper.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theNewMessageSwitchTurnsEveryNotificationOffAndItStaysOff() {
        standIns.signIn("ann")
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the item's click throttle
        settings.binding.cmiNotify.performClick()
        // The settings item starts the next screen through the app's router off the main thread,
        // so started() polls for the intent and the test builds MessageNotifyActivity from it by
        // hand.
        val notify = Robolectric.buildActivity(MessageNotifyActivity::class.java, standIns.started()).setup().get()
        // The message-list switch starts on, so the all-false check below shows a real change.
        assertEquals(true, notify.binding.swMsgList.check)

        notify.binding.swNewMessageSetting.performClick()
        // The switches the test expects the master switch to drive.
        val switches = with(notify.binding) { listOf(swReminderTone, swShock, swNotification, swOfficial, swSayHello, swInteractive, swMsgList) }
        assertEquals(List(switches.size) { false }, switches.map { it.check })
        assertFalse(NotificationSettings.remindNormal)
        // A second screen reads its states afresh, showing the off state was kept rather than only
        // drawn.
        val again = Robolectric.buildActivity(MessageNotifyActivity::class.java, Intent()).setup().get()
        assertEquals(false, again.binding.swInteractive.check)
    }

    @Test
    fun theNewMessageSwitchTurnsTheCheckInReminderOnWithTheRest() {
        standIns.signIn("ann")
        // Notifications start off, so the click on the master switch turns them on.
        NotificationSettings.notificationEnabled = false
        val notify = Robolectric.buildActivity(MessageNotifyActivity::class.java, Intent()).setup().get()

        notify.binding.swNewMessageSetting.performClick()
        // Turning the master switch on also sends the check-in reminder to the backend; the test
        // waits for remindLiveData to hold any value before building a new screen.
        await("the check-in reminder switched") { notify.viewModel.remindLiveData.value != null }
        val again = Robolectric.buildActivity(MessageNotifyActivity::class.java, Intent()).setup().get()
        // The new screen reads the reminder into pushLiveData; swCheckIn is read only once that
        // value has arrived.
        await("the check-in reminder read") { again.viewModel.pushLiveData.value != null }
        assertEquals(true, again.binding.swCheckIn.check)
    }

    @Test
    fun aSwitchOffShowsItsBallAndBackground() {
        standIns.signIn("ann")
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent()).setup().get()
        val switch = settings.binding.swEnableAnimator
        // Forced off so the paints read are the off-state ones.
        switch.setCheck(false)
        // The layout sets no switch colours, so the widget's own ball and off colours show.
        assertEquals(0xFF, Color.alpha(switch.ballPaint.color))
        assertEquals(0xFF, Color.alpha(switch.bgPaint.color))
    }
}
