/*
 * Shows a "back to previous room" button whose visibility follows the `backPrevEnabled` LiveData
 * of the room's `SwitchRoomHandler`, observed once a fragment host is attached. A click slides the
 * button off to the left and sends the handler's `switchSourceType` to the room controller as a
 * room event. `roomHost` is the shared state here: `roomContext` and `switchHandler` are both
 * resolved through it on every access, so they read null after `onStop` clears it.
 */
package com.lannonex.live.ui.room.base.switch_room

import android.animation.Animator
import com.lannonex.utils.ktx.dp
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getColor as getColorCompat
import listener.adapter.EmptyAnimatorListener

/**
 * 返回上一个房间按钮
 */
class BackPrevRoomWidget : AppCompatTextView, RoomChildComponent {

    constructor(context: Context) : super(context) {
        initSelfStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSelfStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSelfStyle()
    }

    private fun initSelfStyle() {
        // Starts hidden and is only shown when `backPrevEnabled` turns true.
        isVisible = false
        setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        setBackgroundResource(R.drawable.live_room_back_prev_room_widget_bg)
        textSize = 14F
        gravity = Gravity.CENTER
        setText(R.string.live_room_back_to_previous)

        setTextColor(context.getColorCompat(com.lannonex.base.R.color.base_color_ffffff_90))

        // Every click goes through the throttle, which uses an 800 ms window by default.
        setOnClickListener(ThrottledClickListener(widget = this@BackPrevRoomWidget))
    }

    var roomHost: RoomFragmentHost? = null

    val roomContext: RoomContext?
        get() = roomHost?.roomContext

    /**
     * The handler is looked up by its simple class name in the room context, so this is null until
     * `roomHost` is set and a handler is registered under that key.
     */
    val switchHandler: SwitchRoomHandler?
        get() = roomContext?.getHandler(SwitchRoomHandler::class.java.simpleName) as SwitchRoomHandler?

    override fun attachFragmentHost(view: RoomFragmentHost) {
        this.roomHost = view
        // If the handler is not yet registered when the host attaches, no observer is added and
        // the button stays hidden. The observer is tied to the host's lifecycle owner, so it stops
        // when that owner is destroyed.
        switchHandler?.backPrevEnabled?.observe(view.lifecycleOwner) { updateVisibility(this, it) }
    }

    fun slideOut() {
        // Moves left by the button's own width, so a 120 px wide button ends at translationX -120.
        // The offset stays in place after hiding, which is why `updateVisibility` resets it before
        // showing again.
        animate()
            .translationX(-1F * width)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isVisible = false
                }
            })
            .setDuration(500L)
            .start()
    }

    override fun onStop() {
        // After this, clicks still slide the button out but no longer notify the room controller.
        roomHost = null
    }

    private class ThrottledClickListener(private val delayMillis: Long = 800L, private val widget: BackPrevRoomWidget) : View.OnClickListener {
        private var lastClickTime = 0L

        // 是否在单选框选择中
        private fun isChecking(): Boolean {
            return this is Checkable
        }

        override fun onClick(v: View?) {
            // Uses `elapsedRealtime`, which is monotonic and not affected by wall-clock changes.
            val currentTimeMillis = SystemClock.elapsedRealtime()
            // With the 800 ms default, clicks at 1000 and 1500 ms: the first is handled and the
            // second is dropped because only 500 ms have passed.
            if (currentTimeMillis - lastClickTime > delayMillis || isChecking()) {
                lastClickTime = currentTimeMillis
                // Slides out before notifying, so the button hides even when no event is sent.
                widget.slideOut()
                val sourceType = widget.switchHandler?.switchSourceType
                // A null source type means the handler is missing or the room was not entered
                // through a switch. The case is logged and no event is sent.
                if (sourceType == null) {
                    widget.logE("singleClick() 数据异常", save = true)
                } else {
                    widget.roomHost?.roomHostProvider?.let { hostProvider ->
                        widget.roomContext?.roomController?.notifyRoomEvent(hostProvider, sourceType)
                    }
                }
            }
        }

    }

    private companion object {

        fun updateVisibility(widget: BackPrevRoomWidget, visible: Boolean) {
            if (visible) {
                // Undoes the off-screen offset left by an earlier `slideOut`.
                widget.translationX = 0F
                widget.isVisible = true
            } else {
                widget.slideOut()
            }
        }
    }
}
