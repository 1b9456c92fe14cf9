/*
 * A follow control that is hidden while followed and shows its follow layout while not, with
 * applyFollowed as the single entry point. Switching to followed with animate set runs overlapping
 * steps: the follow layout fades out over 200 ms, the root shrinks to the right icon's width plus
 * horizontal padding while that icon fades in over 300 ms, then after a 400 ms delay the root
 * fades out and the whole view becomes GONE. Every other transition goes through
 * applyStateImmediately, which first cancels any running animation so it cannot overwrite the new
 * state. The widget starts in the followed, hidden state.
 */
package com.lannonex.audio.support.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import audio.binding.FollowWidgetBinding
import com.lannonex.audio.R
import logging.Loggable

class FollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Loggable {

    private val binding: FollowWidgetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.audio_widget_follow, this, true)

    /**
     * Null until the first applyFollowed call, so the equality guard there never skips that call.
     */
    var followed: Boolean? = null

    val isFollowed: Boolean
        get() = followed ?: false

    private var widthAnimator: ValueAnimator? = null

    init {
        // Because followed is still null, this always runs applyStateImmediately(true) and the
        // view starts GONE.
        applyFollowed(true)
    }

    private fun createInterpolator(): Interpolator {
        return PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
    }

    /**
     * A repeated value returns at once; only followed=true with animate=true animates, and
     * unfollowing is always immediate.
     */
    fun applyFollowed(followed: Boolean, animate: Boolean = false) {
        if (this.followed == followed) return

        if (followed && animate) {
            animateToFollowed()
        } else {
            applyStateImmediately(followed)
        }

        // Set after the transition starts, so isFollowed reports the new value while the animation
        // is still running.
        this.followed = followed
    }

    private fun animateToFollowed() {
        visibility = View.VISIBLE

        binding.layoutFollow.animate()
            .alpha(0f)
            .setInterpolator(createInterpolator())
            .setDuration(200)
            .start()

        // Shrink the root down to the width of the followed icon
        widthAnimator = ValueAnimator.ofInt(
            binding.layoutRoot.width,
            binding.ivRight.width + binding.layoutRoot.paddingStart + binding.layoutRoot.paddingEnd
        )
            .apply {
                duration = 300
                interpolator = createInterpolator()
                // Each frame writes the current width into the root's layout params, e.g. from 240
                // px down to 48 + 12 + 12 = 72 px for a 48 px icon with 12 px padding each side.
                addUpdateListener { animator ->
                    binding.layoutRoot.layoutParams.width = animator.animatedValue as Int
                    binding.layoutRoot.requestLayout()
                }
                start()
            }

        binding.ivRight.animate()
            .alpha(1f)
            .setInterpolator(createInterpolator())
            .setDuration(300)
            .start()

        // The 400 ms delay lets the 300 ms width shrink and icon fade finish before the root fades
        // out.
        binding.layoutRoot.animate()
            .alpha(0f)
            .setInterpolator(createInterpolator())
            .setDuration(300)
            .setStartDelay(400)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The view is hidden only once this fade completes; until then it stays
                    // VISIBLE.
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    private fun applyStateImmediately(followed: Boolean) {
        // Cancelling the width animator and all three property animations keeps a running follow
        // animation from overwriting the state set below.
        widthAnimator?.cancel()
        widthAnimator = null
        binding.layoutFollow.animate().cancel()
        binding.ivRight.animate().cancel()
        binding.layoutRoot.animate().cancel()
        if (followed) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Restores WRAP_CONTENT because the animation leaves a fixed pixel width in the layout
            // params.
            binding.layoutRoot.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.requestLayout()
            binding.layoutFollow.alpha = 1f
            binding.layoutRoot.alpha = 1f
            // The followed icon is hidden again so only the follow layout shows.
            binding.ivRight.alpha = 0f
        }
    }
}
