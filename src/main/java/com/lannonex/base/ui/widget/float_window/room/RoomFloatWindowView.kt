/*
 * A draggable floating view that shows the current room's cover with a Lottie animation. Each
 * constructor does the same setup: it inflates the layout into the view itself, sets the fixed id
 * the handler searches for, starts hidden, and wires debounced click listeners. The close button
 * closes the room, and the cover tries to resume it. bindRoomInfo sends non-null info to show,
 * which renders the cover, fades the view in and syncs the drag position. Null info goes to stop,
 * which hides the view, clears the cover and pauses the animation. All instances share one drag
 * sync point through the companion.
 */
package com.lannonex.base.ui.widget.float_window.room

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.facade.ChannelService2
import com.airbnb.lottie.LottieAnimationView
import com.lannonex.base.R
import com.lannonex.base.R.id as ViewId
import com.lannonex.base.data.model.room.CurrentRoomStateInfo
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.ui.widget.float_window.core.FloatDragWindowView
import logging.Loggable

class RoomFloatWindowView : FloatDragWindowView, Loggable {
    constructor(context: Context) : super(context) {
        // RoomFloatWindowHandler.findRoomView finds the view by this id, so each constructor must
        // set it.
        id = ViewId.base_float_widget_room
        LayoutInflater.from(context).inflate(R.layout.base_float_view_room, this, true)
        // 默认隐藏
        visibility = View.GONE

        findViewById<View>(ViewId.iv_close)!!.setClickListener {
            logI("closeView.singleClick", save = true)
            ChannelService2.getService().roomManager.closeRoom(false)
        }

        getCoverView().setClickListener {
            logI("coverView.singleClick", save = true)
            // If resumeRoom reports false, the view hides itself and clears its cover.
            if (!ChannelService2.getService().roomManager.resumeRoom()) {
                stop()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        id = ViewId.base_float_widget_room
        LayoutInflater.from(context).inflate(R.layout.base_float_view_room, this, true)
        visibility = View.GONE

        findViewById<View>(ViewId.iv_close)!!.setClickListener {
            logI("closeView.singleClick", save = true)
            ChannelService2.getService().roomManager.closeRoom(false)
        }

        getCoverView().setClickListener {
            logI("coverView.singleClick", save = true)
            if (!ChannelService2.getService().roomManager.resumeRoom()) {
                stop()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        id = ViewId.base_float_widget_room
        LayoutInflater.from(context).inflate(R.layout.base_float_view_room, this, true)
        visibility = View.GONE

        findViewById<View>(ViewId.iv_close)!!.setClickListener {
            logI("closeView.singleClick", save = true)
            ChannelService2.getService().roomManager.closeRoom(false)
        }

        getCoverView().setClickListener {
            logI("coverView.singleClick", save = true)
            if (!ChannelService2.getService().roomManager.resumeRoom()) {
                stop()
            }
        }
    }

    private fun getCoverView(): ImageView = findViewById<ImageView>(ViewId.iv_cover)!!
    private fun getLottieView(): LottieAnimationView = findViewById<LottieAnimationView>(ViewId.lottieView)!!

    /**
     * Only ConstraintLayout children start a drag. Any other child is treated as not draggable.
     */
    override fun isDragChild(child: View, pointerId: Int): Boolean {
        return child is ConstraintLayout
    }

    fun bindRoomInfo(info: CurrentRoomStateInfo?) {
        if (info == null) {
            stop()
        } else {
            show(info)
        }
    }

    /**
     * Null info passes a null source to loadImage and pauses the animation. Non-null info loads
     * the small-size cover and plays it.
     */
    fun renderCover(info: CurrentRoomStateInfo?) {
        getCoverView().loadImage(
            source = info?.getMiniFloatFirstCover(),
            widthHeight = GlideImageHelper.getSmallSize(),
            radius = 80
        )
        if (info == null) {
            getLottieView().pauseAnimation()
        } else {
            getLottieView().playAnimation()
        }
    }

    override fun getDragSyncPoint(): Point? {
        return syncPoint
    }

    companion object {
        /**
         * This is computed once, on first access, and shared by every instance, so all room views
         * sync to the same point.
         */
        val syncPoint: Point by lazy {
            FloatDragWindowView.getDefaultSyncPoint()
        }
    }

    fun show(info: CurrentRoomStateInfo) {
        renderCover(info)
        // 仅在非可见时做淡入
        if (visibility != View.VISIBLE) {
            // Alpha is reset to 0 so the fade starts from transparent. A view that is already
            // visible keeps its alpha and does not flicker when it is bound again.
            alpha = 0f
            animate().alpha(1f).start()
            visibility = View.VISIBLE
        }
        syncDragPosition()
    }

    /**
     * Alpha is left as it is here, because show resets it before the next fade-in.
     */
    fun stop() {
        visibility = View.GONE
        renderCover(null)
    }
}

// 防抖点击：间隔内的重复点击被忽略
private inline fun <T : View> T.setClickListener(
    interval: Long = 800L,
    crossinline block: (T) -> Unit
) {
    // The typed receiver is captured so that block gets a non-null T rather than onClick's
    // nullable View.
    val view = this
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so debouncing is separate for each view.
        var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // Example with interval 800: after an accepted click at 10000, a click at 10500 is
            // ignored because 500 is not greater than 800, and a click at 10900 runs. Ignored
            // clicks do not move lastClickTime.
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                block(view)
            }
        }
    })
}
