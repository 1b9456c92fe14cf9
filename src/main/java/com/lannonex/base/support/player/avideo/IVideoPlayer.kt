package com.lannonex.base.support.player.avideo

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.support.player.PlayerState
import com.lannonex.utils.Clearable
import player.PlayerEventListener
import player.PlayerSource

/**
 * A player that shows its video in a view of its own ([getView]) and plays [PlayerSource]s. The
 * members with bodies are hooks a player may extend; they hold nothing themselves.
 */
interface IVideoPlayer : Clearable {

    fun setDataSource(source: PlayerSource)

    fun bindLifecycle(lifecycleOwner: LifecycleOwner)

    /** Resets the player ([reset] true) or only stops it. */
    fun resetOrStop(reset: Boolean)

    fun releasePlayer() {
    }

    fun getCurrentSource(): PlayerSource?

    fun setPlayWhenReady(value: Boolean) {
    }

    fun getPlayWhenReady(): Boolean

    fun getCurrentState(): PlayerState

    fun setPlayerEventListener(listener: PlayerEventListener?) {
    }

    fun getView(): View
}
