/*
 * Shows a bottom-anchored dialog with a cancel action and two red packet type options, each button
 * getting its own debounced click listener in onInitialize. A click that passes the debounce check
 * passes the choice to the registered TypeSelectListener, if there is one, and then dismisses the
 * dialog allowing state loss. The host registers the callback through setOnTypeSelectListener. The
 * reference is cleared in onDestroyView, so the dialog stops holding it once its view is gone.
 */
package com.lannonex.live.ui.redpacket.post

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import live.databinding.RedPacketTypeDialogBinding

class RedPacketTypeDialogFragment : BaseBindingDialogFragment<RedPacketTypeDialogBinding>() {

    /**
     * Closes the dialog without notifying the callback. lastClickTime belongs to each listener
     * instance, so each button debounces on its own.
     */
    internal class DismissClickListener(
        private val clickInterval: Long,
        private val target: View,
        private val fragment: RedPacketTypeDialogFragment,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or stretch
            // the interval. With 800: a click at 10000 sets lastClickTime, one at 10500 differs by
            // 500 and is dropped, and one at 10900 differs by 900 and passes.
            val currentTime = SystemClock.elapsedRealtime()
            // 防抖：间隔内的重复点击被忽略
            if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    internal class FirstOptionClickListener(
        private val clickInterval: Long,
        private val target: View,
        private val fragment: RedPacketTypeDialogFragment,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                // The callback runs before the dismiss. A null listener skips it, but the dialog
                // still closes.
                fragment.typeSelectListener?.onNormalSelected()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    internal class SecondOptionClickListener(
        private val clickInterval: Long,
        private val target: View,
        private val fragment: RedPacketTypeDialogFragment,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                fragment.typeSelectListener?.onLuckySelected()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Can be read from outside, but is only assigned through setOnTypeSelectListener or cleared in
     * onDestroyView.
     */
    var typeSelectListener: TypeSelectListener? = null
        private set

    override fun getLayoutResId(): Int {
        return R.layout.live_red_packet_type_dialog
    }

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun onInitialize() {
        super.onInitialize()
        binding.cancelText.setOnClickListener(
            DismissClickListener(
                800,
                binding.cancelText,
                this
            )
        )
        binding.randomTypeText.setOnClickListener(
            FirstOptionClickListener(
                800,
                binding.randomTypeText,
                this
            )
        )
        binding.normalTypeText.setOnClickListener(
            SecondOptionClickListener(
                800,
                binding.normalTypeText,
                this
            )
        )
    }

    fun setOnTypeSelectListener(listener: TypeSelectListener?) {
        typeSelectListener = listener
    }

    interface TypeSelectListener {

        fun onNormalSelected()

        fun onLuckySelected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        typeSelectListener = null
    }
}
