package audioplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import player.PlayerController

/**
 * The player the audio service plays through: an ExoPlayer with the playlist calls the service
 * makes.
 */
interface AudioPlayer : PlayerController {

    val exoPlayer: ExoPlayer

    fun addListener(listener: Player.Listener)

    fun setMediaItems(items: List<MediaItem>, startIndex: Int, startPositionMs: Long)

    fun prepare()

    fun clearMediaItems()

    /** Moves to the playlist item with this media id; an unknown id leaves the position as it is. */
    fun seekToMediaId(mediaId: String)

    /** Releases the player; the next getInstance builds a new one. */
    fun onCleared()
}
