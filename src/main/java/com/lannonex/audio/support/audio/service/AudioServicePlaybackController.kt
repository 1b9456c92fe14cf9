/*
 * Loads a playlist for an AudioSource into the player and serves as the session's playback
 * preparer. prepareSource resets the player, records the source as the current request and asks
 * the provider for the list asynchronously. Callbacks whose source no longer equals the current
 * one are dropped. A successful list goes through loadPlaylist, which stores it, finds the start
 * item and reloads the player. Prepare calls from the session go straight to the player, while
 * search, URI and custom command requests are not handled.
 */
package com.lannonex.audio.support.audio.service

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import audioplayer.AudioPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.media.AudioMediaData
import logging.Loggable

class AudioServicePlaybackController(
    private val player: AudioPlayer,
    private val provider: AudioProvider,
) : MediaSessionConnector.PlaybackPreparer, Loggable {

    /**
     * Identifies the latest request; callbacks compare against it with equals.
     */
    private var source: AudioSource? = null
    /**
     * Null until a load succeeds and again after reset.
     */
    var playlist: ArrayList<out AudioMediaData>? = null
        private set

    /**
     * Returns null without a playlist or for an out-of-range index, such as 5 in a three-item
     * list.
     */
    fun getMediaData(index: Int): AudioMediaData? {
        return playlist?.getOrNull(index)
    }

    private fun loadPlaylist(playlist: ArrayList<out AudioMediaData>, audioId: String?) {
        this.playlist = playlist
        // Ids a, b, c with audioId b give 1; a null or unknown audioId gives -1.
        val startIndex = audioId?.run {
            playlist.indexOfFirst { it.getMediaId() == audioId }
        } ?: -1
        player.stop()
        // C.TIME_UNSET is ExoPlayer's marker for no explicit start position.
        player.setMediaItems(playlist.map { it.toMediaItem() }, startIndex, C.TIME_UNSET)
        player.prepare()
    }

    fun prepareSource(
        source: AudioSource,
        success: (() -> Unit)? = null,
        failure: ((Throwable) -> Unit)? = null
    ) {
        logI("prepareSource()", save = true)
        // Clearing first means a slower earlier request finds a different source and is ignored.
        reset()
        this.source = source
        provider.requestAudioList(source, { audioList ->
            logI("prepareSource() success", save = true)
            // Example: prepareSource(A) then prepareSource(B); when A's list arrives this.source
            // is B, so A is discarded. After reset, source is null and every late callback is
            // dropped.
            if (source != this.source) {
                logI("prepareSource() success params != this.params", save = true)
                return@requestAudioList
            }
            loadPlaylist(audioList, source.audioId)
            success?.invoke()
        }, { e ->
            logE("prepareSource() failure", e, save = true)
            if (source != this.source) {
                logI("prepareSource() failure params != this.params", save = true)
                return@requestAudioList
            }
            failure?.invoke(e)
        })
    }

    fun reset() {
        player.stop()
        player.clearMediaItems()

        source = null
        playlist = null
    }

    private fun prepareFromMediaId(mediaId: String, playWhenReady: Boolean) {
        player.seekTo(mediaId)
        player.setPlayWhenReady(playWhenReady)
    }

    /**
     * Bitmask of the session actions this preparer declares.
     */
    override fun getSupportedPrepareActions(): Long {
        return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
    }

    /**
     * Re-prepares the current items; playWhenReady decides whether playback starts.
     */
    override fun onPrepare(playWhenReady: Boolean) {
        logD("onPrepare() playWhenReady:$playWhenReady")
        player.prepare()
        player.setPlayWhenReady(playWhenReady)
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        logI("onPrepareFromMediaId() mediaId:$mediaId playWhenReady:$playWhenReady extras:$extras", save = true)
        // Seeks by media ID within the items already loaded; nothing new is fetched.
        prepareFromMediaId(mediaId, playWhenReady)
    }

    // Preparing from a search query is not supported.
    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
    }

    // Preparing from a URI is not supported.
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
    }

    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        // False tells the connector the command was not handled here.
        return false
    }
}
