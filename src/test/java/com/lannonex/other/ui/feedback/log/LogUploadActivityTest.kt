/*
 * Writes one log line through XLogPrinter into the app's log directory and flushes it. Then it
 * opens LogUploadActivity in the real App and presses submit. The log is written before the screen
 * is built, so there is a file to upload. The test passes when the button's text becomes the
 * success string, which await polls for.
 */
package com.lannonex.other.ui.feedback.log

import android.content.Intent
import android.util.Log
import com.lannonex.utils.log.XLog
import logger.XLogPrinter
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.fenbevo.App
import com.lannonex.other.R
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The log upload screen in the app: today's log goes to the object storage and the button says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LogUploadActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun uploadingTheLogsEndsInSuccess() {
        standIns.signIn("ann")
        // Uses the FilePaths log directory and the LOG prefix, with console output off, so the
        // line goes only to a file.
        XLogPrinter(XLog.Builder().setLogDir(FilePaths.getLogDir()).setNamePrefix("LOG").setConsoleLogEnabled(false))
            .println(Log.INFO, "Upload", "hello upload")
        // Flushes buffered lines before the screen looks for the log.
        XLog.flush(true)
        val screen = Robolectric.buildActivity(LogUploadActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle

        screen.binding.submit.performClick()
        val success = screen.getString(R.string.other_upload_log_success)
        // The button's text, not a toast, signals that the upload ended.
        await("the upload") { screen.binding.submit.text.toString() == success }
    }
}
