/*
 * Drives audio playback from the UI side. It sends commands and transport controls to a media
 * session, reached through a lazily created service connection, and mirrors the session's
 * callbacks into LiveData that screens observe. prepareSource resets state and publishes Loading,
 * then asks the service to prepare the source; on success it closes any room, seeks, starts
 * playback, publishes Success and fetches the playlist. ControllerCallback feeds playback state,
 * metadata and repeat/shuffle changes back into the LiveData, and each metadata change resolves
 * the current item from the controller queue. The repeat mode is saved to MMKV on every mode
 * callback and reapplied whenever the connection reports connected.
 */
package com.lannonex.audio.support.audio

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.audio.support.audio.extensions.extractError
import com.lannonex.audio.support.audio.extensions.toAudioMediaData
import com.lannonex.audio.support.audio.model.AudioSourceState
import com.lannonex.audio.support.audio.model.enums.RepeatMode
import com.lannonex.audio.support.statistical.player.BasePlayerStatistical
import com.lannonex.audio.support.statistical.player.PlayerStatisticalManager
import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingDialogFragment
import com.lannonex.base.data.enums.FeatureType
import com.lannonex.base.data.model.audio.source.AudioSource
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.AppUtils
import com.lannonex.utils.store.MMKVStore
import app.facade.AudioPlayer
import app.facade.ChannelService2
import app.livedata.SingleEventMutableLiveData
import app.livedata.VersionedLiveData
import app.livedata.setValueSafely
import logging.Loggable

object AudioPlayerController : AudioPlayer, Loggable {

    /**
     * Only setActive writes this flag and only isActive reads it.
     */
    private var active = false

    /**
     * Starts as emptyPlaybackState, so observers and getCurrentPlaybackState have a non-null value
     * before the first callback arrives.
     */
    private val playbackStateLiveData = MutableLiveData<PlaybackStateCompat>()
        .also { it.setValueSafely(emptyPlaybackState) }

    private val metadataLiveData = MutableLiveData<MediaMetadataCompat>()
        .also { it.setValueSafely(emptyMetadata) }

    /**
     * 当前播放的音频，根据 MediaMetadata 的 mediaId 从播放队列中查找
     */
    private val currentMediaLiveData = MediatorLiveData<AudioMediaData?>()
        .apply {
            // The queue is searched only when the metadata's media id differs from the current
            // item's id, so repeated metadata for the same track keeps the same object. For
            // example, current id "a" and metadata id "b" search the queue for "b". If no queue
            // item matches, or there is no controller yet, the value becomes null.
            addSource(metadataLiveData) { metadata ->
                val id = value?.getMediaId()
                if (id != metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                    value = getController()?.queue?.firstOrNull { item ->
                        item.toAudioMediaData()?.getMediaId() == metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    }?.toAudioMediaData()
                }
            }
        }

    /**
     * Holds ALL until syncRepeatMode reports the controller's actual repeat and shuffle pair.
     */
    private val repeatModeLiveData = MutableLiveData<RepeatMode>()
        .also { it.setValueSafely(RepeatMode.ALL) }

    /**
     * Its latest value also backs currentSource and the Success check in isPrepared.
     */
    private val sourceStateLiveData = SingleEventMutableLiveData<AudioSourceState>()

    private val playlistLiveData = VersionedLiveData<ArrayList<AudioMediaData>>()

    /**
     * The order of this list defines the cycle used by switchNextRepeatMode.
     */
    private val repeatModes = listOf(RepeatMode.ALL, RepeatMode.ONE, RepeatMode.RANDOM)

    private val statistical by lazy { PlayerStatisticalManager() }

    /**
     * Renames the JVM getter, because the default name would clash with the explicit
     * getServiceConnection() function below.
     */
    @get:JvmName("serviceConnectionLazy")
    private val serviceConnection: AudioServiceConnection by lazy {
        // The callback and the connected observer are wired once, on the first access to this
        // property.
        AudioServiceConnection(AppUtils.getApp(), ControllerCallback())
            .also { observeConnection(it) }
    }

