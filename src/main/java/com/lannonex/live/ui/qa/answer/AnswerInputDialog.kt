/*
 * Bottom-sheet dialog for typing an answer. It opens with the keyboard showing and the field
 * filled with any initial text. The send button is enabled only while the field holds text, and an
 * anonymous flag can be toggled from either the icon or its label. Tapping send passes the trimmed
 * text and the flag to onSubmit. The dialog does not dismiss itself on submit; the callback
 * receives the dialog and can decide what to do with it.
 */
package com.lannonex.live.ui.qa.answer

import android.app.Activity
import com.lannonex.utils.ktx.getColor
import android.view.Gravity
import android.view.WindowManager
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.utils.KeyboardUtils
import androidx.core.widget.doAfterTextChanged
import live.databinding.QaAnswerInputDialogBinding

class AnswerInputDialog(activity: Activity, private val initialContent: String? = null) :
    BaseBindingDialog<QaAnswerInputDialogBinding>(activity, R.style.base_bottom_sheet_dialog) {

    /**
     * Starts false and changes only through toggleAnonymous; onInitialize does not redraw the icon
     * for this starting value.
     */
    private var anonymous = false
    
    var onSubmit: ((dialog: AnswerInputDialog, content: String, anonymous: Boolean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return com.lannonex.live.R.layout.live_qa_answer_input_dialog
    }

    override fun onInitialize() {
        super.onInitialize()

        // 配置Dialog行为
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        
        binding.etContent.requestFocus()
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, giving a full-width
        // window sized to its content.
        setWindowLayout(-1, -2)
        setWindowGravity(Gravity.BOTTOM)

        // Runs before the text listener is attached, so prefilling does not pass through
        // doAfterTextChanged; the following updateSubmitState sets the button from the prefilled
        // text.
        setContent(initialContent)

        updateSubmitState()

        // 匿名开关
        binding.icAnonymous.setOnClickListener {
            toggleAnonymous()
        }
        binding.tvAnonymous.setOnClickListener {
            toggleAnonymous()
        }

        // 文本变化监听
        binding.etContent.doAfterTextChanged {
            updateSubmitState()
        }

        // 发送按钮
        binding.tvSubmit.setOnClickListener {
            // The enabled check counts whitespace, but this passes the trimmed text, so "  hi "
            // arrives as "hi".
            onSubmit?.invoke(this, getContentText(), anonymous)
        }
    }

    fun setContent(content: String?) {
        binding.etContent.setText(content)
        // Puts the cursor after the last character; with null content the field is empty and the
        // cursor goes to 0.
        binding.etContent.setSelection(binding.etContent.length())
    }

    fun toggleAnonymous() {
        anonymous = !anonymous
        if (anonymous) {
            binding.icAnonymous.setText(R.string.base_ic_right_fill)
            binding.icAnonymous.setTextColor(context.getColor(R.color.base_color_theme))
        } else {
            binding.icAnonymous.setText(R.string.base_ic_unselected_fill)
            binding.icAnonymous.setTextColor(context.getColor(R.color.base_color_000000_20))
        }
    }

    private fun updateSubmitState() {
        binding.tvSubmit.isEnabled = binding.etContent.text?.isNotEmpty() == true
    }

    override fun dismiss() {
        // Hides the keyboard opened by SOFT_INPUT_STATE_VISIBLE before the base class dismisses
        // the window.
        KeyboardUtils.hideKeyboard(binding.etContent)
        super.dismiss()
    }

    /**
     * 输入框的文本内容（去除首尾空白）
     */
    fun getContentText(): String {
        return binding.etContent.text.trim().toString()
    }
}
