/*
 * Shows the same timed tip bubble without tap handling. The bubble bounces above an anchor and is
 * centred across it horizontally. After a fixed delay it fades out and dismisses itself. The
 * companion flag allows one popup at a time and is cleared in dismiss.
 */
package com.lannonex.live.ui.room.audio.menu

import android.animation.Animator
import com.lannonex.utils.ktx.dp
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.live.R
import com.lannonex.utils.ktx.dp
import live.databinding.LiveRoomPopupMicNotOpenBinding

class MicNotOpenPopup(context: Context) : BaseBindingPopupWindow<LiveRoomPopupMicNotOpenBinding>(context), LifecycleObserver {

    private var animator: ObjectAnimator? = null

    override fun getLayoutId() = R.layout.live_room_popup_mic_not_open

    val contentLayout: View
        get() = binding.layoutContent

    override fun dismiss() {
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
        animator = ObjectAnimator.ofFloat(contentLayout, "translationY", 0f, translationYSize).run {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 7
            duration = 600
            start()
            this
        }

        // This lambda is not kept, so dismiss cannot remove it; if it runs late, the isShowing
        // check in fadeOutAndDismiss makes it do nothing. The delay is 600 * (7 - 1) - 500 =
        // 3100ms.
        contentLayout.postDelayed({
            fadeOutAndDismiss(500)
        }, (animator!!.duration * (animator!!.repeatCount - 1) - 500))
    }

    fun show(view: View) {
        popupShown = true

        val offsetY = -(view.height + 73.dp)
        // Centres the window on the anchor. For an anchor 49dp wide, diff is 100dp and xOff is
        // -50dp, which moves the window left by half the difference.
        val diff = 149.dp - view.width
        val xOff = -(diff / 2)
        showAsDropDown(view, xOff, offsetY)
    }

    companion object {

        // Set while a popup is showing, so that only one is created at a time
        private var popupShown: Boolean? = null

        fun create(view: View): MicNotOpenPopup? {
            if (popupShown == true) {
                return null
            }
            return MicNotOpenPopup(view.context).apply {
                show(view)
            }
        }
    }

    private fun fadeOutAndDismiss(durationMs: Long) {
        // Returns early if the popup has already been dismissed, so no fade or second dismiss is
        // started on a closed window.
        if (!isShowing) {
            return
        }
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
}
