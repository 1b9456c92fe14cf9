/*
 * A bottom sheet shows two named items and a cancel action, setting the item texts once during
 * onInitialize. Each click listener ignores clicks that come within 800 ms of its own last
 * accepted click. The item listeners read sel1 or sel2 at click time, run it and then dismiss the
 * dialog, while the cancel listener only dismisses.
 */
package com.lannonex.base.ui.dialog.common

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingBottomSheetDialog
import app.databinding.DoubleItemDialogBinding

class DoubleItemBottomDialog(
    mContext: Context,
    itemOneName: String,
    itemTwoName: String,
    itemOne: (() -> Unit)? = null,
    itemTwo: (() -> Unit)? = null
) : BaseBindingBottomSheetDialog<DoubleItemDialogBinding>(mContext) {
    /**
     * These names are copied into the views only by setItem during onInitialize, so later
     * assignments do not change the shown text.
     */
    var itmOneName = itemOneName
    var itmTwoName = itemTwoName
    /**
     * Reassigning sel1 or sel2 after setup still takes effect, because the listeners look them up
     * on each click.
     */
    var sel1: (() -> Unit)? = itemOne
    var sel2: (() -> Unit)? = itemTwo
    override fun getLayoutId() = R.layout.base_double_item_dialog

    override fun onInitialize() {
        super.onInitialize()

        setItem()
        setDebounceOnClick()

    }


    private fun setDebounceOnClick() {
        binding.tvCancel.setOnClickListener(DebouncedClickListener(800, binding.tvCancel,this))
        binding.tvSave.setOnClickListener(
            DebouncedCallbackClickListener(800,
                binding.tvSave,this) { sel1 }
        )
        binding.tvAlbums.setOnClickListener(
            DebouncedCallbackClickListener(800,
                binding.tvAlbums,this) { sel2 }
        )
    }
    /**
     * lastClickTime changes only on an accepted click, so the window is measured from the last
     * accepted click. Example: clicks at 10000, 10500 and 10900 ms; 500 is not over 800, so the
     * second is ignored, while 900 is, so the third is accepted.
     */
    class DebouncedClickListener(
        private val debounceMillis: Long, // 防抖时间（毫秒）
        private val action: View,
        private val dialog: DoubleItemBottomDialog
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentClickTime = SystemClock.elapsedRealtime()
            // 确保不是短时间内的重复点击
            if ((currentClickTime - lastClickTime) > debounceMillis || (this as Any) is Checkable) {
                lastClickTime = currentClickTime
                action as TextView
                dialog.dismiss()

            }
        }
    }
    /**
     * Same timing rule as DebouncedClickListener, but the accepted click also runs the callback
     * that is current at that moment.
     */
    class DebouncedCallbackClickListener(
        private val debounceMillis: Long, // 防抖时间（毫秒）
        private val action: View,
        private val dialog: DoubleItemBottomDialog,
        // 点击时再读取当前回调
        private val callback: () -> (() -> Unit)?
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentClickTime = SystemClock.elapsedRealtime()
            // 确保不是短时间内的重复点击
            if ((currentClickTime - lastClickTime) > debounceMillis || (this as Any) is Checkable) {
                lastClickTime = currentClickTime
                action as TextView
                // A null callback is skipped, but the dialog is still dismissed.
                callback()?.invoke()
                dialog.dismiss()

            }
        }
    }
    private fun setItem() {
        binding.tvSave.text = itmOneName

        binding.tvAlbums.text = itmTwoName
    }


}