    /**
     * 设置当前数据源
     */
    fun prepareSource(source: AudioSource) {
        logI("prepareSource() source:$source", save = true)
        // Stops playback and clears metadata, playlist and source state first, so nothing from the
        // previous source survives into the new one.
        reset()
        // Loading carries the source, so currentSource already returns it while preparing.
        sourceStateLiveData.setValueSafely(AudioSourceState.Loading(source))
        serviceConnection.sendCommand("prepare_source",
            Bundle().apply { putSerializable("params", source) }
        ) { code, data ->
            if (code == 0) {

                logI("prepareSource() success", save = true)

                // Closes the room before audio starts.
                ChannelService2.getService().roomManager.closeRoom(true)

                // Jumps to a specific item only when the source names an audioId.
                source.audioId?.let { seekToAudio(it) }

                setPlayWhenReady(true)

                sourceStateLiveData.setValueSafely(AudioSourceState.Success(source))

                requestPlaylist()

            } else {

                // Falls back to a plain SuperException when extractError finds nothing in the
                // reply.
                val exception = extractError(data) ?: SuperException()

                logE("prepareSource() failure", exception, save = true)

                sourceStateLiveData.setValueSafely(AudioSourceState.Failed(source, exception))
            }
        }
    }

    fun requestPlaylist() {
        serviceConnection.sendCommand("get_playlist") { code, data ->
            val playlist = data?.getSerializable("result") as? ArrayList<AudioMediaData>
            playlistLiveData.setValueSafely(playlist)
        }
    }

    /**
     * 重置当前数据源
     */
    fun reset() {
        logI("reset()", save = true)

        // Failures are logged rather than thrown, so callers such as prepareSource and stop always
        // continue.
        try {
            getTransportControls()?.stop()
            // This assigns value directly rather than through setValueSafely, so it relies on
            // being called on the main thread.
            metadataLiveData.value = emptyMetadata
            playlistLiveData.setValueSafely(null)

            sourceStateLiveData.setValueSafely(null)
        } catch (e: Exception) {
            e.printStackTrace()
            logE("reset()", e, save = true)
        }
    }

    /**
     * 将播放器跳至 [positionMs] 指定的位置。
     */
    fun seekToPosition(positionMs: Int) {
        getTransportControls()?.seekTo(positionMs.toLong())
    }

    /**
     * 根据 [audioId] 音频跳跃
     */
    fun seekToAudio(audioId: String) {
        logI("seekTo() audioId:$audioId", save = true)
        // Asks the session to play the item with this media id, with no extras.
        getTransportControls()?.playFromMediaId(audioId, null)
    }

    /**
     * 播放第 [index] 个音频
     */
    fun playAt(index: Int) {
        val playlist = getPlaylist()
        if (playlist.isEmpty()) return
        // An out-of-range index is ignored through getOrNull.
        playlist.getOrNull(index)?.getMediaId()?.let { seekToAudio(it) }
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * 读取本地 [RepeatMode] 数据
     */
    fun restoreRepeatMode() {
        // With the empty default or a stored name that matches no enum entry, mode is null and the
        // current mode is left alone.
        val record = MMKVStore.get("audio_player_repeat_mode", "")
        val mode = RepeatMode.values().firstOrNull { it.name == record }
        logI("setupRepeatModeOfLocalRecord() mode:$mode", save = true)
        // This only sends the mode to the session; the store and the LiveData update later, when
        // the callbacks run syncRepeatMode.
        if (mode != null) switchRepeatMode(mode)
    }

    /**
     * 跳转下一条
     */
    fun skipToNext() {
        logI("skipToNext()", save = true)
        // In ONE mode the wrap at the end is handled here: with 5 items and the current item at
        // index 4, it plays index 0. With an empty playlist and no current item, both sides are
        // -1, so playAt(0) runs and returns at once. All other cases go to the session.
        if (repeatModeLiveData.value == RepeatMode.ONE) {
            val index = indexOfMediaId(getCurrentMedia()?.getMediaId())
            if (index == getPlaylistSize() - 1) {
                playAt(0)
                return
            }
        }

        getTransportControls()?.skipToNext()
    }

    /**
     * 跳转上一条
     */
    fun skipToPrevious() {
        logI("skipToPrevious()", save = true)
        if (repeatModeLiveData.value == RepeatMode.ONE) {
            val index = indexOfMediaId(getCurrentMedia()?.getMediaId())
            // For example, with 5 items and the current item at index 0, it plays index 4. An
            // unknown current item gives -1 and falls through to the session.
            if (index == 0) {
                playAt(getPlaylistSize() - 1)
                return
            }
        }

        getTransportControls()?.skipToPrevious()
    }

    /**
     * 循环切换重复模式：ALL->ONE->RANDOM->ALL
     */
    fun switchNextRepeatMode(): RepeatMode {
        logI("switchNextRepeatMode()", save = true)
        // A null mode counts as ALL. For example, ONE is at index 1, so (1+1)%3 = 2 gives RANDOM;
        // RANDOM at index 2 wraps to 0, giving ALL.
        val currentMode = repeatModeLiveData.value ?: RepeatMode.ALL
        val index = repeatModes.indexOf(currentMode)
        val newIndex = (index + 1) % repeatModes.size
        val newMode = repeatModes[newIndex]

        switchRepeatMode(newMode)
        return newMode
    }

    /**
     * 指定重复模式
     */
    fun switchRepeatMode(newMode: RepeatMode) {
        logI("switchRepeatMode() newMode:$newMode", save = true)
        val repeatMode = newMode.getMediaSessionRepeatMode()
        val shuffleMode = newMode.getMediaSessionShuffleMode()

        // Shuffle is set before repeat. Each setting fires its own callback, and each callback
        // runs syncRepeatMode on whatever pair the controller reports at that moment.
        getTransportControls()?.setShuffleMode(shuffleMode)
        getTransportControls()?.setRepeatMode(repeatMode)
    }

    override val mediaData: LiveData<AudioMediaData?>
        get() = currentMediaLiveData

    override val playbackState: LiveData<PlaybackStateCompat>
        get() = playbackStateLiveData

    /**
     * Taken from the latest source state, so it is null after reset.
     */
    override val currentSource: AudioSource?
        get() = sourceStateLiveData.value?.source

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // A command is sent only when it changes something. Because buffering counts as playing, a
        // buffering player is paused on false.
        if (playWhenReady && !isPlaying) {
            getTransportControls()?.play()
        } else if (!playWhenReady && isPlaying) {
            getTransportControls()?.pause()
        }
    }

