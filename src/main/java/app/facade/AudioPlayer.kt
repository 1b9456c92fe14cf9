package app.facade

import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData

import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.media.AudioMediaData

/**
 * State comes both as LiveData streams and as Boolean snapshots; snapshots are read when called
 * and do not notify observers.
 */
interface AudioPlayer {

    /**
     * 播放状态流
     */
    val playbackState: LiveData<PlaybackStateCompat>

    /**
     * 媒体信息流
     */
    val mediaData: LiveData<AudioMediaData?>

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean

    /**
     *  设置是否播放
     */
    fun setPlayWhenReady(playWhenReady: Boolean)

    /**
     * 是否准备播放
     */
    val isReady: Boolean

    /**
     * 当前的AudioSource
     */
    val currentSource: AudioSource?

    /**
     * 播放
     */
    fun playSource(source: AudioSource)

    /**
     * 停止播放
     */
    fun stop()

    /**
     * Opens the current source again (the player screen, or the background player); false when
     * there is none.
     */
    fun openCurrentAudio(): Boolean {
        val source = currentSource ?: return false
        playSource(source)
        return true
    }
}
