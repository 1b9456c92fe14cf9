/*
 * Shows a short tip bubble above an anchor view that bobs up and down, then fades out and
 * dismisses itself, or dismisses at once when tapped. create uses the companion flag to allow one
 * popup at a time, and show places the window. onInitialize starts the fade-in, the bounce and the
 * timed fade-out, and dismiss stops all of these and clears the flag.
 */
package com.lannonex.live.ui.room.audio.menu

import android.animation.Animator
import com.lannonex.utils.ktx.dp
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.LifecycleObserver
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.live.R
import com.lannonex.utils.ktx.dp
import live.databinding.ChatTipsPopupBinding

class ChatTipsPopup(context: Context) :
    BaseBindingPopupWindow<ChatTipsPopupBinding>(context), LifecycleObserver {

    private var animator: ObjectAnimator? = null
    /**
     * Kept in a field so that dismiss can remove this same instance from the view's queue.
     */
    private val fadeOutRunnable = Runnable { fadeOutAndDismiss(500) }
    var onClickPopupListener : OnClickPopupListener?= null


    override fun getLayoutId() = R.layout.live_room_popup_chat_tips

    val contentLayout: View
        get() = binding.layoutContent

    override fun dismiss() {
        // The pending fade is removed first so it cannot run after the window has closed.
        // popupShown is cleared last, which lets create show a new tip.
        contentLayout.removeCallbacks(fadeOutRunnable)
        contentLayout.animate().cancel()
        animator?.cancel()
        animator = null
        super.dismiss()
        popupShown = null
    }

    override fun onInitialize() {
        super.onInitialize()
        val translationYSize = 15.dp.toFloat()
        contentLayout.animate().alpha(1f).setDuration(800).start()
        // Moves the content from 0 to 15dp and back. REVERSE with repeatCount 7 gives eight legs
        // of 600ms, about 4800ms in total.
        animator = ObjectAnimator.ofFloat(contentLayout, "translationY", 0f, translationYSize).run {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 7
            duration = 600
            start()
            this
        }
        // 600 * (7 - 1) - 500 = 3100ms, so the 500ms fade ends at about 3600ms, before the bounce
        // finishes.
        contentLayout.postDelayed(fadeOutRunnable,
            (animator!!.duration * (animator!!.repeatCount - 1) - 500))
        contentLayout.setOnClickListener(DebounceClickListener(800, contentLayout, this))
    }

    // Ignores clicks that come within durationMs of the previous accepted one
    class DebounceClickListener(private val durationMs: Long, private val view: View, private val popup: ChatTipsPopup) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMs = SystemClock.elapsedRealtime()
            // lastClickTime starts at 0, so the first tap passes because elapsedRealtime counts up
            // from boot.
            if (currentTimeMs - lastClickTime > durationMs || (this as Any) is Checkable) {
                lastClickTime = currentTimeMs
                popup.onClickPopupListener?.onClick()
                popup.dismiss()
            }
        }
    }

    fun show(view: View) {
        popupShown = true
        // showAsDropDown places the window below the anchor, so moving it up by the anchor height
        // plus 73dp puts it above the anchor.
        val offsetY = -(view.height + 73.dp)
        showAsDropDown(view, 0, offsetY)
    }

    companion object {
        // Set while a popup is showing, so that only one is created at a time
        private var popupShown: Boolean? = null

        fun create(view: View): ChatTipsPopup? {
            // Only true blocks creation; null, the value after dismiss, allows it.
            if (popupShown == true) {
                return null
            }
            return ChatTipsPopup(view.context).apply {
                show(view)
            }
        }
    }

    private fun fadeOutAndDismiss(durationMs: Long) {
        contentLayout.animate().alpha(0f).setDuration(durationMs).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                logD("onAnimationStart()")
            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        }).start()
    }

    interface OnClickPopupListener{
        fun onClick()
    }
}
