/*
 * Drives DownloadManager with file URIs and a local socket, recording callbacks through a listener
 * and letting Robolectric's main looper deliver them. The tests cover a full copy, a target that
 * already exists, a missing source, and cancelling by tag while the request is stalled. Each test
 * checks the listener events, the task's final state, and what is left on disk.
 */
package com.lannonex.base.support.download

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {

    /**
     * A fresh folder for each test, deleted afterwards, so one test's target never makes another
     * test's target already exist.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private class Recorder : DownloadListener {
        val events = ArrayList<String>()
        // Starts at -1, so a test can tell when no progress callback ran at all.
        var lastProgress = -1
        var error: DownloadException? = null

        override fun onDownloadProgress(task: DownloadTask, current: Int, total: Int) {
            lastProgress = current
        }

        override fun onDownloadCompleted(task: DownloadTask) {
            events.add("completed")
        }

        override fun onDownloadError(exception: DownloadException) {
            events.add("error")
            error = exception
        }
    }

    /** Runs the main looper until the task has called back or the time is up. */
    private fun awaitCallback(recorder: Recorder) {
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first event or after ten seconds; on timeout, the caller's assertions fail
        // on an empty event list.
        while (recorder.events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Robolectric runs the main looper's queued work only when it is idled, so each round
            // drains whatever callbacks were posted.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun download_writesTheFileAndEndsCompleted() {
        val bytes = ByteArray(100_000) { (it % 251).toByte() }
        val source = folder.newFile("source.bin").apply { writeBytes(bytes) }
        // The out directory does not exist yet, so the download has to create the target's parent.
        val target = File(folder.root, "out/target.bin")
        val recorder = Recorder()

        val task = DownloadManager.download(
            DownloadRequest.create(source.toURI().toString(), target.path, false), recorder
        )
        awaitCallback(recorder)

        assertEquals(listOf("completed"), recorder.events)
        assertEquals(DownloadTask.State.COMPLETED, task.state)
        assertArrayEquals(bytes, target.readBytes())
        // The last progress value equals the byte count, 100,000 here, so progress is reported in
        // bytes up to the full size.
        assertEquals(bytes.size, recorder.lastProgress)
        // No .tmp file beside the target may remain once the download has completed.
        assertFalse(File(target.path + ".tmp").exists())
    }

    @Test
    fun download_existingFileCompletesWithoutFetching() {
        val target = folder.newFile("done.bin").apply { writeText("kept") }
        val recorder = Recorder()

        // The source does not exist, so a completed task shows the existing target was kept
        // without a fetch.
        val task = DownloadManager.download(
            DownloadRequest.create(File(folder.root, "missing").toURI().toString(), target.path, false),
            recorder
        )
        awaitCallback(recorder)

        assertEquals(listOf("completed"), recorder.events)
        assertEquals(DownloadTask.State.COMPLETED, task.state)
        assertEquals("kept", target.readText())
    }

    @Test
    fun download_failureEndsFailedWithTheTask() {
        val target = File(folder.root, "failed.bin")
        val recorder = Recorder()

        val task = DownloadManager.download(
            DownloadRequest.create(File(folder.root, "missing").toURI().toString(), target.path, false),
            recorder
        )
        awaitCallback(recorder)

        assertEquals(listOf("error"), recorder.events)
        assertEquals(DownloadTask.State.FAILED, task.state)
        // The error carries the same task object the download call returned.
        assertSame(task, recorder.error?.task())
        // A failed download leaves no target file behind.
        assertFalse(target.exists())
    }

    @Test
    fun cancelByTag_stopsTheTaskAndItsCallbacks() {
        // A server that accepts and never answers keeps the download running until it is closed.
        ServerSocket(0).use { server ->
            val target = File(folder.root, "cancelled.bin")
            val recorder = Recorder()
            // The request carries the tag that cancelByTag uses below.
            val task = DownloadManager.download(
                DownloadRequest.create(
                    "http://127.0.0.1:${server.localPort}/file", target.path, false, "group", null, 2_000L
                ),
                recorder
            )

            DownloadManager.cancelByTag("group")
            // The state reads as cancelled right away, without waiting for the stalled read to
            // end.
            assertEquals(DownloadTask.State.CANCELED, task.state)

            // Closing the server ends the stalled connection, and the sleep plus looper idle give
            // any callback time to arrive; the test expects none, and the state stays cancelled.
            server.close()
            Thread.sleep(2_500)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(recorder.events.isEmpty())
            assertEquals(DownloadTask.State.CANCELED, task.state)
            assertFalse(target.exists())
        }
    }
}
