package com.lannonex.utils.ktx

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import java.util.WeakHashMap

private val savedKeyListeners = WeakHashMap<EditText, KeyListener>()

/**
 * 添加最大长度输入限制
 *
 * @receiver EditText 需要限制输入长度的输入框
 * @param maxLength Int 输入框最大允许输入字符个数
 */
fun EditText.addMaxLength(maxLength: Int) {
    // Appends to the existing filters instead of replacing them. copyOf pads the new slot with
    // null, so the last slot must be filled.
    this.filters = this.filters.copyOf(this.filters.size + 1).apply {
        this[this.size - 1] = InputFilter.LengthFilter(maxLength)
    }
}

/**
 * 设置文本框是否可编辑
 *
 * @receiver EditText 需要控制可编辑性的输入框
 * @param editable Boolean 是否可编辑；true 可编辑；false 不可编辑
 */
fun EditText.setEditable(editable: Boolean) {
    if (editable) {
        savedKeyListeners.remove(this)?.let { keyListener = it }
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
    } else {
        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = false
        // The current keyListener is kept so the true branch can put it back.
        keyListener?.let { savedKeyListeners[this] = it }
        keyListener = null
    }
}

/**
 * 添加文本框内容变化监听，并支持在输入非法时拦截修改。
 *
 * @receiver EditText 需要监听变化的输入框
 * @param onChanged (Int) -> Boolean 内容变化回调，入参为当前文本长度；返回 true 表示放行本次变化，返回 false 表示回退到变化前内容
 */
fun EditText.addChangedListener(onChanged: (Int) -> Boolean) {
    val editText = this
    addTextChangedListener(object : TextWatcher {
        var suppressed: Boolean = false

        override fun afterTextChanged(s: Editable?) {
            if (suppressed) {
                return
            }

            val isAccepted: Boolean = onChanged.invoke(s?.length ?: 0)

            if (!isAccepted) {
                // The flag stops the setText below from calling onChanged again and recursing.
                suppressed = true
                // The tag holds the text captured in beforeTextChanged before this edit. A null
                // tag clears the field.
                editText.setText(editText.getTag(1982329101) as? String)
                editText.setSelection(editText.length())
                suppressed = false
            } else {
                suppressed = false
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Overwritten before every change, so afterTextChanged always sees the text from just
            // before the current edit.
            editText.setTag(1982329101, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * 设置文本框属性“明文显示”或“暗文显示”
 *
 * @receiver EditText 需要修改显示风格的输入框
 * @param hidden Boolean 是否暗文显示；true 暗文显示；false 明文显示
 */
fun EditText.setPasswordVisible(hidden: Boolean) {
    transformationMethod = if (hidden) {
        PasswordTransformationMethod.getInstance()
    } else {
        HideReturnsTransformationMethod.getInstance()
    }
}
