package com.lannonex.audio.ui.player

import android.content.ComponentName
import android.content.Intent
import android.media.AudioTrack
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Binder
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.media.MediaBrowserServiceCompat
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.audio.support.audio.service.AudioService
import com.lannonex.audio.ui.player.comment.PlayerCommentFragment
import com.lannonex.audio.ui.player.list.PlayerListFragment
import com.lannonex.base.ui.comment.widget.CommentInputDialog
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import stubs.backend.SignedInApp.Companion.await

/** The player screen over the app's audio service: an album's audios, kept in the backend's object storage, play, pause and move on (the next button, a row of the play list), each play counted; a comment sent from its comment tab is listed there; the float window opens the screen again on the audio playing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [PlayerActivityTest.SessionMetadata::class, PlayerActivityTest.PacedAudioTrack::class])
class PlayerActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** Puts ten seconds of silence (WAV, 8 kHz 16-bit mono) into the backend's object storage; gives its address.
     *  Longer than the clock moves here (the audio track plays at its pace, [PacedAudioTrack]), so no track plays out and moves on by itself. */
    private fun upload(name: String): String {
        val wav = ByteBuffer.allocate(44 + 160000).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 160000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(160000).array()
        val url = standIns.backend.baseUrl() + "oss/audio/$name.wav"
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).PUT(HttpRequest.BodyPublishers.ofByteArray(wav)).build(),
            HttpResponse.BodyHandlers.discarding())
        return url
    }

    /** The player screen on album c1 of [ids], its first playing, with the system's part between the app's controller and its audio service. */
    private fun playerOn(vararg ids: String): PlayerActivity {
        for (id in ids) standIns.backend.store.records("audio").add(mutableMapOf<String, Any>("id" to id, "audioId" to id, "title" to id, "audioFileUrl" to upload(id)))
        standIns.backend.store.records("audioCollection").add(mutableMapOf<String, Any>("id" to "c1", "name" to "Evening",
            "audioList" to ids.map { mapOf("audioId" to it) }))
        // the system's part: the app's media browser binds to its audio service, its controller reaches the session
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(AudioService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        relay(service.mediaSession.mediaSession as MediaSession)
        SessionMetadata.queue = { ReflectionHelpers.getField<List<MediaSessionCompat.QueueItem>?>(ReflectionHelpers.getField(service.mediaSession, "mImpl"), "mQueue") }
        return Robolectric.buildActivity(PlayerActivity::class.java,
            Intent().putExtra("/key/source", AudioAlbumSource("AUDIO_COLLECTION", "c1", ids[0]))).setup().get()
    }

    @Test
    fun anAudioPlaysTakesACommentPausesAndMovesToTheNextAndToATappedRowOfThePlayListWithItsPlaysCountedAndTheFloatWindowOpensItAgain() {
        standIns.signIn("ann")
        val screen = playerOn("a1", "a2")
        val audios = standIns.backend.store.records("audio")
        // the play button shows pause while the audio plays (or buffers), play while it is paused
        fun shows() = screen.binding.ivPlay.text.toString()
        val pause = screen.getString(BaseR.string.base_ic_pause_full)
        fun queued() = AudioPlayerController.getCurrentPlaybackState().activeQueueItemId
        fun counted(id: String) = audios.single { it["id"] == id }["playCount"] != null
        await("a1 playing") { shows() == pause && queued() == 0L && counted("a1") }
        // the audio's float window animates while it plays and shows its pause icon while paused
        fun pauseIcon() = screen.findViewById<View>(BaseR.id.base_float_widget_audio)?.findViewById<View>(BaseR.id.iv_paused)?.visibility
        await("the float window animating") { pauseIcon() == View.GONE }
        // a comment sent from its comment tab is listed there
        val comments = screen.supportFragmentManager.fragments.filterIsInstance<PlayerCommentFragment>().single()
        await("a1's comments") { comments.commentId == "a1" && screen.binding.clInput.visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        screen.binding.clInput.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val input = screen.supportFragmentManager.fragments.filterIsInstance<CommentInputDialog>().single()
        input.binding.commentEdit.setText("lovely")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        input.binding.sendButton.performClick()
        await("the comment in the list") { comments.commentAdapter.data.any { it.text == "lovely" } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        screen.binding.ivPlay.performClick()
        await("the pause") { shows() == screen.getString(BaseR.string.base_ic_play_full) }
        await("the float window's pause icon") { pauseIcon() == View.VISIBLE }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.ivPlay.performClick()
        await("playing again") { shows() == pause }
        screen.binding.ivNext.performClick()
        await("a2") { queued() == 1L && counted("a2") }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.ivAudioList.performClick()
        await("the play list") { screen.supportFragmentManager.fragments.any { it is PlayerListFragment } }
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<PlayerListFragment>().single().binding.rvAudio
        fun a1Row() = rows.findViewHolderForAdapterPosition(0)?.itemView
        await("its rows") { (a1Row()?.height ?: 0) > 0 }
        a1Row()!!.performClick()
        await("a1 from its row") { queued() == 0L && shows() == pause }
        // the float window opens the player again on the audio playing, not on the one the album was opened on
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.ivNext.performClick()
        await("a2 again") { queued() == 1L }
        screen.findViewById<View>(BaseR.id.base_float_widget_audio).findViewById<View>(BaseR.id.iv_cover).performClick()
        Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1L, queued())
    }

    /**
     * The system's part between a media controller and its session, which Robolectric leaves out: each
     * call of the session's controllers (play, sendCommand...) reaches the session as the system relays it.
     */
    private fun relay(session: MediaSession) {
        val callback = ReflectionHelpers.getField<Any>(session, "mCbStub")
        val binder = Binder()
        val controller = Proxy.newProxyInstance(ISessionController::class.java.classLoader, arrayOf(ISessionController::class.java)) { _, m, args ->
            val a = args ?: emptyArray()
            val name = when (m.name) { "sendCommand" -> "onCommand"; "sendCustomAction" -> "onCustomAction"; else -> "on" + m.name.replaceFirstChar(Char::uppercaseChar) }
            callback.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == a.size + 2 }
                ?.invoke(callback, a[0], Process.myPid(), Process.myUid(), *a.drop(1).toTypedArray())
            when (m.returnType) {
                IBinder::class.java -> binder
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                Integer.TYPE -> 0
                else -> null
            }
        } as ISessionController
        binder.attachInterface(controller, ISessionController::class.java.name)
        ReflectionHelpers.setField(session.sessionToken, "mBinder", controller)
        val sessionBinder = ReflectionHelpers.getField<ISession>(session, "mBinder")
        ReflectionHelpers.setField(session, "mBinder", Proxy.newProxyInstance(ISession::class.java.classLoader, arrayOf(ISession::class.java)) { _, m, args ->
            if (m.name == "setMetadata") { // kept for the controllers, and told to the app's controller's callbacks
                SessionMetadata.last = args[0] as MediaMetadata?
                AudioPlayerController.getController()?.let { shadowOf(it.mediaController as MediaController).executeOnMetadataChanged(SessionMetadata.last) }
            }
            m.invoke(sessionBinder, *(args ?: emptyArray()))
        })
    }

    /** The system hands a session's controllers the metadata and queue the session last set (Robolectric's keep their own). */
    @Implements(MediaController::class)
    class SessionMetadata : ShadowMediaController() {
        @Implementation
        override fun getMetadata(): MediaMetadata? = last

        @Implementation
        protected fun getQueue(): List<MediaSession.QueueItem>? = queue()?.map { it.queueItem as MediaSession.QueueItem }

        companion object {
            var last: MediaMetadata? = null
            var queue: () -> List<MediaSessionCompat.QueueItem>? = { null }
        }
    }

    /** An audio track that plays its frames at the clock's pace, as a device's does (Robolectric's counts each written frame as played at once, so ten seconds play out in a moment). */
    @Implements(AudioTrack::class)
    class PacedAudioTrack : ShadowAudioTrack() {
        private var played = 0L
        private var playingSince = -1L

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val paced = if (playingSince < 0) played else played + (SystemClock.uptimeMillis() - playingSince) * ReflectionHelpers.getField<AudioTrack>(this, "audioTrack").sampleRate / 1000
            return minOf(super.getPlaybackHeadPosition().toLong(), paced).toInt()
        }

        @Implementation
        override fun play() {
            super.play()
            playingSince = SystemClock.uptimeMillis()
        }

        @Implementation
        protected fun native_pause() {
            played = getPlaybackHeadPosition().toLong()
            playingSince = -1L
        }

        @Implementation
        override fun flush() {
            super.flush()
            played = 0L
            if (playingSince >= 0) playingSince = SystemClock.uptimeMillis()
        }
    }
}
