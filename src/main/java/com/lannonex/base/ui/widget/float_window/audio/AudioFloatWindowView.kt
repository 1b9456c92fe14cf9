/*
 * Shows a small draggable floating audio widget with the current track's cover and an indicator
 * for playing or paused. It inflates its layout into itself and starts hidden. It fades in when
 * setAudio or show gets a track, and a null track or stop hides it and clears the cover. The close
 * button stops the shared player. Tapping the cover asks the player to open the current audio and
 * hides the widget if that fails. All instances store their dragged position in one companion
 * point, so a new instance appears where the last one was dropped.
 */
package com.lannonex.base.ui.widget.float_window.audio

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lannonex.base.R
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.ui.widget.float_window.core.FloatDragWindowView
import com.lannonex.widget.IconFontView
import app.facade.AudioPlayerProvider
import logging.Loggable

class AudioFloatWindowView : FloatDragWindowView, Loggable {

    private fun getCoverView(): ImageView {
        return findViewById<ImageView>(R.id.iv_cover)!!
    }

    private fun getLottieView(): LottieAnimationView {
        return findViewById<LottieAnimationView>(R.id.lottieView)!!
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        id = R.id.base_float_widget_audio
        LayoutInflater.from(context).inflate(R.layout.base_float_view_audio, this, true)
        visibility = View.GONE

        findViewById<View>(R.id.iv_close)!!.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // ignore clicks repeated within 800 ms
                val now = SystemClock.elapsedRealtime()
                // A click is accepted only if more than 800 ms have passed since the last accepted
                // one. With taps at 1000, 1500 and 1900 ms, the 1500 tap is dropped, and the 1900
                // tap runs because 900 > 800.
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    AudioPlayerProvider.getProvider().player.stop()
                }
            }
        })
        getCoverView().setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // ignore clicks repeated within 800 ms
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    if (!AudioPlayerProvider.getProvider().player.openCurrentAudio()) {
                        stop()
                    }
                }
            }
        })
    }

    /**
     * Only a ConstraintLayout child can be captured for dragging, because the base class asks this
     * from tryCaptureView.
     */
    override fun isDragChild(child: View, pointerId: Int): Boolean {
        return child is ConstraintLayout
    }

    fun setAudio(audio: AudioMediaData?): AudioFloatWindowView {
        if (audio == null) {
            stop()
        } else {
            show(audio)
        }
        return this
    }

    fun loadCover(data: AudioMediaData?) {
        getCoverView().loadOssImage(source = data?.getMediaIconUri()?.toString(), width = GlideImageHelper.getSmallSize(), height = 80)
    }

    override fun getDragSyncPoint(): Point? {
        return syncPoint
    }

    fun show(data: AudioMediaData) {
        loadCover(data)

        // The fade runs only on the change from hidden to shown, so giving a visible widget a new
        // track doesn't flash it.
        if (visibility != View.VISIBLE) {
            alpha = 0f
            animate().alpha(1f).start()
            visibility = View.VISIBLE
        }

        // Puts the drag view back at the stored drop position, if one has been saved.
        syncDragPosition()
    }

    /**
     * After each call exactly one of the Lottie animation and the pause icon is visible.
     */
    fun setPaused(paused: Boolean) {
        val pauseIcon = findViewById<IconFontView>(R.id.iv_paused)!!
        if (paused) {
            getLottieView().pauseAnimation()
            getLottieView().visibility = View.GONE
            pauseIcon.visibility = View.VISIBLE
        } else {
            getLottieView().playAnimation()
            getLottieView().visibility = View.VISIBLE
            pauseIcon.visibility = View.GONE
        }
    }

    fun stop() {
        visibility = View.GONE
        loadCover(null)
    }

    companion object {
        /**
         * Starts at (-1, -1), which syncDragPosition treats as "no saved position". The base class
         * writes each release point into this one shared object.
         */
        val syncPoint by lazy {
            FloatDragWindowView.getDefaultSyncPoint()
        }
    }
}
