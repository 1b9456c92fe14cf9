/*
 * Runs MusicUploadHandler behind a loopback HttpServer and posts to it with HttpURLConnection. It
 * checks the reply, the file written and the UploadMusicEvent delivered on the EventBus. A
 * multipart song upload must get a 200 reply, save the bytes in a folder named music without the
 * filename's directory part, and post exactly one event. A plain-text body must get a 403 reply.
 */
package app.upload

import android.os.Looper
import com.lannonex.live.support.event.UploadMusicEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pi.HttpServer
import pi.HttpServerBuilder
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicUploadHandlerTest {

    private val received = ArrayList<UploadMusicEvent>()
    private val subscriber = object {
        @Subscribe
        fun onUpload(event: UploadMusicEvent) {
            received.add(event)
        }
    }
    /**
     * Binds an ephemeral port and closes it at once, so the server can be built with a free port
     * number.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val server = HttpServerBuilder.create()
        .inetAddress(InetAddress.getLoopbackAddress())
        .port(port)
        .handler("/upload", MusicUploadHandler())
        .listener(object : HttpServer.ServerCallback {
            override fun onStarted() {}
            override fun onStopped() {}
            // Server errors are rethrown instead of being dropped.
            override fun onError(e: Exception) = throw e
        })
        .build()

    @After
    fun stop() {
        EventBus.getDefault().unregister(subscriber)
        server.shutdown()
    }

    private fun post(contentType: String, body: ByteArray): Pair<Int, String> {
        val connection = URL("http://127.0.0.1:$port/upload").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", contentType)
        connection.outputStream.use { it.write(body) }
        val code = connection.responseCode
        // HttpURLConnection throws from inputStream on a status of 400 or above, so for those the
        // body is read from errorStream.
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return code to text
    }

    @Test
    fun anUploadedSongIsSavedInTheMusicFolderAndAnnounced() {
        EventBus.getDefault().register(subscriber)
        server.startup()
        // Polling keeps any request from being sent before the server reports that it is running.
        while (!server.isRunning) Thread.sleep(20)

        val boundary = "----song"
        // The part's filename includes a directory, dir/song.mp3, and the test expects the saved
        // name to keep only song.mp3.
        val multipart = ("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"dir/song.mp3\"\r\n" +
            "Content-Type: audio/mpeg\r\n\r\nID3-data\r\n--$boundary--\r\n").toByteArray()
        assertEquals(200 to "Uploaded successfully", post("multipart/form-data; boundary=$boundary", multipart))
        // Runs pending main-looper tasks, so an event posted to the main thread reaches the
        // subscriber before received is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails if more than one event arrived.
        val saved = received.single().music
        assertEquals("song.mp3", saved.fileName)
        assertEquals("ID3-data", File(saved.filePath).readText())
        assertEquals("music", File(saved.filePath).parentFile!!.name)

        assertEquals(403 to "No file uploaded", post("text/plain", "x".toByteArray()))
    }
}
