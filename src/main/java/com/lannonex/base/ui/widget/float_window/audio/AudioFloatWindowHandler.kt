/*
 * Keeps an audio floating widget in a FloatWindowOwner's container in step with the shared audio
 * player. When the owner changes, it observes the player's media data and playback state for that
 * owner's lifecycle, then creates, fills or clears the view. It also re-syncs the view's drag
 * position on resume.
 */
package com.lannonex.base.ui.widget.float_window.audio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.facade.AudioPlayerProvider
import com.lannonex.base.R
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.ui.widget.float_window.core.FloatWindowHandler
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.base.ui.widget.float_window.core.FloatWindowOwner

class AudioFloatWindowHandler : FloatWindowHandler {

    fun findView(owner: FloatWindowOwner): AudioFloatWindowView? {
        return owner.container?.findViewById(R.id.base_float_widget_audio)
    }

    /**
     * Reuses the view found by id, or else creates one and attaches it; returns null when the
     * owner has no container.
     */
    fun obtainView(owner: FloatWindowOwner): AudioFloatWindowView? {
        val container = owner.container ?: return null
        return findView(owner) ?: AudioFloatWindowView(container.context).also { view ->
            view.attachTo(container)
        }
    }

    override fun onOwnerChanged(windowOwner: FloatWindowOwner) {
        val owner = windowOwner.lifecycleOwner ?: return
        val provider = AudioPlayerProvider.getProvider().player
        provider.mediaData.observe(owner) { updateWindow(windowOwner, it) }
        provider.playbackState.observe(owner) {
            findView(windowOwner)?.setPaused(!isPlaying())
        }
        windowOwner.lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                findView(windowOwner)?.syncDragPosition()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Removes itself on destroy so this observer does not stay registered on the
                // owner's lifecycle.
                windowOwner.lifecycleOwner?.lifecycle?.removeObserver(this)
            }
        })
    }

    fun updateWindow(windowOwner: FloatWindowOwner, data: AudioMediaData?) {
        // Without flag 2 for this owner, any existing view is cleared and no view is created.
        if (!FloatWindowManager.hasFlag(windowOwner, 2)) {
            findView(windowOwner)?.setAudio(null)
            return
        }

        if (data == null) {
            findView(windowOwner)?.setAudio(null)
        } else {
            // Only non-null data may create the view; the paused state is read from the player at
            // the moment of the update.
            obtainView(windowOwner)?.setAudio(data)?.apply {
                setPaused(!isPlaying())
            }
        }
    }

    fun isPlaying(): Boolean {
        return AudioPlayerProvider.getProvider().player.isPlaying
    }
}
