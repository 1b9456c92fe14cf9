/*
 * Handles custom media-session commands for the audio service. prepare_source loads an AudioSource
 * through the playback controller, and get_playlist returns the controller's current playlist.
 * Each command answers through the caller's ResultReceiver. onCommand returns true for these two
 * commands so the connector treats them as consumed, and false for any other command so another
 * receiver can take it.
 */
package com.lannonex.audio.support.audio.service

import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.lannonex.audio.support.audio.extensions.sendEmptySuccess
import com.lannonex.audio.support.audio.extensions.sendError
import com.lannonex.audio.support.audio.extensions.sendSuccess
import com.lannonex.base.data.model.audio.source.AudioSource
import logging.Loggable

class AudioPlayerCommandReceiver(
        private val playbackController: AudioServicePlaybackController,
) : MediaSessionConnector.CommandReceiver, Loggable {

    /**
     * 获取播放列表
     */
    private fun getPlaylist(cb: ResultReceiver?) {
        // The playlist is sent serialized under the key result; nothing is sent when cb is null.
        playbackController.playlist.let { playlist ->
            cb?.sendSuccess { putSerializable("result", playlist) }
        }
    }

    /**
     * 准备音频数据
     * @param extras 携带 [AudioSource]
     */
    private fun prepareSource(extras: Bundle?, cb: ResultReceiver?) {
        (extras?.getSerializable("params") as? AudioSource)?.let { source ->
            playbackController.prepareSource(source, {
                // Success or failure is passed to cb from the controller's callbacks, not when
                // this method returns.
                cb?.sendEmptySuccess()
            }, { error ->
                cb?.sendError(error)
            })
        } ?: cb?.send(0, null)
    }

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        return when (command) {
            "prepare_source" -> {
                // When params is missing or is not an AudioSource, cb still gets an answer, with
                // code 0 and no bundle.
                prepareSource(extras, cb)
                true
            }
            CMD_GET_PLAYLIST -> {
                getPlaylist(cb)
                true
            }
            else -> false
        }
    }
    companion object {
        const val CMD_GET_PLAYLIST = "get_playlist"
    }
}
