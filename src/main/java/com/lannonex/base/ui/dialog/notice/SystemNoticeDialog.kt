/*
 * Shows a notice from a DialogBean with a title and scrollable content. When coerce is true, the
 * close and confirm controls are hidden and tapping outside no longer dismisses it. Every click on
 * close or confirm is throttled and dismisses the dialog. Each time the dialog is shown, the
 * notice is recorded through NoticeDialogHelper.
 */
package com.lannonex.base.ui.dialog.notice

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.WindowManager
import androidx.core.view.isGone
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.base.data.model.common.DialogBean
import com.lannonex.base.support.helper.NoticeDialogHelper
import com.lannonex.utils.ktx.setThrottledClick
import app.databinding.SystemNoticeDialogBinding

class SystemNoticeDialog(context: Context, private val data: DialogBean) :
    BaseBindingDialog<SystemNoticeDialogBinding>(context) {

    private var cancelable = true

    override fun getLayoutId() = R.layout.base_dialog_system_notice

    override fun onInitialize() {
        super.onInitialize()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // A null coerce counts as false, so the notice stays dismissable unless coerce is
        // explicitly true.
        cancelable = !(data.coerce ?: false)
        // 设置窗口行为
        setupDismissBehavior()
        // 绑定内容
        bindContent()
    }


    private fun setupDismissBehavior() {
        // 配置窗口可交互
        setCanceledOnTouchOutside(cancelable)
        // 防止弹框被返回键关闭
        setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }
    }

    private fun bindContent() {
        binding.close.isGone = !cancelable
        binding.btn.isGone = !cancelable

        binding.content.movementMethod = ScrollingMovementMethod.getInstance()
        binding.title.text = data.title ?: ""
        binding.content.text = data.content ?: ""
        binding.close.setThrottledClick {
            dismiss()
        }
        binding.btn.setThrottledClick {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so the notice is marked only once show has been called without
        // throwing.
        NoticeDialogHelper.markShown(data)
    }
}
