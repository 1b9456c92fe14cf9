package app.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.liulishuo.filedownloader.services.FileDownloadService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.io.File
import java.time.Duration

/**
 * A file download through FileDownloader with a DownloadNotificationHandler as its listener: the
 * file is written, its notification is shown while it runs and taken down when it ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadNotificationHandlerTest {

    private val backend = Backend(0).start()

    @After
    fun stop() = backend.stop()

    /** Posts the download as a system notification, recording each status it shows. */
    private class ShownNotification(id: Int, title: String) : ProgressNotification(id, title, "") {
        val statuses = ArrayList<Int>()

        override fun onUpdate(statusChanged: Boolean, status: Int, forceUpdate: Boolean) {
            statuses.add(status)
            val context = RuntimeEnvironment.getApplication()
            getNotificationManager().notify(
                notificationId,
                Notification.Builder(context, "download").setContentTitle(title)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setProgress(total, current, false).build()
            )
        }
    }

    @Test
    fun aDownloadRunsToItsFileWithItsNotificationShownThenTakenDown() {
        val app = RuntimeEnvironment.getApplication()
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val url = backend.baseUrl() + "oss/clips/clip.bin"
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

        // The download service runs in this process: its binder is what binding it hands back.
        FileDownloader.setup(app)
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent())
        )

        val store = NotificationStore<ShownNotification>()
        var built: ShownNotification? = null
        var ended = false
        val handler = object : DownloadNotificationHandler(store) {
            override fun buildNotification(task: BaseDownloadTask): ProgressNotification {
                return ShownNotification(task.id, task.filename).also { built = it }
            }

            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                ended = true
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                super.error(task, e)
                ended = true
            }
        }
        val file = File(app.filesDir, "clip.bin")
        FileDownloader.getImpl().create(url).setPath(file.path).setListener(handler).start()

        val deadline = System.currentTimeMillis() + 20_000
        while (!ended && System.currentTimeMillis() < deadline) {
            // The callbacks reach the main thread as delayed messages: let the clock run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        assertArrayEquals(bytes, file.readBytes())
        val statuses = built!!.statuses
        // Shown while it ran (with the task's status as each callback reached the main thread),
        // last as completed.
        assertTrue(statuses.toString(), statuses.size >= 2)
        assertEquals(FileDownloadStatus.completed.toInt(), statuses.last())
        // Ended: out of the store and off the screen.
        assertTrue(!store.contains(built!!.notificationId))
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }
}
