/*
 * Plays alpha (transparent) video effects by pairing an AlphaVideoView with an AlphaMediaPlayer,
 * both built in the constructor. prepareSource turns a source into a local file, downloading its
 * url first when there is no filePath, then sets looping, scale and the data source and calls
 * prepareAsync. The player's callbacks then drive the shared state: prepared sizes the view,
 * starts playback if playWhenReady is set and moves to READY, and completion moves to ENDED. Every
 * failure goes through postError2, which notifies the listener and returns to IDLE. Preparation
 * needs a created surface, so setSurface re-runs preparation of the current source once a surface
 * arrives.
 */
package com.lannonex.base.support.player.avideo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import cc.PlayerDownloader
import player.PlayerEventListener
import player.PlayerSource
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.base.support.player.PlayerException
import com.lannonex.base.support.player.PlayerState
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView
import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLTextureView
import dc.DefaultMediaPlayer
import dc.SystemMediaPlayer
import gi.Monitor
import gi.PlayerAction
import logging.Loggable
import hi.VideoController
import alpha.video.DataSource
import ji.AlphaMediaPlayer
import ki.AlphaVideoRenderer
import mi.AlphaVideoView
import java.io.File

@Suppress("DEPRECATION")
class AVideoPlayerController(private val configuration: Configuration) :
    VideoController, Loggable {

    /**
     * mediaPlayer and downloader have defaults; the controller copies mediaPlayer into its own
     * field at construction, so reassigning it here later has no effect on playback.
     */
    data class Configuration(
        val context: Context,
        var mediaPlayer: AlphaMediaPlayer = DefaultMediaPlayer(context),
        val videoViewType: AlphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW,
        var downloader: PlayerDownloader = PlayerDownloader.DefaultDownloader()
    )

    /**
     * Assigned by createAlphaView during init, before anything else can touch it.
     */
    protected lateinit var alphaVideoView: AlphaVideoView

    /**
     * Defaults to true, so a prepared video starts on its own unless pause or
     * setPlayWhenReady(false) ran first.
     */
    private var playWhenReady: Boolean = true

    private var listener: PlayerEventListener? = null

    private var downloadCallback: DownloadListener? = null

    private var currentSource: AVideoMediaSource? = null

    /**
     * Can be swapped for a SystemMediaPlayer in initMediaPlayer when the configured player fails
     * to initialise.
     */
    private var mediaPlayer = configuration.mediaPlayer

    private var playerState: PlayerState = PlayerState.IDLE

    /**
     * Main-looper handler used to move start and setSurface work onto the main thread; release
     * clears anything still queued on it.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The view is created before the player is initialised, and both happen inside the
     * constructor.
     */
    init {
        createAlphaView()
        initMediaPlayer()
    }

    fun getConfiguration(): Configuration {
        return configuration
    }

    fun getCurrentSource(): AVideoMediaSource? {
        return currentSource
    }

    fun getPlayerState(): PlayerState {
        return playerState
    }

    fun isPlayWhenReady(): Boolean {
        return playWhenReady
    }

    /**
     * Created once and reused for every download. On completion it prepares the downloaded file
     * against currentSource; if reset cleared that source, or no path came back, an error is
     * reported instead.
     */
    protected fun getDownloadCallback(): DownloadListener {
        if (downloadCallback == null) {
            downloadCallback = object :
                DownloadListener {
                override fun onDownloadCompleted(task: DownloadTask) {
                    super.onDownloadCompleted(task)
                    val filePath = task.filePath
                    val mediaSource = currentSource
                    if (!filePath.isNullOrEmpty() && mediaSource != null) {
                        prepareFromFile(filePath, mediaSource)
                    } else {
                        postError2(PlayerException(0, "下载文件异常(0,2)"))
                    }
                }

                override fun onDownloadError(exception: DownloadException) {
                    super.onDownloadError(exception)
                    postError2(PlayerException(0, "下载文件异常(0,1)", exception))
                }
            }
        }
        return downloadCallback!!
    }

    fun setPlayWhenReady(value: Boolean) {
        // The listener only hears about real changes; repeating the same value is ignored.
        if (value != this.playWhenReady) {
            this.playWhenReady = value
            listener?.onPlayerStateChanged(value, playerState)
        }
    }

    fun setPlayerState(state: PlayerState) {
        if (state != this.playerState) {
            this.playerState = state
            listener?.onPlayerStateChanged(this.playWhenReady, state)
        }
    }

    /**
     * 准备视频数据源
     */
    fun prepareSource(source: PlayerSource) {
        // Resets without emitting IDLE, so listeners see the state move straight from its old
        // value to BUFFERING.
        if (playerState != PlayerState.IDLE) {
            resetInternal(false)
        }
        currentSource?.onCleared()
        // A source of any other type leaves currentSource null and is rejected just below.
        currentSource = source as? AVideoMediaSource
        // BUFFERING is set before any checks, so each early error below shows up as BUFFERING
        // followed by IDLE.
        setPlayerState(PlayerState.BUFFERING)
        if (source !is AVideoMediaSource) {
            postError2(PlayerException(0, "不支持数据源"))
            return
        }
        // postError2 keeps currentSource, so a later setSurface call retries this same source.
        if (!alphaVideoView.isSurfaceCreated()) {
            postError2(PlayerException(1, "视图未创建完成"))
            return
        }
        val filePath = source.filePath
        val url = source.url
        logI("prepare() filePath:$filePath url:$url", save = true)
        // A non-empty filePath takes priority over url; the url path continues asynchronously in
        // the download callback.
        if (filePath.isNullOrEmpty()) {
            if (!url.isNullOrEmpty()) {
                configuration.downloader.startDownload(url, getDownloadCallback())
            } else {
                postError2(PlayerException(0, "视频数据源信息不完整"))
            }

        } else {
            prepareFromFile(filePath, source)
        }
    }

    private fun prepareFromFile(file: String, source: AVideoMediaSource) {
        logI("prepare() file:$file ,source.url:${source.url}", save = true)
        try {
            setVisibility(View.VISIBLE)
            val scaleType = source.getScaleType()
            // Checked after the view is made visible, so a missing file still leaves the view
            // shown.
            if (TextUtils.isEmpty(file) || !File(file).exists()) {
                postError2(PlayerException(0, "文件不存在"))
                return
            }

            alphaVideoView.setScaleType(scaleType)
            //循环播放
            mediaPlayer.setLooping(source.isLooping())
            mediaPlayer.setDataSource(file)
            // Without a surface, the state stays BUFFERING until setSurface runs prepareSource
            // again.
            if (alphaVideoView.isSurfaceCreated()) {
                prepareAsync()
            } else {
                logE("prepare() alphaVideoView.isSurfaceCreated==false", save = true)
            }
        } catch (e: Exception) {
            postError2(PlayerException(0, e))
        }
    }

    fun prepareAsync() {
        mediaPlayer.prepareAsync()
    }

    /**
     * 重置player
     * @param stateChanged 状态是否改变
     */
    private fun resetInternal(stateChanged: Boolean = true) {
        try {
            configuration.downloader.onCleared()
            currentSource?.onCleared()
            currentSource = null
            mediaPlayer.reset()
        } catch (e: Exception) {
            e.printStackTrace()
            postError2(PlayerException(1, e))
        } finally {
            if (stateChanged) {
                setPlayerState(PlayerState.IDLE)
            }
        }
    }

    fun reprepare() {
        // The source is captured first because reset sets currentSource to null.
        val lastSource = getCurrentSource()
        reset()
        if (lastSource != null) {
            prepareSource(lastSource)
        }
    }

    fun startPlayback() {
        setPlayWhenReady(true)
        try {
            val mediaPlayer = mediaPlayer
            // DefaultMediaPlayer is started in any state. Other players start only in BUFFERING or
            // READY; in IDLE or ENDED nothing starts, but playWhenReady is now true, so the next
            // onPrepared starts playback.
            if (mediaPlayer is DefaultMediaPlayer) {
                mediaPlayer.start()
            } else {
                if (playerState == PlayerState.BUFFERING || playerState == PlayerState.READY) {
                    mediaPlayer.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postError2(PlayerException(1, e))
        }
    }

    fun setListener(listener: PlayerEventListener?) {
        this.listener = listener
    }

    override fun setSurface(surface: Surface) {
        logD("setSurface()")
        // 确保在主线程上调用
        mainHandler.post {
            // 设置 Surface
            mediaPlayer.setSurface(surface)
            currentSource?.let {
                prepareSource(it)
            }
        }
    }

    override fun attach(parentView: ViewGroup) {
        alphaVideoView.attachTo(parentView)
    }

    override fun pause() {
        setPlayWhenReady(false)
        mediaPlayer.pause()
    }

    override fun release() {
        logD("release()")
        // Queued start or setSurface posts are dropped first so none of them run against a
        // released player.
        mainHandler.removeCallbacksAndMessages(null)
        stop()
        reset()
        mediaPlayer.release()
        configuration.downloader.onCleared()
        downloadCallback = null
        listener = null
        currentSource = null
    }

    override fun reset() {
        resetInternal(true)
    }

    override fun stop() {
        // Reports IDLE right after stopping, without waiting for any player callback.
        mediaPlayer.stop()
        setPlayerState(PlayerState.IDLE)
    }

    override fun detach(parentView: ViewGroup) {
        alphaVideoView.detachFrom(parentView)
    }

    override fun setVisibility(visibility: Int) {
        alphaVideoView.setVisibility(visibility)
        // A visible view is raised above its siblings so the effect draws on top.
        if (visibility == View.VISIBLE) {
            alphaVideoView.bringToFront()
        }
    }

    private fun createAlphaView() {
        // The view type picks the GL widget. The view fills its parent, holds a back-reference to
        // this controller and renders through an AlphaVideoRenderer built around itself.
        alphaVideoView = when (configuration.videoViewType) {
            AlphaVideoViewType.GL_SURFACE_VIEW -> AlphaVideoGLSurfaceView(configuration.context, null)
            AlphaVideoViewType.GL_TEXTURE_VIEW -> AlphaVideoGLTextureView(configuration.context, null)
        }

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alphaVideoView.let {
            it.setLayoutParams(params)
            it.setPlayerController(this)
            it.setVideoRenderer(
                AlphaVideoRenderer(
                    it
                )
            )
        }
    }

    private fun initMediaPlayer() {
        try {
            // If the fallback SystemMediaPlayer also fails to initialise, the exception escapes
            // from the constructor.
            mediaPlayer.init()
        } catch (e: Exception) {
            mediaPlayer = SystemMediaPlayer()
            mediaPlayer.init()
            logE(
                "initMediaPlayer() MediaPlayer初始化失败，改用系统MediaPlayer。",
                e,
                save = true
            )
        }
        mediaPlayer.setAudioEnabled(true)
        // Off by default; prepareFromFile applies each source's own looping flag before preparing.
        mediaPlayer.setLooping(false)

        mediaPlayer.setOnPreparedListener(object : AlphaMediaPlayer.OnPreparedListener {
            override fun onPrepared() {
                logD("onPrepared()")
                updateViewSize()
                // Playback starts before READY is reported, so listeners receive READY with
                // playWhenReady already acted on.
                if (playWhenReady) {
                    mediaPlayer.start()
                }
                setPlayerState(PlayerState.READY)
            }
        })
        mediaPlayer.setOnErrorListener(object : AlphaMediaPlayer.OnErrorListener {
            override fun onError(what: Int, extra: Int, desc: String) {
                logE("mediaPlayer-onError() what:$what,desc:$desc")
                postError2(PlayerException(1, desc))
            }
        })
        mediaPlayer.setOnFirstFrameListener(object : AlphaMediaPlayer.OnFirstFrameListener {
            override fun onFirstFrame() {
                alphaVideoView.onFirstFrame()
            }
        })
        mediaPlayer.setOnCompletionListener(object : AlphaMediaPlayer.OnCompletionListener {
            override fun onCompletion() {
                alphaVideoView.onCompletion()
                // After completion, startPlayback on a non-default player does nothing until the
                // source is prepared again, because ENDED is not an accepted state there.
                setPlayerState(PlayerState.ENDED)
            }
        })
    }

    /**
     * 更新view大小，用于alpha view
     */
    private fun updateViewSize() {
        val videoSize = mediaPlayer.getVideoSize()
        // The width is halved before sizing the view: a 1080x960 decoded video gives a 540x960
        // view.
        alphaVideoView.updateSize(videoSize.videoWidth / 2, videoSize.videoHeight)
    }

    /**
     * Only notifies and sets IDLE; the player is not reset and currentSource stays in place.
     */
    fun postError2(exception: PlayerException) {
        logE("postError()", exception, save = true)
        listener?.onPlayerError(exception)
        setPlayerState(PlayerState.IDLE)
    }

    override fun getView(): View {
        return alphaVideoView.getView()
    }

    override fun getTag(): String {
        return mediaPlayer.tag
    }

    override fun addMonitor(monitor: Monitor) {

    }

    @Deprecated("已废弃，请使用prepare方法", ReplaceWith("prepare()"))
    override fun prepare(dataSource: DataSource) {

    }

    override fun start() {
        // Safe to call from any thread: off the main thread, startPlayback is posted to the main
        // handler.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                startPlayback()
            }
        } else {
            startPlayback()
        }
    }

    override fun performAction(playerAction: PlayerAction) {

    }
}
