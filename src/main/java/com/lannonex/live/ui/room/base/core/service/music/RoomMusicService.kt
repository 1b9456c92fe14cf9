/*
 * Drives room background music through the player exposed by the RTC service, keeping a playlist,
 * a current track, a play mode and a 0-100 progress value, and reporting changes to registered
 * Listener objects. Playback state comes back through onAudioMixingStateChanged, which updates
 * playState, starts or stops a one-second progress loop on a dedicated HandlerThread, and on a
 * finished track advances according to playType. Progress is sampled on that thread and posted to
 * the main looper before listeners hear it. A MediatorLiveData merges the room setting, role and
 * audio-mute sources into a play permission, stopping music whenever it turns false. prepare must
 * run before progress can tick, and onStop tears the listeners, thread and playlist down.
 */
package com.lannonex.live.ui.room.base.core.service.music

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList

import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.rtc.RoomRtcService

import kotlin.math.roundToInt

/**
 * Listener registration is delegated to listenerOwner, so add and remove calls from outside and
 * the internal listeners property act on the same collection.
 */
class RoomMusicService(
    private val listenerOwner: CopyOnWriteListeners<Listener> = CopyOnWriteListeners()
) : AbstractRoomAbility(), RoomRtcService.RoomRtcListener, ListenerList<RoomMusicService.Listener> by listenerOwner {

    // 0 -> 空闲 1 -> 播放中 2 -> 暂停 3/5 -> 播放完成
    var playState = 0

    // 当前歌曲
    var currentMusic: LocalMusicDB? = null

    // 播放列表
    private var musicList = mutableListOf<LocalMusicDB>()

    // 播放进度
    private var progress = 0

    //是否正在调整进度
    private var seeking = false

    // 播放模式 1 -> 列表循环 2 -> 随机播放 3 -> 单曲循环
    private var playType = 1

    // 播放音量
    @JvmField
    var volume = 50

    /**
     * Handler on the music_progress thread made in prepare; null before prepare and after release,
     * and every use is null-safe, so progress simply does not tick without it.
     */
    private var progressHandler: Handler? = null

    // 切歌防抖
    private var switching = false

    /**
     * Work from onRtcProgress, amState and the switching timeout is posted here so it runs on the
     * main looper.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun observeCanPlayMusic() {
        // A MediatorLiveData only observes its sources while it has an active observer, so this
        // no-op observer keeps the sources below live until onStop removes it.
        canPlayMusicLiveData.observeForever(canPlayMusicObserver)
        getRoomDataService()?.apply {
            canPlayMusicLiveData.addSource(canPlayMusic) {
                onCanPlayMusicFromSettingChanged(it)
            }
            canPlayMusicLiveData.addSource(roleType) {
                onRoleTypeChanged(it)
            }
        }

        roomContext?.apply {
            this?.getRoomRtcService()?.apply {
                canPlayMusicLiveData.addSource(getAudioMuteLiveData()) {
                    onEnableLocalAudioChanged(it)
                }
            }
        }
    }

    private fun onCanPlayMusicFromSettingChanged(newValue: Boolean?) {
        logI("canPlayMusicLiveData-source：canPlayMusicFromSettingLiveData:$newValue", save = true)
        updatePlayPermission()
    }

    private fun onRoleTypeChanged(newValue: RoomRoleType?) {
        logI("canPlayMusicLiveData-source：roleTypeLiveData:$newValue", save = true)
        updatePlayPermission()
    }

    private fun onEnableLocalAudioChanged(newValue: Boolean?) {
        logI("canPlayMusicLiveData-source：EnableLocalAudioLiveData:$newValue", save = true)
        updatePlayPermission()
    }

    private fun updatePlayPermission() {
        val canPlayMusic = checkCanPlayMusic()
        logI("updatePlayMusicPermission() canPlayMusic:$canPlayMusic", save = true)
        if (!canPlayMusic) {
            stopMusic()
        }
        // postValue lets this run from any thread; music is stopped before the new permission is
        // published.
        canPlayMusicLiveData.postValue(canPlayMusic)
    }

    private val listeners get() = listenerOwner

    interface Listener {
        fun onMusicChanged(isEmpty: Boolean, music: LocalMusicDB?) {}

        fun onPlayStateChanged(state: Int) {}

        fun onPlayProgressChanged(newProgress: Int, joinTime: Long, duration: Long) {}

        fun onPlayTypeChanged(playType: Int) {}
    }

    val canPlayMusicLiveData: MediatorLiveData<Boolean> = MediatorLiveData()

    val canPlayMusicObserver = ignoreCanPlayChange()

    private fun ignoreCanPlayChange() = Observer<Boolean> {

    }

    private fun checkCanPlayMusic(): Boolean {
        val isAudioMute = roomContext?.let {
            it?.getRoomRtcService()
        }?.getAudioMuteLiveData()?.value ?: false

        // A missing RTC service or mute value counts as false, and any non-true value ends the
        // check with false before the room setting is read.
        if (!isAudioMute) {
            logI("canPlayMusic() 被闭麦｜不在麦位等", save = true)
            return false
        }

        val canPlayMusicFromSetting = getRoomDataService()?.canPlayMusic?.value
        logI("canPlayMusic() canPlayMusicFromSetting:$canPlayMusicFromSetting", save = true)
        // When the setting is false or unknown, only a role whose haveAdminPermissions is true may
        // play; a true setting lets every role through.
        return if (!(canPlayMusicFromSetting ?: false)) {
            getRoomDataService()?.run {
                getRoleTypeOrDefault().haveAdminPermissions()
            } ?: false
        } else {
            true
        }
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        observeCanPlayMusic()
        setVolume(volume)
        getRtcService()?.apply { add(this@RoomMusicService) }
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        canPlayMusicLiveData.removeObserver(canPlayMusicObserver)
        listeners.clear()
        getRtcService()?.apply { remove(this@RoomMusicService) }
        release()
    }

    /**
     * 初始化
     */
    fun prepare() {
        // A panel opened again keeps the running progress thread instead of starting another.
        if (progressHandler != null) return
        val musicThread = HandlerThread("music_progress")
        musicThread.start()
        // Every message on the thread runs sendProgressUpdate, which itself schedules the next
        // what-0 message, giving a one-second loop; returning false leaves the message unconsumed.
        progressHandler = Handler(musicThread.looper) {
            sendProgressUpdate()
            false
        }
    }

    fun isOffMicSeat(): Boolean {
        val canOffMic = getRoomDataService()?.canPlayMusic?.value
        // A null setting does not block here; only an explicit false without admin permissions
        // returns false, otherwise the answer is whether getSelfMicSeat yields null.
        if (canOffMic == false && !(getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()
                ?: false)
        ) {
            return false
        }

        val selfMicSeat = roomContext?.let {
            it?.getRoomMicSeatService()?.getSelfMicSeat()
        }
        return selfMicSeat == null
    }

    /**
     * 是否播放
     */
    val isPlaying: Boolean
        get() {
            return playState == 1
        }

    val isLocalAudioEnabled: Boolean
        get() {
            // Reads the current value of getSpeakerMutedState, falling back to false when the
            // service or value is missing.
            return getRtcService()?.getSpeakerMutedState()?.value ?: false
        }

    fun setVolume(volume: Int) {
        this.volume = volume
        // onStart calls this with the stored volume so the player receives it once the room
        // starts.
        musicPlayer?.setUnreadCount(volume)
    }

    /**
     * 是否空闲状态
     */
    val isIdle: Boolean
        get() = playState == 0

    /**
     * 是否完成状态
     */
    val isCompleted: Boolean
        get() = playState == 3 || playState == 5

    /**
     * 是否暂停
     */
    val isPaused: Boolean
        get() = playState == 2


    val musicPosition: Long
        get() = musicPlayer?.getJoinTime() ?: 0

    val progressInMillis: Int
        get() = progress

    fun seekTo(pos: Int) { //0-100
        seeking = true
        progress = pos
        // pos is a percentage: with a 200000 duration, pos 25 gives 50000.0, passed on as 50000.
        val toSeek = musicDuration * (progress / 100.0f)
        musicPlayer?.setTabIndex(toSeek.toInt())
    }

    val currentMusicId: String?
        get() = currentMusic?.id

    fun stopMusic() {
        musicPlayer?.stopTimer()
    }

    fun getMaxVolume(): Int {
        return 100
    }

    fun getVolume(): Int {
        return volume
    }

    fun pauseMusic() {
        musicPlayer?.startTimer()
    }

    fun resumeMusic() {
        musicPlayer?.refresh()
    }

    /**
     * Pending messages are dropped before quitSafely ends the thread, and progressHandler is
     * nulled so a later prepare can start a fresh thread.
     */
    fun release() {
        musicPlayer?.stopTimer()
        mainHandler.removeCallbacksAndMessages(null)

        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler?.looper?.quitSafely()
        musicList.clear()
        currentMusic = null
        progressHandler = null
    }

    fun playMusic() {
        if (switching) {
            return
        }
        currentMusic?.filePath?.let {
            musicPlayer?.setUserId(it)
        }
    }

    @Synchronized
    fun sendProgressUpdate() {
        // The loop continues only while playState is 1; otherwise no further tick is scheduled and
        // progress stays frozen until amState restarts it.
        if (isPlaying) {
            val joinTime = musicPlayer?.getJoinTime() ?: 0L
            val duration = musicDuration
            var newProgress = 0
            try {
                // Example: joinTime 30000 against duration 120000 gives 0.25 * 100, rounded to 25.
                newProgress = (joinTime.toFloat() / duration * 100).roundToInt()
            } catch (e: Exception) {
                // 时长为 0 时无法换算，进度保持 0
            }
            mainHandler.post {
                onRtcProgress(joinTime, duration, newProgress)
            }
            progressHandler?.sendEmptyMessageDelayed(0, 1000)
        }
    }

    @Synchronized
    fun setMusicList(musics: List<LocalMusicDB>) {
        musicList = musics.toMutableList()
        val isEmpty = musicList.isEmpty()
        var joinTime = 0L
        var duration = 0L
        if (isEmpty) {
            currentMusic = null
            playState = 0

            stopMusic()
            progress = 0
        } else {
            //校正当前播放歌曲和列表中的歌曲引用
            selectMusic(true, currentMusic?.id)
            joinTime = musicPosition
            duration = currentMusic!!.duration
        }
        //通知歌曲列表刷新
        listeners.forEach {
            it.onMusicChanged(isEmpty, currentMusic)
            it.onPlayProgressChanged(progress, joinTime, duration)
            it.onPlayStateChanged(playState)
        }
    }


    /**
     * 从歌曲列表中选出一首播放
     */
    private fun selectMusic(byUser: Boolean, musicId: String?) {
        var needReset = false
        var toPlay: LocalMusicDB? = null
        if (musicList.isNotEmpty()) {
            //select new music
            if (playType == 2 && !byUser) {
                //random
                toPlay = musicList.random()
            } else {
                if (byUser) {
                    //check input musicId
                    if (musicId == null) {
                        toPlay = musicList.first()
                    } else {
                        toPlay = musicList.firstOrNull { it.id == musicId }
                        if (toPlay == null) {
                            toPlay = musicList.first()
                            needReset = true
                        }
                    }
                } else {
                    //play next
                    var index = currentMusic?.let {
                        // indexOf compares by equality; a current track not in the list yields -1,
                        // so the next index is 0. Example: three tracks with the current at index
                        // 2 gives index 3, not below the size, so playback wraps to the first.
                        musicList.indexOf(it)
                    } ?: -1
                    index += 1
                    toPlay = if (musicList.size > index) musicList[index] else musicList.first()
                }
            }
            currentMusic = toPlay
        }
        if (needReset) {
            //reset playing music progress
            stopMusic()
            progress = 0
        }
    }

    fun playPrevious() {
        if (musicList.isNotEmpty()) {
            val index = currentMusic?.let {
                musicList.indexOf(it)
            } ?: -1
            // From the first track this wraps to the last.
            currentMusic = if (index == 0) musicList.last() else musicList[index - 1]
        }
    }

    /**
     * 切换播放/暂停
     */
    fun togglePlayPause() {
        // Idle and completed states both start the current track again through playMusic.
        if (isIdle) {
            playMusic()
        } else if (isPlaying) {
            pauseMusic()
        } else if (isPaused) {
            resumeMusic()
        } else if (isCompleted) {
            playMusic()
        }
    }

    /**
     * 切换播放列表循环方式
     */
    fun switchPlayType() {
        // Cycles 1 to 2 to 3 to 1; any other value is kept and still broadcast.
        playType = when (playType) {
            3 -> {
                1
            }
            1 -> {
                2
            }
            2 -> {
                3
            }
            else -> {
                playType
            }
        }
        listeners.forEach {
            it.onPlayTypeChanged(playType)
        }
    }

    @Synchronized
    fun playMusicById(musicId: String) {
        switchMusic(false, musicId = musicId)
    }

    @Synchronized
    fun skipMusic(previous: Boolean) {
        switchMusic(previous, null)
    }

    private fun switchMusic(previous: Boolean, musicId: String?) {
        if (switching) {
            return
        }
        if (musicId != null) {
            // Asking for the track already current does nothing.
            if (musicId == currentMusic?.id) {
                return
            }
            selectMusic(true, musicId)
        } else {
            if (previous) {
                playPrevious()
            } else {
                selectMusic(false, null)
            }
        }

        // Progress is reset and the pending tick removed before the new file goes to setUserId;
        // listeners hear position 0 with the track duration, while the play state arrives later
        // through onAudioMixingStateChanged.
        progress = 0
        progressHandler?.removeMessages(0)
        val newMusic = currentMusic
        if (newMusic != null) {
            musicPlayer?.setUserId(newMusic.filePath)
            listeners.forEach {
                it.onMusicChanged(musicList.isEmpty(), newMusic)
                it.onPlayProgressChanged(progress, 0, newMusic.duration)
            }

        }
    }


    /**
     * Looked up on every access, so it is null whenever the RTC service is absent.
     */
    private val musicPlayer
        get() = getRtcService()?.getRtcStats()

    // 优先使用歌曲自带时长，没有时再取播放器时长
    private val musicDuration: Long
        get() {
            var duration = currentMusic?.duration ?: 0L
            if (duration <= 0L) {
                duration = musicPlayer?.getDuration() ?: 0L
            }
            return duration
        }

    private fun onRtcProgress(joinTime: Long, duration: Long, newProgress: Int) {
        var currentTime = joinTime
        if (seeking) {
            seeking = false
            // After a seek the sampled position may still be stale, so time is derived from the
            // chosen percentage: duration 200000 at progress 25 reports 50000, and progress keeps
            // the seek value.
            currentTime = duration * progress / 100
        } else {
            progress = newProgress
        }
        listeners.forEach {
            it.onPlayProgressChanged(progress, currentTime, duration)
        }
    }

    private fun refreshProgress() {
        sendProgressUpdate()
    }

    private fun amState(state: Int, reason: Int) {
        when (state) {
            1 -> {
                // Removing the pending tick before restarting keeps a single loop; the first
                // sample runs on the main looper and later ones on the progress thread.
                progressHandler?.removeMessages(0)
                mainHandler.post {
                    refreshProgress()
                }
            }
            3 -> {

                // && binds tighter than ||, so reason 723 always gives 5, reason 724 gives 5 only
                // with a non-empty list, and any other reason gives 3.
                playState = if (reason == 723 || reason == 724 && musicList.isNotEmpty()) {
                    5
                } else {
                    3
                }
                progressHandler?.removeMessages(0)
                mainHandler.post {
                    onAudioMixingStateCode(reason)
                }
            }
        }
        // For every state, including ones with no branch above, listeners receive the track and
        // state on the main looper.
        mainHandler.post {
            notifyAudioMixingStateChanged()
        }
    }

    private fun onAudioMixingStateCode(reasonCode: Int) {
        if (reasonCode == 723) {
            // 单曲循环时重播当前歌曲，否则切到下一首
            if (playType == 3) {
                playMusic()
            } else {
                skipMusic(false)
            }
            // switching is raised after the replay or skip call, so that call itself proceeds;
            // further playMusic or switchMusic calls return early until it is cleared 1000 ms
            // later.
            switching = true
            mainHandler.postDelayed({
                clearSwitching()
            }, 1000)
        }
    }

    private fun clearSwitching() {
        switching = false
    }

    private fun notifyAudioMixingStateChanged() {
        listeners.forEach {
            it.onMusicChanged(musicList.isEmpty(), currentMusic)
            it.onPlayStateChanged(playState)
        }
    }

    override fun onAudioMixingStateChanged(state: Int, reasonCode: Int) {
        super.onAudioMixingStateChanged(state, reasonCode)
        // playState takes the raw state first, and amState may overwrite it for state 3.
        playState = state
        amState(state, reasonCode)
    }

    private fun getRoomDataService(): RoomDataService? {
        return roomContext?.run { this?.getRoomDataService() }
    }

    private fun getRtcService(): RoomRtcService? {
        return roomContext?.run { this?.getRoomRtcService() }
    }

    override fun onAudioVolumeIndication2(volumes: List<AudioVolume?>?, totalVolume: Int) {
        super.onAudioVolumeIndication2(volumes, totalVolume)
    }

    companion object

}
