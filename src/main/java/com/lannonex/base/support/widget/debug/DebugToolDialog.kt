/*
 * Bottom sheet debug tool, shown only in debuggable builds, that holds the build environment list
 * and an ISO country code row. Tapping the ISO row opens an input dialog through showEditDialog.
 * The callback chain then saves the text, refreshes the row through refreshIso and dismisses the
 * input dialog.
 */
package com.lannonex.base.support.widget.debug

import android.content.Context
import com.lannonex.utils.ktx.dp
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingBottomSheetDialog
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.widget.debug.input.DebugEditInputDialog
import com.garrilix.titlebar.setOnLeftClickListener
import app.databinding.DebugToolBinding
import logging.LogWriter

/**
 * debug 工具
 *
 */

class DebugToolDialog(context: Context) : BaseBindingBottomSheetDialog<DebugToolBinding>(context) {

    override fun getLayoutId(): Int = R.layout.base_debug_dialog_tool

    override fun getBottomSheetHeight(): Int {
        return 700.dp
    }

    fun getHideHeight(): Int {
        return 500.dp
    }

    override fun onInitialize() {
        super.onInitialize()
        initRecycler()
        initEvent()
    }

    fun allowDragTouchOutside(): Boolean {
        return false
    }

    override fun show() {
        // In any other build the sheet is not shown and only a warning is logged.
        if (ProjectHelper.isDebuggable()) {
            super.show()
        } else {
            LogWriter.logW("DebugToolDialog", "非开发环境")
        }
    }

    private fun initEvent() {
        binding.titlebar.setOnLeftClickListener { dismiss() }

        binding.cmiIso.setOnClickListener(DebouncedMenuClickListener(800,binding.cmiIso, this@DebugToolDialog))
    }

    private fun initRecycler() {
        binding.recyclerView.adapter = DebugBuildTypeAdapter(context)
        // Shows the stored ISO code on the row when the sheet opens; later saves refresh it again.
        refreshIso()
    }

    fun refreshIso() {
        binding.cmiIso.setRightText(ProjectHelper.getISO())
    }

    /**
     * 编辑输入框
     *
     * @param title      标题
     * @param content    初始内容
     * @param hint       输入框提示
     * @param onComplete 完成回调
     */
    fun showEditDialog(
        title: String, content: String? = null, hint: String? = null,
        onComplete: (String.() -> Unit)? = null
    ) {
        val dialog = DebugEditInputDialog(
            context, title, hint, content, Int.MAX_VALUE
        )
        // The wrapper runs onComplete with the entered text as receiver and then dismisses the
        // input dialog.
        dialog.setConfirmCallback(EditDialogCompleteCallback(onComplete, dialog))
        dialog.show()
    }




}
