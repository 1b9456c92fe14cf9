/*
 * A FrameLayout video view that hands every playback call to an AVideoPlayerController, built in
 * init with a GL texture view type and attached to this layout. setDataSource accepts only
 * AVideoMediaSource and logs anything else. Once bound to a lifecycle, pause records the
 * play-when-ready flag and pauses, and resume restarts playback only if that flag was set. Destroy
 * detaches, releases and clears the controller, after which commands do nothing and reads return
 * defaults.
 */
package com.lannonex.base.support.player.avideo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import player.PlayerEventListener
import player.PlayerSource

import com.lannonex.base.support.player.PlayerState
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType

import logging.Loggable

/**
 * explain： aVideo 视频播放器
 */
class AVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), IVideoPlayer, Loggable,
    LifecycleObserver{

    var controller: AVideoPlayerController? = null
    /**
     * Set in onPause and read in onResume.
     */
    var playWhenReadyOnPause = false

    init {
        // 构造器贴在这
        initController(AlphaVideoViewType.GL_TEXTURE_VIEW)
    }

    /**
     * 设置数据源，播放视频初始化操作
     */
    override fun setDataSource(source: PlayerSource) {
        if (source is AVideoMediaSource) {
            controller?.prepareSource(source)
        } else {
            logE("prepare() 不支持数据源")
        }
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Creates a new controller for the given view type and attaches it to this layout.
     */
    fun initController(type: AlphaVideoViewType) {
        val config = AVideoPlayerController.Configuration(
            context = context,
            videoViewType = type
        )
        controller = AVideoPlayerController(config)
        controller?.attach(this)
    }

    /**
     * 重置，或者关闭
     */
    override fun resetOrStop(reset: Boolean) {
        if (reset) {
            controller?.reset()
        } else {
            controller?.stop()
        }
    }

    override fun releasePlayer() {
        super.releasePlayer()
        controller?.release()

    }

    override fun getCurrentSource(): PlayerSource? {
        return controller?.getCurrentSource()
    }

    override fun setPlayWhenReady(value: Boolean) {
        super.setPlayWhenReady(value)
        if (value) {
            // True starts playback and false pauses it, so the flag is applied at once.
            controller?.startPlayback()
        } else {
            controller?.pause()
        }
    }

    override fun getPlayWhenReady(): Boolean {
        // With no controller, reports true.
        return controller?.isPlayWhenReady() ?: true
    }

    override fun getCurrentState(): PlayerState {
        return controller?.getPlayerState() ?: PlayerState.IDLE
    }

    override fun onCleared() {
        super.onCleared()
        logD("onCleared()")
        // Detaches before release so the controller drops this view while its resources still
        // exist.
        controller?.detach(this@AVideoPlayer)
        controller?.release()
        controller = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onCleared()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Read before pausing, because the pause below changes the controller's flag.
        playWhenReadyOnPause = getPlayWhenReady()
        setPlayWhenReady(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (playWhenReadyOnPause) {
            setPlayWhenReady(true)
        }
    }

    override fun setPlayerEventListener(listener: PlayerEventListener?) {
        super.setPlayerEventListener(listener)
        // Only a controller that exists at this moment receives the listener.
        controller?.setListener(listener)
    }

    override fun getView(): View {
        return this
    }

}
