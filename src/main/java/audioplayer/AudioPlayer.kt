package audioplayer

import com.google.android.exoplayer2.Player

/**
 * The player the audio service plays through (app.player2.ExoPlayerAdapter): an ExoPlayer Player
 * with the playlist calls the service makes.
 */
interface AudioPlayer : Player {

    /** The Player to hand to the media session and the notification. */
    fun asPlayer(): Player

    fun playWhenReady(playWhenReady: Boolean)

    /** Moves to the playlist item with this media id; false (position unchanged) when none has it. */
    fun seekTo(mediaId: String): Boolean

    fun skipToNext()

    fun skipToPrevious()

    /** Lets go of what the player holds when its owner goes away. */
    fun onCleared() {
    }
}
