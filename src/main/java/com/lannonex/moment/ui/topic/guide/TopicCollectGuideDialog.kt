/*
 * Shows a guide dialog with a locale-specific image and two buttons. Callers assign firstCallback
 * and secondCallback; tvGo runs the first and tvOk runs the second, each receiving the dialog.
 * Each button has its own listener that drops repeat clicks within an 800 ms window, measured with
 * elapsedRealtime. The dialog cannot be cancelled, so it closes only when something calls dismiss,
 * for example one of the callbacks. dismiss also clears both callbacks.
 */
package com.lannonex.moment.ui.topic.guide

import android.app.Activity
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.moment.R
import moment.databinding.CollectGuideDialogBinding
import java.util.Locale
import app.locale.LocaleManager

class TopicCollectGuideDialog(activity: Activity) : BaseBindingDialog<CollectGuideDialogBinding>(activity) {

    /**
     * Run when tvGo is clicked. If it is still null, the click does nothing.
     */
    var firstCallback: ((TopicCollectGuideDialog) -> Unit)? = null

    /**
     * Run when tvOk is clicked. If it is still null, the click does nothing.
     */
    var secondCallback: ((TopicCollectGuideDialog) -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
        // Both callbacks are cleared after closing, so the dialog no longer holds the caller's
        // lambdas and later clicks invoke nothing.
        firstCallback = null
        secondCallback = null
    }

    override fun getLayoutId() = R.layout.moment_topic_collect_guide_dialog

    override fun onInitialize() {
        super.onInitialize()
        // Back presses and taps outside the dialog do not close it, so the callbacks or other code
        // must call dismiss.
        setCancelable(false)
        // Width is fixed at 285dp converted to pixels, and height wraps the content.
        window?.setLayout(285.dp, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses Locale equality, so only zh_CN and zh_TW get the Chinese images. Any other locale,
        // such as zh_HK, falls back to the English image.
        val imageRes = when (LocaleManager.getLocale()) {
            Locale.SIMPLIFIED_CHINESE -> {
                R.drawable.moment_topic_collect_guide_zh
            }
            Locale.TRADITIONAL_CHINESE -> {
                R.drawable.moment_topic_collect_guide_zh_tw
            }
            else -> {
                R.drawable.moment_topic_collect_guide_en
            }
        }
        binding.ivImage.setImageResource(imageRes)
        // Each button gets its own listener, so the two debounce windows are tracked separately.
        binding.tvGo.setOnClickListener(FirstButtonClickListener(800L, binding.tvGo, this))
        binding.tvOk.setOnClickListener(SecondButtonClickListener(800L, binding.tvOk, this))
    }


    /**
     * Debounces clicks on tvGo and forwards them to the dialog's firstCallback.
     */
    class FirstButtonClickListener(
            private val delayMillis: Long,// 防抖时间间隔
            private val target: View, // 被点击的按钮View
            private val dialog: TopicCollectGuideDialog
    ) : View.OnClickListener {

        /**
         * 上一次有效点击时间
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime() //系统开机到现在的时间

            // Only clicks that pass this check move lastClickTime. For example, with clicks at
            // 10000, 10500 and 10900 ms, the second is dropped because 500 is not over 800, and
            // the third passes because 900 is.
            if (currentTime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = currentTime

                val view = (target as TextView)
                dialog.firstCallback?.invoke(dialog)
            }
        }

    }

    /**
     * Same debounce as FirstButtonClickListener, but it forwards tvOk clicks to secondCallback.
     */
    class SecondButtonClickListener(
            private val delayMillis: Long,// 防抖时间间隔
            private val target: View, // 被点击的按钮View
            private val dialog: TopicCollectGuideDialog
    ) : View.OnClickListener {

        /**
         * 上一次有效点击时间
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime() //系统开机到现在的时间

            if (currentTime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = currentTime

                val view = (target as TextView)
                dialog.secondCallback?.invoke(dialog)
            }
        }

    }

}
