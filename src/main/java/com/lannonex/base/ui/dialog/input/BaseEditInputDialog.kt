/*
 * Base for a text-entry dialog whose subclasses supply the edit field and the title, save and
 * cancel views. On initialize it sets the title, hint, text and optional length limit, then wires
 * save and cancel to throttled listeners. currentText holds the last committed text:
 * setContentText and saveCurrentText update it, and every dismiss resets the field to it. Callers
 * who want edits kept past a dismiss must call saveCurrentText before the dialog closes.
 */
package com.lannonex.base.ui.dialog.input

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.ktx.addMaxLength

/**
 * 复杂文本输入框基础类
 */
abstract class BaseEditInputDialog<B : ViewDataBinding>(
    context: Context,
    val title: String?,
    val hintText: String?,
    private val contentText: String?,
    val maxLength: Int? = null,
) : BaseBindingDialog<B>(context, R.style.base_dialog_edit), ClearableComponent {

    /**
     * 确定事件
     */
    var confirmCallback: ((String) -> Unit)? = null

    /**
     * Starts as the constructor text and is the value the field is reset to on dismiss.
     */
    private var currentText: String? = contentText

    fun getInputText(): String {
        return getEditText().text.toString()
    }

    abstract fun getEditText(): EditText

    abstract fun getCancelView(): TextView

    abstract fun getSaveView(): TextView

    abstract fun getTitleView(): TextView

    override fun getLayoutId() = R.layout.base_dialog_edit_input

    override fun onCleared() {
        super<ClearableComponent>.clear()
        confirmCallback = null
    }

    override fun onInitialize() {
        super.onInitialize()
        setTitle(title)
        getEditText().requestFocus()
        setContentText(contentText)
        getEditText().hint = hintText
        // A null maxLength adds no limit.
        maxLength?.let {
            getEditText().addMaxLength(it)
        }
        bindListeners()
    }

    fun setContentText(searchText: String?) {
        currentText = searchText
        getEditText().setText(searchText)
        // Puts the cursor after the last character of the new text.
        getEditText().setSelection(getEditText().length())
    }

    fun saveCurrentText() {
        currentText = getEditText().text.toString()
    }

    fun bindListeners() {
        // Restore the last saved text when the dialog is dismissed
        setOnDismissListener { setContentText(currentText) }
        // Both listeners use an 800 ms throttle and read state from this dialog when clicked.
        getSaveView().setOnClickListener(BaseEditInputDialogConfirmClickListener(800L, getSaveView(), this@BaseEditInputDialog))
        getCancelView().setOnClickListener(BaseEditInputDialogCancelClickListener(800L, getCancelView(), this@BaseEditInputDialog))
    }

    override fun isCancelable() = true

}
