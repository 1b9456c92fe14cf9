/*
 * Reports a play to the repository each time the player moves to a new media item, using that
 * item's media id. The listener is registered in the constructor, so reporting starts as soon as
 * an instance exists.
 */
package com.lannonex.audio.support.audio.service

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import logging.Loggable
import audioplayer.AudioPlayer

class AudioPlayerStatistical(
        private val vmEngine: ViewModelEngine,
        private val playerRepository: AudioRepository,
        private val player: AudioPlayer,
) : Player.Listener, Loggable {

    init {
        player.addListener(this)
    }

    fun reportPlay(audioId: String?) {
        logD("reportPlay() audioId:$audioId")
        // A null id, such as from a transition to no item, sends no report.
        audioId?: return
        vmEngine.launchFlow {
            playerRepository.reportPlay(audioId)
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Fires for every transition reason, including repeats of the same item.
        reportPlay(mediaItem?.mediaId)
    }

    fun release() {
    }
}
