/*
 * Binds the base dialog to the base_debug_dialog_edit_input layout, taking the title bar's views
 * and etContent from its binding. maxLength is not nullable here, so a length limit is always
 * added to the field.
 */
package com.lannonex.base.support.widget.debug.input

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lannonex.base.R
import app.databinding.DebugEditInputBinding

class DebugEditInputDialog(
    context: Context,
    title: String?,
    hintText: String?,
    contentText: String?,
    maxLength: Int
) : DebugBaseEditInputDialog<DebugEditInputBinding>(context, title, hintText, contentText, maxLength) {
    override fun getTitleView(): TextView = binding.layoutTitlebar.titleView

    override fun getCancelView(): TextView = binding.layoutTitlebar.cancelButton

    override fun getSaveView(): TextView = binding.layoutTitlebar.saveButton

    override fun getContentEditText(): EditText {
        return binding.etContent
    }

    override fun getLayoutId(): Int {
        return R.layout.base_debug_dialog_edit_input
    }

    /**
     * Mirrors the title into the title bar, where a null title shows as empty text.
     */
    override fun setTitle(sequence: CharSequence?) {
        super.setTitle(sequence)
        binding.layoutTitlebar.setTitleText(sequence?.toString() ?: "")
    }
}
