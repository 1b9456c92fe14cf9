/*
 * Restores an EditText's previous text whenever inputValidator returns false for the new length (0
 * for null). The text before each change is kept in a view tag by beforeTextChanged, and
 * afterTextChanged puts it back with the cursor at the end.
 */
package com.lannonex.base.support.widget.debug

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class WebInputWatcher(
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
            // setText calls this watcher again at once, and the updating flag makes that nested
            // afterTextChanged return straight away.
            val prev = editText.getTag(IDX) as? String
            editText.setText(prev)
            editText.setSelection(editText.length())
            updating = false
        } else {
            updating = false
        }
    }
}
