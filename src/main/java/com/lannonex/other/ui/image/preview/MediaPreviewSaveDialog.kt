/*
 * Bottom sheet, 169 dp tall, offering cancel and save actions for a previewed image. onInitialize
 * attaches debounced listeners to both buttons. The save listener runs saveCallback and then
 * dismisses, while the cancel listener only dismisses. Because dismiss clears saveCallback, the
 * callback must be invoked before dismiss, and it can fire again only if it is reassigned.
 */
package com.lannonex.other.ui.image.preview

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.binding.MediaPreviewSaveDialogBinding
import com.lannonex.base.core.component.BaseBindingBottomSheetDialog
import com.lannonex.other.R
import com.lannonex.utils.ktx.dp

class MediaPreviewSaveDialog(mContext: Context,block: (() -> Unit)? = null) : BaseBindingBottomSheetDialog<MediaPreviewSaveDialogBinding>(mContext) {

    /**
     * Taken from the constructor's block and set back to null in dismiss.
     */
    var saveCallback: (() -> Unit)? = null

    init {
        this.saveCallback = block
    }

    override fun getLayoutId(): Int {
        return R.layout.other_media_preview_save_dialog
    }

    override fun getBottomSheetHeight(): Int {
        return 169.dp
    }

    fun bindClickListeners() {
        // 取消按钮
        binding.cancelButton.setOnClickListener(DebouncedDismissListener(800, binding.cancelButton, this))

        // 保存按钮
        binding.saveButton.setOnClickListener(DebouncedCallbackListener(800, binding.saveButton, this))
    }

    /**
     * 取消按钮
     */
    private class DebouncedDismissListener(
        private val interval: Long,
        private val view: View,
        private val dialog: MediaPreviewSaveDialog
    ) : View.OnClickListener {
        /**
         * Time of the last accepted click; ignored clicks leave it unchanged. With the 800 ms
         * interval, of clicks at 1000 and 1500 ms only the first is accepted, while one at 1900 ms
         * passes because 1900 - 1000 = 900 > 800.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                (view as TextView).let {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 保存按钮
     */
    private class DebouncedCallbackListener(
        private val interval: Long,
        private val view: View,
        private val dialog: MediaPreviewSaveDialog
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                (view as TextView).let {
                    // Invoked before dismiss, because dismiss sets saveCallback to null.
                    dialog.saveCallback?.invoke()
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()

        bindClickListeners()
    }

    override fun dismiss() {
        super.dismiss()

        saveCallback = null
    }
}
