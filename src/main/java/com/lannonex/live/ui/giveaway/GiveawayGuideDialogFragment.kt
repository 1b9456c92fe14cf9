/*
 * Shows a giveaway guide image in a full-height dialog, reading the giveaway and the target
 * geometry from the arguments that create writes. It reports the display with code 1, an image tap
 * with 2 and a close tap with 3. Tapping the image opens GiveawayDialogFragment and dismisses at
 * once. Tapping the root or close plays a shrink-and-fade toward targetY, and the dialog dismisses
 * when that animation ends or is cancelled. The dismissed flag lets those paths converge on a
 * single real dismiss.
 */
package com.lannonex.live.ui.giveaway

import com.lannonex.utils.ktx.setThrottledClick
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.ViewGroup
import com.lannonex.base.support.helper.image.loadImageDefault
import com.lannonex.live.R
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.utils.ktx.getWindowLocationY
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveGiveawayGuideDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class GiveawayGuideDialogFragment : Hilt_GiveawayGuideDialogFragment<LiveGiveawayGuideDialogBinding>() {

    /**
     * Filled by loadArguments and left at 0 when the argument is absent; playDismissAnimation uses
     * it as the vertical window position to fly toward.
     */
    var targetY = 0f
    var width = 0f
    var height = 0f
    var bean: GiveawayBean? = null
    val animatorSet = AnimatorSet()

    fun loadArguments() {
        // The key must match create; a missing or wrong-typed value leaves bean null, so every
        // later use goes through bean?.
        bean = arguments?.getSerializable("key_object") as? GiveawayBean
        targetY = arguments?.getFloat("targetY") ?: 0f
        width = arguments?.getFloat("width") ?: 0f
        height = arguments?.getFloat("height") ?: 0f
    }

    override fun getLayoutResId() = R.layout.live_giveaway_guide_dialog

    override fun onInitialize() {
        super.onInitialize()

        // Must run before bindImage, which reads bean for both the image URL and the reported id.
        loadArguments()
        bindImage()
        bindClickListeners()
    }

    fun bindClickListeners() {
        with(binding) {
            root.setThrottledClick { playDismissAnimation() }
            close.setThrottledClick {
                RoomStatisticsReporter.reportGiveawayClick(bean?.id, 3)
                playDismissAnimation()
            }
            image.setThrottledClick {
                RoomStatisticsReporter.reportGiveawayClick(bean?.id, 2)
                // Shown on the parent manager before this dialog dismisses, skipping the
                // animation.
                GiveawayDialogFragment.create().showSafely(parentFragmentManager)
                dismiss()
            }
        }
    }

    fun bindImage() {
        binding.image.loadImageDefault(
            bean?.imageUrlI18n?.firstText,
            resPlaceHolder = com.lannonex.base.R.drawable.base_bg_def_room
        )
        // Runs once per onInitialize, so the display is reported whenever the view is set up.
        RoomStatisticsReporter.reportGiveawayClick(bean?.id, 1)
    }

    var dismissed = false
    override fun dismiss() {
        // Guards against a second dismiss from the animation listener after a tap has already
        // dismissed.
        if (dismissed) {
            return
        }
        super.dismiss()
        dismissed = true

        // 先从动画取消监听
        animatorSet.removeAllListeners()
        // Cancelling fires onAnimationCancel, so the listeners are removed first to keep the
        // cancel from calling dismiss again.
        animatorSet.cancel()
    }

    // Shrinks and fades the guide towards the target position, then dismisses the dialog
    fun playDismissAnimation() {
        val layout = binding.layout

        // Starts at full size and full alpha, then shrinks and fades.
        val alphaAnimator = ObjectAnimator.ofFloat(layout, "alpha", 1f, 0.1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(layout, "scaleX", 1f, 0.1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(layout, "scaleY", 1f, 0.1f)
        // Moves right by half the difference between the layout width and the width argument; for
        // example, with a 1080 px layout and width 200 it moves 440 px.
        val translationXAnimator = ObjectAnimator.ofFloat(layout, "translationX", layout.width / 2f - width / 2f)
        // For example, window Y 600, targetY 100 and layout height 800 give -(600 - 100 + 400) =
        // -900, a 900 px move upward.
        val translationYAnimator =
            ObjectAnimator.ofFloat(layout, "translationY", -(layout.getWindowLocationY() - targetY + layout.height / 2f))

        animatorSet.duration = 500
        animatorSet.playTogether(
            alphaAnimator,
            scaleXAnimator,
            scaleYAnimator,
            translationXAnimator,
            translationYAnimator
        )
        animatorSet.start()

        // Attached after start, but the end and cancel callbacks arrive later, so either one still
        // leads to dismiss.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                dismiss()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                dismiss()
            }
        })
    }

    /**
     * Makes the window fill the screen height, so a tap anywhere outside the guide reaches root.
     */
    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    companion object FACTORY {
        /**
         * The bundle keys must stay identical to those read in loadArguments.
         */
        fun create(data: GiveawayBean, width: Float, height: Float, targetY: Float):
            GiveawayGuideDialogFragment {
            val fragment = GiveawayGuideDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_object", data)
                putFloat("width", width)
                putFloat("height", height)
                putFloat("targetY", targetY)
            }
            return fragment
        }
    }

}
