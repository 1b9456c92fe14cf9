/*
 * Reverts an EditText edit when a length check rejects it. beforeTextChanged saves the old text in
 * a view tag. afterTextChanged passes the new length (0 for null) to inputValidator and, on false,
 * restores the saved text with the cursor at the end.
 */
package com.lannonex.base.support.widget.debug

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ApiInputWatcher(
    private val inputValidator: (Int) -> Boolean,
    private val editText: EditText
) : TextWatcher {

    private val IDX = 1982329101
    var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        editText.setTag(IDX, s?.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating) return

        val accepted = inputValidator(s?.length ?: 0)
        if (!accepted) {
            // 校验不通过时恢复为修改前的文本
            updating = true
            // setText calls this watcher again at once, and with updating set the nested
            // afterTextChanged returns straight away.
            val prev = editText.getTag(IDX) as? String
            editText.setText(prev)
            editText.setSelection(editText.length())
            updating = false
        } else {
            updating = false
        }
    }
}