    override fun playSource(source: AudioSource) {
        val roomApiProvider = ChannelService2.getService().roomManager
        val activity = ProjectHelper.getStableActivity() as? FragmentActivity
        logI("play() source:$source isBackgroundPlay:${source.isBackgroundPlay} activity:$activity", save = true)

        // Without a FragmentActivity nothing happens at all.
        if (activity == null) return

        // Background sources show a loading dialog over the current screen; other sources navigate
        // to the player route with the source as an argument.
        val doPlay = {
            if (source.isBackgroundPlay) {
                val supportFragmentManager = activity.supportFragmentManager
                PlayOnlyLoadingDialogFragment.create(source).showSafely(supportFragmentManager)
            } else {
                "/audio/player/activity".navigateWithArgs("/key/source" to source)
            }
        }

        // If the room can be closed, playback opens at once. Otherwise the user is asked: agreeing
        // closes the room and plays, and refusing only logs.
        if (roomApiProvider.canCloseRoom()) {
            logI("play() 当前没有进入房间或当前房间可直接退出", save = true)
            doPlay()
            return
        }
        roomApiProvider.requestFeatureSwitch(FeatureType.Audio,
            onAgree = {
                logI("play() 已同意退出房间", save = true)
            
                roomApiProvider.closeRoom(true)
                doPlay()
            }, onRefuse = {
                logI("play() 拒绝退出房间", save = true)
        })
    }

    override val isPlaying: Boolean
        get() = getCurrentPlaybackState().let {
            // STATE_BUFFERING counts as playing here and in everything built on isPlaying.
            it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_BUFFERING
        }

    val isPaused: Boolean
        get() = !isPlaying

    /**
     * Returns true only when the last state is Success and the source equals the current one, and
     * then only if either its resume flag is set or its audioId equals the current item's media
     * id.
     */
    fun isPrepared(source: AudioSource): Boolean {
        logI("isPrepared() source:$source", save = true)
        if (sourceStateLiveData.value !is AudioSourceState.Success) {
            logI("isPrepared() 当前源没有加载成功", save = true)
            return false
        }
        if (source.equalsSource(currentSource)) {
            logI("isPrepared() equalsSource=true", save = true)
            if (source.isResumePlayer) {
                logI("isPrepared() isResumePlayer=true", save = true)
                // The flag is removed, so a resume request is honoured only once.
                source.removeResumeFlag()
                return true
            }

            if (source.audioId == getCurrentMedia()?.getMediaId()) {
                logI("isPrepared() equalsAudio=true", save = true)
                return true
            }
        }

        return false
    }

    override val isReady: Boolean
        get() {
        val source = currentSource
        logI("resumePlayer() source:$source", save = true)

        if (source == null) return false

        // This flag makes the next isPrepared check on this source return true once.
        source.addResumeFlag()
        NavigationHelper.navigateToAudioPlayer(source)

        return true
        }

    /**
     * Opens the player screen on the current source through [isReady], so the screen keeps the
     * audio playing now instead of loading the source again; false when there is none.
     */
    override fun openCurrentAudio(): Boolean = isReady

