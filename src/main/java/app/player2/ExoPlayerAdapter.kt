/*
 * Adapts one ExoPlayer instance to the AudioPlayer interface. Most calls pass straight through to
 * the engine field, so playlist, position, volume and listener state live only in the engine, and
 * the adapter keeps no state of its own. Construction, whether through Factory.create or the
 * constructor, runs configureEngine, which registers the adapter as one of the engine's listeners.
 * On top of plain forwarding, the adapter looks up a playlist entry by media id for
 * seekTo(String), logs a few calls, and releases the engine from release() or onCleared(); a
 * released ExoPlayer cannot be used again.
 */
package app.player2

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import audioplayer.AudioPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Size
import com.google.android.exoplayer2.video.VideoSize
import logging.Loggable

/**
 * Wraps an engine and forwards each Player call to it unchanged, apart from logging on a few
 * calls. It also listens to the engine's events and reports the engine's own available
 * commands.
 */
class ExoPlayerAdapter(
    @JvmField val engine: ExoPlayer
) : AudioPlayer, Loggable, Player.Listener {

    /**
     * Builds an engine with the library defaults for the given context; the init block then
     * applies this adapter's configuration, so callers get a ready adapter from one call.
     */
    companion object Factory {
        fun create(context: Context): ExoPlayerAdapter {
            val engine = ExoPlayer.Builder(context).build()
            return ExoPlayerAdapter(engine)
        }
    }

    /**
     * Runs during construction, so the settings and the listener registration are in place before
     * any caller can reach the adapter; wrapping the same engine in a second adapter registers a
     * second listener and applies the settings again.
     */
    init {
        configureEngine(engine)
    }

    /**
     * Linear scan of the engine's current playlist that returns the first matching index. With ids
     * ["a", "b", "a"], "a" gives 0. An empty playlist or an id that is not present gives -1, which
     * seekTo(String) treats as a miss.
     */
    fun findMediaItemIndex(mediaId: String): Int {
        for (index in 0 until engine.getMediaItemCount()) {
            val mediaItem = engine.getMediaItemAt(index)
            if (mediaItem.mediaId == mediaId) {
                return index
            }
        }

        return -1
    }

    /**
     * Public and takes its own engine argument. Calling it with another engine would register this
     * adapter as that engine's listener too, so onEvents and onPlayerError would also fire for
     * that engine. The true argument to setAudioAttributes asks the engine to manage audio focus
     * itself.
     */
    fun configureEngine(engine: ExoPlayer) {
        // playback settings shared by all media
        engine.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(2)
            .setUsage(1)
            .build(), true)

        // The engine pauses playback itself when audio output becomes noisy, for example when
        // headphones are unplugged; no callback from this class is involved.
        engine.setHandleAudioBecomingNoisy(true)
        engine.addListener(this) // receive the engine's events
        // This repeat mode applies from construction onward; setRepeatMode replaces it later.
        engine.setRepeatMode(2)
    }

    override fun isPlaying(): Boolean {
        return engine.isPlaying()
    }

    override fun getCurrentManifest(): Any? = engine.getCurrentManifest()

    /**
     * Video output calls in this group are passed on as given, including null views and surfaces.
     */
    override fun setVideoSurfaceView(view: SurfaceView?) { engine.setVideoSurfaceView(view) }

    override fun getShuffleModeEnabled(): Boolean = engine.getShuffleModeEnabled()

    override fun isLoading(): Boolean = engine.isLoading()

    /**
     * Device volume is the system stream level, an integer from 0 upward; setVolume below scales
     * only this player's output from 0.0 to 1.0.
     */
    override fun setDeviceVolume(@IntRange(from = 0) value: Int) { engine.setDeviceVolume(value) }

    override fun getCurrentTimeline(): Timeline = engine.getCurrentTimeline()

    override fun getPlaybackSuppressionReason(): Int = engine.getPlaybackSuppressionReason()

    override fun getMediaItemCount(): Int = engine.getMediaItemCount()

    override fun setMediaItem(mediaItem: MediaItem, positionMs: Long) { engine.setMediaItem(mediaItem, positionMs) }

    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) { engine.setVideoSurfaceHolder(holder) }

    override fun getApplicationLooper(): Looper = engine.getApplicationLooper()

    override fun getCurrentPeriodIndex(): Int = engine.getCurrentPeriodIndex()

    override fun moveMediaItem(from: Int, to: Int) { engine.moveMediaItem(from, to) }

    override fun hasPreviousMediaItem(): Boolean = engine.hasPreviousMediaItem()

    @Deprecated("Deprecated in Java")
    override fun getCurrentWindowIndex(): Int = engine.getCurrentWindowIndex()

    /**
     * The Boolean is passed on as the engine's resetPosition argument.
     */
    override fun setMediaItem(mediaItem: MediaItem, flag: Boolean) { engine.setMediaItem(mediaItem, flag) }

    @Deprecated("Deprecated in Java")
    override fun getNextWindowIndex(): Int = engine.getNextWindowIndex()

    override fun getCurrentCues(): CueGroup = engine.getCurrentCues()

    /**
     * skipToNext and skipToPrevious are aliases for seekToNext and seekToPrevious, so each pair
     * behaves the same.
     */
    override fun skipToNext() { engine.seekToNext() }

    override fun getTrackSelectionParameters(): TrackSelectionParameters = engine.getTrackSelectionParameters()

    /**
     * Resolves the id to a playlist index first. The log line is written before the check, so
     * misses also show up as index:-1.
     */
    override fun seekTo(mediaId: String): Boolean {
        val index = findMediaItemIndex(mediaId)
        logD("seekTo() mediaId:$mediaId index:$index")
        // On a miss the engine is not called, so the current item and position stay as they were.
        if (index == -1) return false
        // no explicit start position
        engine.seekTo(index, C.TIME_UNSET)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun hasPreviousWindow(): Boolean = engine.hasPreviousWindow()

    override fun skipToPrevious() { engine.seekToPrevious() }

    /**
     * Only delegates to the default implementation; the adapter adds no handling per event.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun getSeekBackIncrement(): Long = engine.getSeekBackIncrement()

    @Deprecated("Deprecated in Java")
    override fun hasNextWindow(): Boolean = engine.hasNextWindow()

    /**
     * Uses the engine's range convention, from inclusive and to exclusive; moveMediaItems and
     * replaceMediaItems use the same convention.
     */
    override fun removeMediaItems(from: Int, to: Int) { engine.removeMediaItems(from, to) }

    override fun setShuffleModeEnabled(enabled: Boolean) { engine.setShuffleModeEnabled(enabled) }

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowDynamic(): Boolean = engine.isCurrentWindowDynamic()

    override fun moveMediaItems(from: Int, to: Int, newIndex: Int) { engine.moveMediaItems(from, to, newIndex) }

    /**
     * Has the same engine effect as setPlayWhenReady further down; the only difference is that
     * this one logs.
     */
    override fun playWhenReady(playWhenReady: Boolean) {
        logD("playWhenReady() playWhenReady:$playWhenReady")
        engine.setPlayWhenReady(playWhenReady)
    }

    override fun getCurrentMediaItem(): MediaItem? = engine.getCurrentMediaItem()

    override fun seekToDefaultPosition() { engine.seekToDefaultPosition() }

    override fun setMediaItems(mediaItems: List<MediaItem>) { engine.setMediaItems(mediaItems) }

    override fun setVideoTextureView(view: TextureView?) { engine.setVideoTextureView(view) }

    @Deprecated("Deprecated in Java")
    override fun seekToPreviousWindow() { engine.seekToPreviousWindow() }

    override fun clearVideoSurfaceHolder(holder: SurfaceHolder?) { engine.clearVideoSurfaceHolder(holder) }

    @IntRange(from = 0, to = 100)
    override fun getBufferedPercentage(): Int = engine.getBufferedPercentage()

    override fun getCurrentMediaItemIndex(): Int = engine.getCurrentMediaItemIndex()

    override fun hasNextMediaItem(): Boolean = engine.hasNextMediaItem()

    /**
     * Player.stop(reset) of ExoPlayer 2.18, which 2.19 drops: stop(), and clearMediaItems() on reset.
     */
    @Deprecated("Use stop() and clearMediaItems()")
    fun stop(reset: Boolean) {
        engine.stop()
        // Playback stops before the playlist is cleared, and clearing happens only when reset is
        // true.
        if (reset) engine.clearMediaItems()
    }

    @IntRange(from = 0)
    override fun getDeviceVolume(): Int = engine.getDeviceVolume()

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowLive(): Boolean = engine.isCurrentWindowLive()

    override fun removeMediaItem(index: Int) { engine.removeMediaItem(index) }

    override fun getAudioAttributes(): AudioAttributes = engine.getAudioAttributes()

    override fun seekToPrevious() { engine.seekToPrevious() }

    override fun getSeekForwardIncrement(): Long = engine.getSeekForwardIncrement()

    override fun setPlaylistMetadata(metadata: MediaMetadata) { engine.setPlaylistMetadata(metadata) }

    override fun getMaxSeekToPreviousPosition(): Long = engine.getMaxSeekToPreviousPosition()

    override fun getCurrentTracks(): Tracks = engine.getCurrentTracks()

    override fun getDuration(): Long = engine.getDuration()

    override fun getPlayerError(): PlaybackException? = engine.getPlayerError()

    override fun clearVideoTextureView(view: TextureView?) { engine.clearVideoTextureView(view) }

    override fun seekTo(index: Int, position: Long) { engine.seekTo(index, position) }

    override fun getCurrentPosition(): Long = engine.getCurrentPosition()

    override fun seekBack() { engine.seekBack() }

    override fun getDeviceInfo(): DeviceInfo = engine.getDeviceInfo()

    override fun getPlayWhenReady(): Boolean = engine.getPlayWhenReady()

    override fun getPlaybackState(): Int = engine.getPlaybackState()

    override fun getRepeatMode(): Int = engine.getRepeatMode()

    override fun getVideoSize(): VideoSize = engine.getVideoSize()

    override fun seekToNext() { engine.seekToNext() }

    override fun getAvailableCommands(): Player.Commands {
        // the engine's own answer, consistent with isCommandAvailable
        return engine.getAvailableCommands()
    }

    @Deprecated("Deprecated in Java")
    override fun hasNext(): Boolean = engine.hasNext()

    @Deprecated("Deprecated in Java")
    override fun hasPrevious(): Boolean = engine.hasPrevious()

    override fun getBufferedPosition(): Long = engine.getBufferedPosition()

    override fun isCurrentMediaItemDynamic(): Boolean = engine.isCurrentMediaItemDynamic()

    override fun setMediaItem(mediaItem: MediaItem) { engine.setMediaItem(mediaItem) }

    override fun seekForward() { engine.seekForward() }

    @FloatRange(from = 0.0, to = 1.0)
    override fun getVolume(): Float = engine.getVolume()

    override fun seekToPreviousMediaItem() { engine.seekToPreviousMediaItem() }

    /**
     * The argument named playWhenReady is the mute flag, passed to the engine unchanged.
     */
    override fun setDeviceMuted(playWhenReady: Boolean) { engine.setDeviceMuted(playWhenReady) }

    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) { engine.addMediaItems(index, mediaItems) }

    override fun setMediaItems(mediaItems: List<MediaItem>, flag: Boolean) { engine.setMediaItems(mediaItems, flag) }

    @Deprecated("Deprecated in Java")
    override fun getPreviousWindowIndex(): Int = engine.getPreviousWindowIndex()

    override fun getMediaMetadata(): MediaMetadata = engine.getMediaMetadata()

    override fun getPlaybackParameters(): PlaybackParameters = engine.getPlaybackParameters()

    override fun addMediaItem(index: Int, mediaItem: MediaItem) { engine.addMediaItem(index, mediaItem) }

    /**
     * Returns the adapter rather than the engine, so code that holds the Player still goes through
     * the logging and the media id lookup defined here.
     */
    override fun asPlayer(): Player = this

    override fun getNextMediaItemIndex(): Int = engine.getNextMediaItemIndex()

    override fun getMediaItemAt(index: Int): MediaItem = engine.getMediaItemAt(index)

    override fun addMediaItems(mediaItems: List<MediaItem>) { engine.addMediaItems(mediaItems) }

    override fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) { engine.setVolume(volume) }

    override fun seekToNextMediaItem() { engine.seekToNextMediaItem() }

    override fun getTotalBufferedDuration(): Long = engine.getTotalBufferedDuration()

    @Deprecated("Deprecated in Java")
    override fun next() { engine.next() }

    override fun getCurrentLiveOffset(): Long = engine.getCurrentLiveOffset()

    /**
     * Runs the default handling first and then releases the engine; after this, every forwarding
     * method here acts on a released engine.
     */
    override fun onCleared() {
        super.onCleared()
        engine.release()
    }

    override fun getPreviousMediaItemIndex(): Int = engine.getPreviousMediaItemIndex()

    override fun getContentDuration(): Long = engine.getContentDuration()

    override fun getContentPosition(): Long = engine.getContentPosition()

    /**
     * The Int is a playlist index; the engine moves to that item's default position.
     */
    override fun seekToDefaultPosition(value: Int) {
        engine.seekToDefaultPosition(value)
    }

    override fun pause() { engine.pause() }

    override fun play() { engine.play() }

    override fun prepare() {
        logD("prepare()")
        engine.prepare()
    }

    @Deprecated("Deprecated in Java")
    override fun previous() { engine.previous() }

    override fun setPlaybackParameters(parameters: PlaybackParameters) {
        engine.setPlaybackParameters(parameters)
    }

    /**
     * Logs only the list size, not the items, which keeps log lines short for long playlists.
     */
    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        logD("setMediaItems() mediaItems:${mediaItems.size} startIndex:$startIndex startPositionMs:$startPositionMs")
        engine.setMediaItems(mediaItems, startIndex, startPositionMs)
    }

    override fun isCurrentMediaItemLive(): Boolean = engine.isCurrentMediaItemLive()

    /**
     * Reads the same command set as getAvailableCommands, so the two never disagree.
     */
    override fun isCommandAvailable(command: Int): Boolean = engine.isCommandAvailable(command)

    /**
     * Only logs after the default handling; there is no retry or recovery, and the error stays
     * readable through getPlayerError until the engine clears it.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        logD("onPlayerError() error:$error")
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) { engine.setTrackSelectionParameters(parameters) }

    /**
     * Releases the engine directly; the registration added in configureEngine is not removed
     * first.
     */
    override fun release() {
        engine.release()
    }

    override fun setVideoSurface(surface: Surface?) { engine.setVideoSurface(surface) }

    override fun isCurrentMediaItemSeekable(): Boolean = engine.isCurrentMediaItemSeekable()

    /**
     * Seeks within the current media item only; seekTo(index, position) changes the item as well.
     */
    override fun seekTo(msec: Long) {
        engine.seekTo(msec)
    }

    override fun setPlayWhenReady(ready: Boolean) {
        engine.setPlayWhenReady(ready)
    }

    /**
     * The annotation requires a speed above zero; the value is not checked here and is passed to
     * the engine as is.
     */
    override fun setPlaybackSpeed(@FloatRange(from = 0.0, fromInclusive = false) speed: Float) {
        engine.setPlaybackSpeed(speed)
    }

    override fun setRepeatMode(mode: Int) {
        engine.setRepeatMode(mode)
    }

    override fun stop() {
        logD("stop()")
        engine.stop()
        engine.stop()
    }

    /**
     * The listener is registered on the engine itself, so its callbacks receive the engine, not
     * this adapter, as their player argument.
     */
    override fun addListener(listener: Player.Listener) {
        engine.addListener(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun seekToNextWindow() {
        engine.seekToNextWindow()
    }

    override fun clearMediaItems() {
        logD("clearMediaItems()")
        engine.clearMediaItems()
    }

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowSeekable(): Boolean = engine.isCurrentWindowSeekable()

    override fun getContentBufferedPosition(): Long = engine.getContentBufferedPosition()

    override fun clearVideoSurface(surface: Surface?) { engine.clearVideoSurface(surface) }

    override fun getCurrentAdGroupIndex(): Int = engine.getCurrentAdGroupIndex()

    override fun addMediaItem(mediaItem: MediaItem) {
        engine.addMediaItem(mediaItem)
    }

    override fun isPlayingAd(): Boolean = engine.isPlayingAd()

    /**
     * Removal goes to the engine, so it must be given the same listener object that was passed to
     * addListener.
     */
    override fun removeListener(listener: Player.Listener) {
        engine.removeListener(listener)
    }

    override fun clearVideoSurfaceView(view: SurfaceView?) { engine.clearVideoSurfaceView(view) }

    override fun getCurrentAdIndexInAdGroup(): Int = engine.getCurrentAdIndexInAdGroup()

    override fun getPlaylistMetadata(): MediaMetadata = engine.getPlaylistMetadata()

    /**
     * This overload takes no argument and clears whatever video output is currently set, unlike
     * the overloads that clear only a given surface or view.
     */
    override fun clearVideoSurface() { engine.clearVideoSurface() }

    override fun isDeviceMuted(): Boolean = engine.isDeviceMuted()

    override fun canAdvertiseSession(): Boolean = engine.canAdvertiseSession()

    // Members ExoPlayer 2.19's Player adds, forwarded like the rest.

    override fun getSurfaceSize(): Size = engine.getSurfaceSize()

    /**
     * Replaces a single playlist entry at the given index, keeping the rest of the playlist in
     * place.
     */
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) { engine.replaceMediaItem(index, mediaItem) }

    override fun replaceMediaItems(from: Int, to: Int, mediaItems: List<MediaItem>) { engine.replaceMediaItems(from, to, mediaItems) }

    /**
     * The flags value is handed to the engine unchanged alongside the volume; the same holds for
     * the flagged mute and step calls below.
     */
    override fun setDeviceVolume(@IntRange(from = 0) value: Int, flags: Int) { engine.setDeviceVolume(value, flags) }

    override fun setDeviceMuted(muted: Boolean, flags: Int) { engine.setDeviceMuted(muted, flags) }

    @Deprecated("Deprecated in Java")
    override fun increaseDeviceVolume() { engine.increaseDeviceVolume() }

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume() { engine.decreaseDeviceVolume() }

    /**
     * These flagged overloads replace the deprecated versions above, which take no flags.
     */
    override fun increaseDeviceVolume(flags: Int) { engine.increaseDeviceVolume(flags) }

    override fun decreaseDeviceVolume(flags: Int) { engine.decreaseDeviceVolume(flags) }
}
