/*
 * Shows the sign-in reward gifts in a horizontal list under a title image chosen by locale, plays
 * a scaled-down animation, and closes itself after a three-second countdown or on a tap.
 * onInitialize fills the views first and then starts the timer. Each tick of the timer writes the
 * remaining whole seconds into the subtitle, and its finish callback dismisses the dialog. The
 * timer handle is kept so that setting a dismiss listener can cancel it.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SignInGiftPlayingDialogBinding
import app.locale.LocaleManager
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.base.support.helper.CountDownTimer2
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.sign.GiftDTO
import android.content.DialogInterface.OnDismissListener
import com.lannonex.utils.ktx.ResourceUtils
import util.lifecycle.Timer
import java.util.Locale

//签到领取礼物动画
class HomeSignInGiftPlayingDialog(
    mContext: Context,
    var giftList: MutableList<GiftDTO>?,
) :
    BaseBindingDialog<SignInGiftPlayingDialogBinding>(mContext) {

    private val prizesAdapter by lazy { SignGiftPrizeAdapter(true) }
    /**
     * Null until startCountDown runs, so a dismiss listener set before onInitialize cancels
     * nothing.
     */
    private var countDownTimer: CountDownTimer2? = null

    override fun setOnDismissListener(listener: OnDismissListener?) {
        super.setOnDismissListener(listener)
        countDownTimer?.cancel()
    }

    override fun onInitialize() {
        super.onInitialize()
        initViews()
        startCountDown()
    }

    override fun getLayoutId(): Int = R.layout.app_sign_in_gift_playing_dialog

    override fun isCancelable(): Boolean = true

    private fun startCountDown() {
        //设置点击关闭事件
        binding.root.setOnClickListener(
            DebouncedClickListener(
                800,
                binding.root,
                this
            )
        )
        countDownTimer = CountDownTimer2(
            3000,
            1000,
            object : Timer {
                override fun schedule(millisUntilFinished: Long) {
                    // Integer division truncates the remaining milliseconds, so 2999 ms shows as 2
                    // and anything under 1000 shows as 0.
                    binding.subtitleText.text =
                        String.format(
                            ResourceUtils.getString(R.string.app_sign_in_count_down),
                            millisUntilFinished.div(1000)
                        )
                }

                /**
                 * Callback fired when the time is up.
                 */
                override fun start() {
                    dismiss()
                }
            }
        ).apply {
            start()
        }
    }

    private fun initViews() {
        //礼物列表
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = prizesAdapter
        prizesAdapter.setList(giftList)

        //设置显示的标题
        val locale: Locale = LocaleManager.getLocale()
        when {
            // Locale.equals compares language, country and variant, so en_US does not equal
            // ENGLISH and falls through to the default branch with the simplified title image.
            locale == Locale.ENGLISH -> {
                binding.iconImage.setImageResource(R.drawable.app_sign_in_reward_title_en)
            }
            locale == Locale.TRADITIONAL_CHINESE -> {
                binding.iconImage.setImageResource(R.drawable.app_sign_in_reward_title_tw)
            }
            else -> {
                binding.iconImage.setImageResource(R.drawable.app_sign_in_reward_title_cn)
            }
        }
        //播放动画
        binding.animationView.setScale(0.4f)
        binding.animationView.playAnimation()
    }

    //防抖动点击事件
    class DebouncedClickListener(
        private val interval: Long,
        private val view: View,
        private val dialog: HomeSignInGiftPlayingDialog,
    ) : View.OnClickListener {
        // 上次点击时间
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (((currentTime - lastClickTime) > interval) || (this as Any) is Checkable) {
                // 关闭弹窗
                lastClickTime = currentTime
                dialog.dismiss()
            }
        }
    }
}
