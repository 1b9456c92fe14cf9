/*
 * Turns an audio source into a media list, either passing on a list the source already holds or
 * fetching an album's playlist through the repository on the view-model engine. Fetched playlists
 * are cached by album id so findMediaById can look up their items, and their callbacks run on the
 * main dispatcher.
 */
package com.lannonex.audio.support.audio.service

import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.audio.data.request.PlaylistRequest
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.audio.source.AudioListSource
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class AudioProvider(
    private val vmEngine: ViewModelEngine,
    private val playerRepository: AudioRepository,
) {

    /**
     * Each album fetch clears this before storing, so it keeps one album at most; list sources
     * never add to it.
     */
    private val playlistsByAlbum: ConcurrentHashMap<String, ArrayList<out AudioMediaData>> = ConcurrentHashMap()

    /**
     * Returns the first item in any cached playlist whose media id matches, or null when nothing
     * matches or nothing is cached.
     */
    fun findMediaById(audioId: String): AudioMediaData? {
        return playlistsByAlbum.values.flatten().find { audioId == it.getMediaId() }
    }

    fun requestAudioList(
        source: AudioSource,
        success: (ArrayList<out AudioMediaData>) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // There is no else branch, so a source of any other type gets neither callback.
        when (source) {
            is AudioListSource -> deliverAudioList(source, success, failure)
            is AudioAlbumSource -> requestPlaylistForAlbum(source, success, failure)
        }
    }

    private fun requestPlaylistForAlbum(
        source: AudioAlbumSource, success: (ArrayList<out AudioMediaData>) -> Unit, failure: (Throwable) -> Unit
    ) {

        vmEngine.launchWithSuccessFailure(success = { result ->
            playlistsByAlbum.clear()  // Only the most recently requested album's playlist is kept.
            playlistsByAlbum[source.albumId] = result
            withContext(Dispatchers.Main) {
                success(result)
            }
        }, failure = {
            withContext(Dispatchers.Main) {
                failure(it)
            }
        }, block = {
            PlaylistRequest(source.albumType, source.albumId, source.audioId).let {
                playerRepository.requestPlaylist(it)
            }
        })
    }

    /**
     * Calls success at once on the caller's thread, never calls failure, and does not cache the
     * list.
     */
    private fun deliverAudioList(source: AudioListSource, success: (ArrayList<out AudioMediaData>) -> Unit, failure: (Throwable) -> Unit) {
        success(source.audioList)
    }

}