    override fun stop() {

        logI("stop() source:${currentSource}", save = true)
        // Stopping and resetting are the same operation here.
        reset()
    }

    fun togglePlayPause() {
        // Buffering counts as playing, so a buffering player is paused.
        if (isPlaying) getTransportControls()?.pause() else getTransportControls()?.play()
    }

    //region 属性获取

    fun getMetadataLiveData(): MutableLiveData<MediaMetadataCompat> = metadataLiveData

    fun getPlaybackStateLiveData(): MutableLiveData<PlaybackStateCompat> = playbackStateLiveData

    fun getCurrentMedia(): AudioMediaData? = currentMediaLiveData.value

    /**
     * A null playlist reads as an empty list.
     */
    fun getPlaylist() = playlistLiveData.value ?: emptyList()

    fun getPlaylistSize() = getPlaylist().size

    fun getRepeatModeLiveData(): MutableLiveData<RepeatMode> = repeatModeLiveData

    fun getServiceConnection(): AudioServiceConnection = serviceConnection

    fun getSourceStateLiveData(): SingleEventMutableLiveData<AudioSourceState> = sourceStateLiveData

    fun getPlaylistLiveData() = playlistLiveData

    /**
     * Returns -1 for a null id or when no item matches.
     */
    fun indexOfMediaId(mediaId: String?): Int {
        if (mediaId == null) return -1
        val playlist = getPlaylist()
        return playlist.indexOfFirst { it.getMediaId() == mediaId }
    }

    fun getController(): MediaControllerCompat? = serviceConnection.mediaController

    fun getQueue(): MutableList<MediaSessionCompat.QueueItem>? = getController()?.queue

    /**
     * Prefers the controller's live state, then the last published state, then emptyPlaybackState,
     * so it never returns null.
     */
    fun getCurrentPlaybackState(): PlaybackStateCompat = getController()?.playbackState
        ?: playbackStateLiveData.value ?: emptyPlaybackState

    fun getStatisticalManager(): BasePlayerStatistical = statistical

    fun getTransportControls(): MediaControllerCompat.TransportControls? = getController()?.transportControls

    fun isActive(): Boolean = active

    //endregion

    class ControllerCallback : MediaControllerCompat.Callback() {

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            super.onQueueChanged(queue)
            // Only the queue size is logged; currentMediaLiveData reads the queue directly from
            // the controller.
            logI("ControllerCallback onQueueChanged() queue:${queue?.size}")
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            logI("onSessionDestroyed()", save = true)
            // Once the session is destroyed, the connection is suspended.
            getServiceConnection().suspendConnection()
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            logD("onSessionEvent() event:$event extras:$extras")
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            logI("ControllerCallback onPlaybackStateChanged() state:$state", save = true)
            // May publish null; getCurrentPlaybackState then falls back to the controller or to
            // emptyPlaybackState.
            playbackStateLiveData.setValueSafely(state)

            // Statistics receive every state together with the current source's parameters, or
            // null when there is no source.
            getStatisticalManager().onPlaybackStateChanged(state, currentSource?.getStatisticalParams())
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            val audioId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            logI("ControllerCallback onMetadataChanged()id:$audioId", save = true)
            // Metadata without a media id is replaced with emptyMetadata, so observers and the
            // mediator never receive null.
            metadataLiveData.setValueSafely(if (audioId == null) emptyMetadata else metadata)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
            logI("ControllerCallback onRepeatModeChanged() repeatMode:$repeatMode", save = true)

            syncRepeatMode()
        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            super.onShuffleModeChanged(shuffleMode)
            logI("ControllerCallback onRepeatModeChanged() shuffleMode:$shuffleMode", save = true)

            syncRepeatMode()
        }

        /**
         * 根据控制器的重复/随机模式更新本地记录与 [getRepeatModeLiveData]
         */
        fun syncRepeatMode() {
            // Reads both modes from the controller instead of the callback argument, so the result
            // combines the latest repeat and shuffle values.
            val newMode = RepeatMode.build(getController()?.repeatMode, getController()?.shuffleMode)

            // Saved on every repeat or shuffle callback, even when the mode has not changed.
            MMKVStore.put("audio_player_repeat_mode", newMode.name)

            // Observers are notified only on a real change.
            if (newMode != getRepeatModeLiveData().value){
                getRepeatModeLiveData().setValueSafely(newMode)
            }
        }


    }

    fun observeConnection(connection: AudioServiceConnection) {
        // This observer is registered forever and never removed. Every emission of true reapplies
        // the stored repeat mode to the session.
        connection.connectedLiveData.observeForever {
            if (it == true) {
                restoreRepeatMode()
            }
        }
    }

}
