/*
 * Shows a small popup offering a copy action and, when asked, a delete action. Each action's view
 * gets its own throttled click listener that reads the matching callback from this popup at click
 * time, runs it and then dismisses the popup.
 */
package com.lannonex.base.ui.dialog.copy

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.view.View
import app.databinding.CopyDeleteDialogBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.utils.ktx.showAnchored

/**
 *  desc   : 复制删除dialog
 */

class CopyDialog(
    val context: Context,
    isShowDelete: Boolean? = null,
    var copyCallback: (() -> Unit)? = null,
    var deleteCallback: (() -> Unit)? = null
) :
    BaseBindingPopupWindow<CopyDeleteDialogBinding>(
        context
    ) {
    init {
        // Only an explicit true shows the delete entry and its divider; null and false both hide
        // them.
        if (isShowDelete == true) {
            binding.deleteText.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
            binding.deleteText.visibility = View.GONE
        }
    }

    fun showAtPosition(root: View, x: Int, y: Int) {
        showAnchored(root, x, y, 140.dp, 46.dp, 0, 0, 0, 0)
    }

    fun showAboveView(view: View) {
        val yoff = -(view.measuredHeight + 45.dp)   //dialog 距离view底部的距离,加dialog自身的高度
        showAsDropDown(view, 0, yoff)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_copy_delete_dialog
    }

    override fun onInitialize() {
        super.onInitialize()
        bindClickListeners()
        isOutsideTouchable = true
    }

    fun bindClickListeners() {
        // The listeners keep a reference to this popup rather than the callbacks themselves, so
        // callbacks assigned after construction are still the ones invoked.
        binding.copyText.setOnClickListener(CopyDialogCopyClickListener(800L, binding.copyText, this@CopyDialog))
        binding.deleteText.setOnClickListener(CopyDialogDeleteClickListener(800L, binding.deleteText, this@CopyDialog))
    }
}
