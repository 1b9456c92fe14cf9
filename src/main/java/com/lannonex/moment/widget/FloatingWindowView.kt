/*
 * Shows a floating card with a name and avatar, then animates floatingParent: a 300 ms
 * scale-and-slide entry hands off to a 500 ms nudge back to translationX 0, which alternates with
 * a nudge out to 10 while loopCount allows, and a fade during the last outward nudge hides the
 * card. showContent builds the nudge animators, so it must run before startEntryAnimation.
 * onLayout records the width used for the slide-in target, and cancelling or detaching stops every
 * animator.
 */
package com.lannonex.moment.widget

import android.animation.Animator
import com.lannonex.utils.ktx.dp
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.moment.R
import moment.databinding.FloatingWindowViewBinding
import com.lannonex.utils.ClearListener
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.setLayoutHeight
import com.lannonex.utils.ktx.setLayoutSize

class FloatingWindowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ClearListener {

    // VIEW Binding
    private var binding: FloatingWindowViewBinding? = null

    // 动画移出
    private var shiftOutAnimator: ObjectAnimator? = null

    // 动画回
    private var shiftBackAnimator: ObjectAnimator? = null

    // 透明动画
    private var fadeOutAnimation: AlphaAnimation? = null

    private var pulseAnimator: ObjectAnimator? = null

    // 滑入动画（初次出现时）
    private var slideInAnimator: ObjectAnimator? = null

    // x 轴缩放
    private var scaleXAnimator: ObjectAnimator? = null

    // y 轴缩放
    private var scaleYAnimator: ObjectAnimator? = null

    // 缩放动画管理器
    private var animatorSet: AnimatorSet? = null

    // 循环计数器
    private var loopCount = 0

    // 是否正在执行透明动画
    private var fading = false

    // 父布局宽度
    private var containerWidth: Int? = null

    // 屏幕宽度
    private val screenWidth: Int by lazy { ScreenUtils.getScreenWidth(context) }

    init {
        inflateView(context)
    }

    // 取消所有动画
    fun cancelAnimations() {
        // An Animator fires onAnimationCancel before onAnimationEnd, so the canceled flags in the
        // listeners stop the chain from starting its next step.
        shiftOutAnimator?.cancel()
        shiftBackAnimator?.cancel()
        fadeOutAnimation?.cancel()
        pulseAnimator?.cancel()
        slideInAnimator?.cancel()
        scaleYAnimator?.cancel()
        scaleXAnimator?.cancel()
        animatorSet?.cancel()
    }

    // 加载布局
    fun inflateView(context: Context) {
        binding = FloatingWindowViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun restartAnimation() {
        // If loopCount were left above 5 from an earlier cycle, the first shiftBackAnimator end
        // would push it further past 5 and start no outward nudge.
        loopCount = 0
        startEntryAnimation()
    }

    // 设置内容
    fun showContent(content: String? = null, name: String? = null) {
        // 这里设置内容后，需要等待一段时间，view 渲染完成后才知道最终的布局尺寸
        binding?.run {
            nameText.text = name
            avatarImage.loadImage(content, radius = 4.dp)
            // Posting defers the check until after the pending layout pass, because
            // nameText.lineCount only reflects the new text once it has been laid out.
            backgroundView.post {
                adjustAvatarLayout(this, this@FloatingWindowView)
            }
        }
        setupAnimations()
    }

    override fun onCleared() {
        super.onCleared()
        cancelAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        containerWidth = binding?.floatingParent?.measuredWidth
    }

    // 初始化动画
    fun setupAnimations() {

        // 第一轮：滑出动画
        shiftOutAnimator = ObjectAnimator.ofFloat(binding?.floatingParent, "translationX", 0f, 10f)
        // 第二轮：回到原位
        shiftBackAnimator = ObjectAnimator.ofFloat(binding?.floatingParent, "translationX", 10f, 0f)
        // 透明动画
        fadeOutAnimation = AlphaAnimation(1f, 0.1f)
        fadeOutAnimation?.duration = 300L
        // The alpha change is not kept once the animation ends, so the end listener hides
        // floatingParent through isVisible, and startEntryAnimation shows it again.
        fadeOutAnimation?.fillAfter = false
        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                fading = false
                binding?.floatingParent?.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })

