// Stand-in for the app's SVGA animation player, which draws through the SVGA player library
// (com.github.yyued:SVGAPlayer-Android, served only by JitPack, not by the registries reached here).
// It takes the source as the player does but decodes no animation: each start is answered, after
// the caller's turn, with a PlayerException to the listener, and the player goes back to IDLE.
package com.lannonex.base.support.player.svga

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lannonex.base.support.player.PlayerException
import com.lannonex.base.support.player.PlayerState
import player.PlayerEventListener
import player.PlayerSource

class SVGAPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The source last started; kept after it has played. */
    var currentSource: PlayerSource? = null
        private set

    var playerEventListener: PlayerEventListener? = null

    /** Whether the content is cleared when the view is detached. */
    private var autoClearOnDetached = true

    /** True while a started source has not yet been answered. */
    var isPlaying: Boolean = false
        private set

    fun setEnableAutoClearOnDetached(enable: Boolean) {
        autoClearOnDetached = enable
    }

    /** Stops the current source; with [clear] the source is let go of as well. */
    fun stop(clear: Boolean) {
        isPlaying = false
        if (clear) {
            currentSource?.onCleared()
            currentSource = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (autoClearOnDetached) stop(true)
    }

    /** Plays [source] in place of the current one. */
    fun startWith(source: PlayerSource) {
        if (source !== currentSource) currentSource?.onCleared()
        currentSource = source
        replay()
    }

    /** Plays the current source again from its start. */
    fun replay() {
        val source = currentSource ?: return
        isPlaying = true
        post {
            if (currentSource !== source || !isPlaying) return@post
            isPlaying = false
            playerEventListener?.onPlayerError(PlayerException(0, "no SVGA decoder in this build: $source"))
            playerEventListener?.onPlayerStateChanged(false, PlayerState.IDLE)
        }
    }
}
