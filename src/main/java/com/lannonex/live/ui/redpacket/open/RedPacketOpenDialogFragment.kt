/*
 * Shows a full-screen red packet dialog built from the RedPacketInfo passed in its arguments, in
 * one of three layouts: already picked up by the user, still openable, or closed with a state
 * label. Tapping the open image starts a looping coin-flip animation, disables the button and asks
 * RedPacketViewModel to open the packet. The observer on redPacketInfoState then either reveals
 * the result or stops the flip and re-enables the button. The shared RedPacketHandler is told when
 * a packet's id should leave its list and its message state needs refreshing. The animators are
 * shared fields that are cancelled together when the view is destroyed.
 */
package com.lannonex.live.ui.redpacket.open

import com.lannonex.utils.ktx.setThrottledClick
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import bundle.createBundle
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.redpacket.RedPacketViewModel
import com.lannonex.live.ui.room.audio.redpacket.RedPacketHandler
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.RedPacketOpenBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class RedPacketOpenDialogFragment :
    Hilt_RedPacketOpenDialogFragment<RedPacketOpenBinding>() {

    /**
     * This is evaluated when the fragment is constructed, so it uses the room context current at
     * that moment. It is null when there is no context or no handler registered under
     * RedPacketHandler's simple name.
     */
    private val redPacketHandler: RedPacketHandler? = getRoomContext()?.let { roomContext ->
        roomContext.getHandler(RedPacketHandler::class.java.simpleName) as RedPacketHandler?
    }
    private var redPacketInfo: RedPacketInfo? = null

    private val viewModel: RedPacketViewModel by superViewModels()

    private var collapseAnimator: ObjectAnimator? = null
    private var expandAnimator: ObjectAnimator? = null
    private var fadeOutButtonAnimator: ObjectAnimator? = null
    private var fadeOutOpenAnimator: ObjectAnimator? = null
    private var flipAnimatorSet: AnimatorSet? = null
    /**
     * This is read by the flip set's end listener: true means stop and reset scaleX, false means
     * loop again. It must be set before flipAnimatorSet.cancel(), because cancelling an
     * AnimatorSet also fires onAnimationEnd.
     */
    private var animationCancelled: Boolean = false

    override fun getLayoutResId(): Int = R.layout.live_red_packet_open_dialog

    override fun getTheme(): Int = com.lannonex.base.R.style.base_dialog_fullscreen_no_anim

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // If the argument is missing, this stays null and nothing is bound or reported below.
        redPacketInfo = arguments?.getSerializable("red_packet_info") as RedPacketInfo?
        getRedPacketViewModel().redPacketInfoState.observe(
            this,
            {
                // isAdd is false, so this packet's id leaves the handler's unopened ids.
                redPacketHandler?.updatePacketId(isAdd = false, it.redPacket?.id)
                // This is the success path, so the packet state from the response replaces the one
                // passed in before revealContent runs.
                redPacketHandler?.refreshRedPacketMessageState(it)
                redPacketInfo = it
                revealContent()
            },
            {
                // On failure the flip stops and the button becomes tappable again so the user can
                // retry.
                pauseFlipAnimation()
                binding.openImage.isEnabled = true
                reportError(it)
            },
        )

        redPacketInfo?.let {
            bindRedPacketInfo(it)

            // A packet that cannot be opened, or was already picked up by this user, will never
            // get an open response, so its id is removed and its message refreshed right away. A
            // null redPacket makes the first test false, not true.
            if ((it.redPacket?.isCanOpen() == false) || it.selfPickup) {
                redPacketHandler?.updatePacketId(isAdd = false, id = it.redPacket?.id)
                redPacketHandler?.refreshRedPacketMessageState(it)
            }
        }

        // 启动红包打开动画
        playEntranceAnimation()
    }

    /**
     * Each branch sets every visibility it touches, so this can run again after an open response
     * to switch layouts. A null redPacket leaves the views unchanged.
     */
    private fun bindRedPacketInfo(it: RedPacketInfo) {
        it.redPacket?.let { redPacket ->
            binding.avatarImage.loadAvatarUrl(redPacket.userInfo?.uAvatar)
            binding.userNameText.text = redPacket.userInfo?.remarkOrNickName
            binding.wishDescText.text = redPacket.redPacketMessage

            if (it.selfPickup) {
                binding.openLayout.isVisible = false
                binding.coinGetLayout.isVisible = true
                binding.walletText.isVisible = true

                binding.wishDescText.isVisible = true
                binding.detailLayout.isVisible = true
                binding.stateText.isVisible = false
                // In the self-pickup layout only the open layout and state label stay hidden.
                binding.coinText.text = it.selfPickupGoldAmount.toString()
            }

            else if (redPacket.isCanOpen()) {
                binding.openLayout.isVisible = true
                binding.coinGetLayout.isVisible = false
                binding.walletText.isVisible = false

                binding.detailLayout.isVisible = false
                binding.stateText.isVisible = false
            }

            else {
                binding.openLayout.isVisible = false
                binding.coinGetLayout.isVisible = false
                binding.walletText.isVisible = false

                binding.wishDescText.isVisible = true
                binding.detailLayout.isVisible = true
                binding.stateText.isVisible = true
                // Only "EXPIRED" gets its own text; "RECEIVED" and any unrecognised state both
                // show the received text.
                binding.stateText.text = when (redPacket.redPacketState) {
                    "EXPIRED" -> {
                        getString(R.string.live_red_packet_state_expired)
                    }

                    "RECEIVED" -> {
                        getString(R.string.live_red_packet_state_received)
                    }

                    else -> {
                        getString(R.string.live_red_packet_state_received)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The info is stored under the same "red_packet_info" key that onInitializeAfter reads
         * back.
         */
        fun newInstance(redPacketInfo: RedPacketInfo): RedPacketOpenDialogFragment {
            val fragment = RedPacketOpenDialogFragment()
            fragment.arguments = createBundle("red_packet_info" to redPacketInfo)
            return fragment
        }
    }
    override fun onInitialize() {
        super.onInitialize()
        binding.closeIcon.setThrottledClick {
            // Each click reports a different fixed code to RoomStatisticsReporter before acting.
            RoomStatisticsReporter.reportRoomClick(getRoomContext()?.roomId, 23)
            dismissAllowingStateLoss()
        }
        binding.openImage.setThrottledClick {
            RoomStatisticsReporter.reportRoomClick(getRoomContext()?.roomId, 21)
            // The flip restarts before the null check, and the button is disabled only once a
            // request is actually sent. This keeps repeat taps from firing a second open while one
            // is pending.
            resumeFlipAnimation() // 继续播放翻转动画
            redPacketInfo?.redPacket?.let {
                binding.openImage.setEnabled(false)
                getRedPacketViewModel().openRedPacket(it)
            }
        }
        binding.detailLayout.setThrottledClick {
            RoomStatisticsReporter.reportRoomClick(getRoomContext()?.roomId, 22)
            H5Navigator.jumpByPath("/redpacket-detail?id=${redPacketInfo?.redPacket?.id}", "FULL")
        }

        // 初始化动画
        setupAnimations()
    }

    /**
     * 设置所有动画
     */
    private fun setupAnimations() {
        // 1. 初始化淡出动画
        fadeOutButtonAnimator = ObjectAnimator.ofFloat(binding.openImage, "alpha", 1f, 0f).apply {
            // Rebinding waits for the button fade to finish, so the new layout appears only once
            // the open image is invisible.
            duration = 300 // 0.3秒
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    redPacketInfo?.let { bindRedPacketInfo(it) }
                }
            })
        }


        // This fades the whole open layout alongside the button's own fade.
        fadeOutOpenAnimator = ObjectAnimator.ofFloat(binding.openLayout, "alpha", 1f, 0f).apply {
            duration = 300 // 0.3秒
        }
        // 2. 初始化X轴缩小动画
        collapseAnimator = ObjectAnimator.ofFloat(binding.openImage, "scaleX", 1f, 0f)

        // 3. 初始化X轴放大动画
        expandAnimator = ObjectAnimator.ofFloat(binding.openImage, "scaleX", 0f, 1f).apply {
            duration = 300
        }

        collapseAnimator?.duration = 300

        // 设置动画集合
        flipAnimatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            // One cycle is expand (0 to 1) then collapse (1 to 0), 300 ms each, so a full flip
            // takes 600 ms, and the end listener restarts it.
            playSequentially(expandAnimator, collapseAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 如果动画没有被取消，则继续循环
                    if (!animationCancelled) {
                        // This restarts the whole sequence for as long as animationCancelled stays
                        // false.
                        flipAnimatorSet?.start()
                    } else {
                        // 如果动画被取消，重置到初始状态
                        binding.openImage.scaleX = 1f
                    }
                }
            })
        }
    }

    /**
     * 开始显示内容动画序列
     */
    private fun revealContent() {
        // This reads the visibility set by the last bind, before the rebind in
        // fadeOutButtonAnimator's end listener runs. The three views start the fade-in from alpha
        // 0 only when the detail layout is already shown.
        if (binding.detailLayout.visibility == View.VISIBLE) {
            binding.detailLayout.alpha = 0f
            binding.coinGetLayout.alpha = 0f
            binding.walletText.alpha = 0f
            binding.detailLayout.animate().alpha(1f).setDuration(300).start()
            binding.coinGetLayout.animate().alpha(1f).setDuration(300).start()
            binding.walletText.animate().alpha(1f).setDuration(300).start()
        }
        fadeOutButtonAnimator?.start()
        fadeOutOpenAnimator?.start()

        // 停止翻转动画
        pauseFlipAnimation()
    }

    /**
     * 暂停翻转动画
     */
    private fun pauseFlipAnimation() {
        animationCancelled = true
        flipAnimatorSet?.cancel()
    }

    /**
     * 恢复翻转动画
     */
    private fun resumeFlipAnimation() {
        // The flag is cleared first so that the end listener keeps the loop going.
        animationCancelled = false
        flipAnimatorSet?.start()
    }

    /**
     * 播放入场动画
     */
    private fun playEntranceAnimation() {
        // 初始化状态
        binding.rootLayout.scaleX = 0f
        // The root starts collapsed and transparent, then grows and fades in over 300 ms.
        binding.rootLayout.scaleY = 0f
        binding.rootLayout.alpha = 0f

        // 播放入场动画
        binding.rootLayout.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The open image is disabled for the entrance animation so it cannot be tapped
                    // while the dialog is still growing.
                    binding.openImage.isEnabled = false
                }
                override fun onAnimationEnd(animation: Animator) {
                    binding.openImage.isEnabled = true
                }
            })
            .start()
    }

    private fun getRedPacketViewModel() = viewModel

    fun getRoomContext(): RoomContext? = currentRoomContext

    override fun onDestroyView() {
        super.onDestroyView()
        // Every running animation is cancelled here so that no listener touches the binding after
        // the view is gone.
        binding.rootLayout.animate().cancel()
        binding.detailLayout.animate().cancel()
        binding.coinGetLayout.animate().cancel()
        binding.walletText.animate().cancel()

        fadeOutButtonAnimator?.cancel()
        fadeOutOpenAnimator?.cancel()
        // The flag is set before cancel so that the flip's end listener does not start it again.
        animationCancelled = true
        flipAnimatorSet?.cancel()
    }

    override fun onStart() {
        // Back presses and outside touches cannot dismiss the dialog; only the close icon does.
        dialog?.setCancelable(false)
        super.onStart()
    }

    override fun getWindowGravity(): Int {
        // The dialog window is anchored to the top of the screen.
        return Gravity.TOP
    }
}
