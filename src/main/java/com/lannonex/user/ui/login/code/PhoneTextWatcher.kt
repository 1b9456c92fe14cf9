/*
 * Keeps the send button state in step with the phone field by asking the activity to re-check it
 * after each edit.
 */
package com.lannonex.user.ui.login.code

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.lannonex.user.R

/**
 * 输入手机号监听
 * @param editText EditText
 * @param activity LoginCodeActivity
 */
internal class PhoneTextWatcher(private val editText: EditText, private val activity: LoginCodeActivity) : TextWatcher {

    var selfChanging = false

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Stores the text as it was before the edit as a tag on the field, keyed by R.id.etPhone.
        editText.setTag(R.id.etPhone, s?.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfChanging) {
            return
        }
        var text = s?.length
        if (text == null) {
            text = 0
        }
        activity.updateSubmitButtonState()
        selfChanging = false
    }
}