        // 第一轮动画结束触发第二轮动画
        shiftOutAnimator?.run {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                // Because onAnimationEnd also follows a cancel, this flag keeps a cancelled run
                // from starting shiftBackAnimator; it resets at the next start.
                private var canceled = false
                override fun onAnimationStart(animation: Animator) { canceled = false }
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) shiftBackAnimator?.start()
                }
                override fun onAnimationCancel(animation: Animator) { canceled = true }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                onShiftUpdate(it)
            }
        }

        // 第二轮动画结束
        shiftBackAnimator?.run {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                private var canceled = false
                override fun onAnimationStart(animation: Animator) { canceled = false }
                override fun onAnimationEnd(animation: Animator) {
                    // The pre-increment counts this run first. Ends 1 to 5 start another outward
                    // nudge and the sixth end stops, giving six back nudges after the entry and
                    // five outward ones.
                    if (!canceled && ++loopCount <= 5) {
                        shiftOutAnimator?.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) { canceled = true }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun onShiftUpdate(animator: ValueAnimator) {
        if (loopCount < 5) return
        val currentPlayTime = animator.currentPlayTime
        // The fade starts once playback passes 200 ms of the 500 ms nudge; started at 210 ms, the
        // 300 ms fade ends near 510 ms, about when the nudge does.
        if (currentPlayTime < 200 || currentPlayTime >= 501) return
        if (!fading) {
            fading = true
            binding?.floatingParent?.run {
                startAnimation(fadeOutAnimation)
            }
        }
    }

    // 启动动画
    fun startEntryAnimation() {
        binding?.floatingParent?.isVisible = true
        // For example, if screenWidth is 1080, 115.dp and 132.dp come to 345 and 396, and
        // containerWidth is 600, the slide runs from 735 to 84; with containerWidth still null it
        // ends at 684.
        slideInAnimator = ObjectAnimator.ofFloat(binding?.floatingParent, "translationX", (screenWidth - 115.dp).toFloat(), (screenWidth - 132.dp - (containerWidth ?: 0)).toFloat())
        scaleXAnimator = ObjectAnimator.ofFloat(binding?.floatingParent, "scaleX", 0f, 0.5f, 1f)
        scaleYAnimator = ObjectAnimator.ofFloat(binding?.floatingParent, "scaleY", 0f, 0.5f, 1f)
        animatorSet = AnimatorSet()
        animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(slideInAnimator)
        animatorSet?.duration = 300
        animatorSet?.start()
        // An uncancelled end hands off to shiftBackAnimator, which stays null until
        // setupAnimations has run.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationStart(animation: Animator) { canceled = false }
            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) shiftBackAnimator?.start()
            }
            override fun onAnimationCancel(animation: Animator) { canceled = true }
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    companion object {
        // 适配头像布局
        private fun adjustAvatarLayout(binding: FloatingWindowViewBinding, view: FloatingWindowView) {
            // A lineCount of 1 keeps the default 56.dp height. Any other count, including 0 for
            // text that is not laid out yet, takes the taller 72.dp branch.
            val layoutCount = binding.nameText.lineCount
            if (layoutCount == 1) {
                // 不需要适配，直接设置默认布局高度
                binding.backgroundView.setLayoutHeight(56.dp)
                return
            }
            // 提高布局高度 16dp
            binding.backgroundView.setLayoutHeight(72.dp)
            // 头像图片调整为在中间
            ConstraintSet().apply {
                clone(view.binding?.floatingParent)
                val avatarImageId = R.id.iv_avatar
                // Clearing drops every existing avatar constraint, so the new start, top and
                // bottom links do not combine with the old ones.
                clear(avatarImageId)
                // 约束开始
                connect(avatarImageId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // 约束顶部底部
                connect(avatarImageId, ConstraintSet.TOP, R.id.v_bg, ConstraintSet.TOP)
                connect(avatarImageId, ConstraintSet.BOTTOM, R.id.v_bg, ConstraintSet.BOTTOM)
                // 指定姓名的顶部底部约束
                val nameTextId = R.id.tv_name
                connect(nameTextId, ConstraintSet.TOP, avatarImageId, ConstraintSet.TOP)
                connect(nameTextId, ConstraintSet.BOTTOM, avatarImageId, ConstraintSet.BOTTOM)
                // 设置外间距
                setMargin(avatarImageId, ConstraintSet.START, 18.dp)
                applyTo(view.binding?.floatingParent)
            }
            view.binding?.avatarImage?.setLayoutSize(36.dp, 36.dp)
        }
    }
}
