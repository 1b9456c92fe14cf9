/*
 * Concrete input dialog that maps the base class's edit field and title, save and cancel views
 * onto the binding's edit field and title bar. Its constructor requires maxLength, so the base
 * dialog always applies a length limit.
 */
package com.lannonex.base.ui.dialog.input

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.databinding.EditInputDialogBinding
import com.lannonex.base.R

class EditInputDialog @JvmOverloads constructor(context: Context,
                                                title: String?,
                                                hintText: String?,
                                                contentText: String?,
                                                maxLength: Int) :
    BaseEditInputDialog<EditInputDialogBinding>(context, title, hintText, contentText, maxLength) {

    override fun getEditText(): EditText {
        return binding.editContent
    }

    override fun getCancelView(): TextView {
        return binding.titlebar.cancelButton
    }

    override fun getSaveView(): TextView {
        return binding.titlebar.saveButton
    }

    override fun getTitleView(): TextView {
        return binding.titlebar.titleView
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_edit_input
    }

    /**
     * The base onInitialize calls this with the constructor title, so the title bar is filled at
     * setup and again on each later call.
     */
    override fun setTitle(sequence: CharSequence?) {
        super.setTitle(sequence)
        // For a null title, an empty text is shown in the title
        // bar.
        binding.titlebar.setTitleText(sequence?.toString() ?: "")
    }
}
