package audioplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes

class AudioPlayerImpl private constructor(context: Context) : AudioPlayer {

    override val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true
        )
        .setHandleAudioBecomingNoisy(true)
        .build()

    override fun addListener(listener: Player.Listener) {
        exoPlayer.addListener(listener)
    }

    override fun setMediaItems(items: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        // An index of -1 (no requested item) starts at the first item.
        exoPlayer.setMediaItems(items, startIndex.coerceAtLeast(0), startPositionMs)
    }

    override fun prepare() {
        exoPlayer.prepare()
    }

    override fun clearMediaItems() {
        exoPlayer.clearMediaItems()
    }

    override fun seekToMediaId(mediaId: String) {
        val index = (0 until exoPlayer.mediaItemCount).firstOrNull {
            exoPlayer.getMediaItemAt(it).mediaId == mediaId
        } ?: return
        exoPlayer.seekToDefaultPosition(index)
    }

    override fun getPlayWhenReady(): Boolean = exoPlayer.playWhenReady

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
    }

    override fun setMuted(mute: Boolean) {
        exoPlayer.volume = if (mute) 0f else 1f
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun onCleared() {
        exoPlayer.release()
        synchronized(AudioPlayerImpl) {
            if (instance === this) instance = null
        }
    }

    companion object {
        private var instance: AudioPlayerImpl? = null

        /** One player for the app, built on the application context. */
        fun getInstance(context: Context): AudioPlayerImpl = synchronized(this) {
            instance ?: AudioPlayerImpl(context.applicationContext).also { instance = it }
        }
    }
}
