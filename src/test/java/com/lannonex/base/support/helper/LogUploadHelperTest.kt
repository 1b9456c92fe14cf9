/*
 * Writes one line through the app's XLog printer into the log directory FilePaths names, flushes
 * it, then checks that LogUploadHelper lists exactly the file named for today and that the file
 * holds the line.
 */
package com.lannonex.base.support.helper

import android.app.Application
import android.util.Log
import com.lannonex.utils.log.XLog
import logger.XLogPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadHelperTest {

    @Test
    fun theLinesLoggedTodayAreInTheFileALocalLogUploadCollects() {
        val printer = XLogPrinter(
            XLog.Builder().setLogDir(FilePaths.getLogDir()).setNamePrefix("LOG").setConsoleLogEnabled(false)
        )
        printer.println(Log.INFO, "Upload", "hello upload")
        // The flush comes before the listing, so the line is in the file when it is read.
        XLog.flush(true)

        // With the argument 1, the test expects only today's file to be listed.
        val files = LogUploadHelper.listLogFiles(1)

        assertEquals(listOf(LogUploadHelper.buildLogFileName(Date())), files.map { it.name })
        assertTrue(files.single().readText().contains("I/Upload: hello upload"))
    }
}
