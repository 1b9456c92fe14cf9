package player

import com.lannonex.base.support.player.PlayerException
import com.lannonex.base.support.player.PlayerState

/** Hears a player: each change of its state (with whether it plays when ready) and its errors. */
interface PlayerEventListener {

    fun onPlayerStateChanged(playWhenReady: Boolean, state: PlayerState) {
    }

    fun onPlayerError(error: PlayerException) {
    }
}
