/*
 * An abstract edit dialog with a title, a cancel button, a save button and one text field;
 * subclasses supply those views and onInitialize fills them from the constructor values, then
 * wires the clicks. Save passes the field's text to the confirm callback and leaves the dialog
 * open, while cancel dismisses it. On every dismiss the field is reset to currentText, which keeps
 * the initial content until setContent or syncCurrentText replaces it, so unsynced edits are
 * thrown away. onCleared drops the callback.
 */
package com.lannonex.base.support.widget.debug.input

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.ktx.addMaxLength

abstract class DebugBaseEditInputDialog<B : ViewDataBinding>(
    context: Context,
    private val title: String?,
    private val hintText: String?,
    private val initialContent: String?,
    private val maxLength: Int? = null
) : BaseBindingDialog<B>(context, R.style.base_dialog_edit),
    ClearableComponent {

    private var confirmCallback: ((String) -> Unit)? = null
    /**
     * The text written back into the field on each dismiss; only setContent and syncCurrentText
     * change it.
     */
    private var currentText: String? = initialContent

    abstract fun getTitleView(): TextView

    abstract fun getCancelView(): TextView

    abstract fun getSaveView(): TextView

    abstract fun getContentEditText(): EditText

    fun getInputText(): String {
        return getContentEditText().text.toString()
    }

    fun getHintText(): String? {
        return hintText
    }

    fun getMaxLength(): Int? {
        return maxLength
    }

    fun getConfirmCallback(): ((String) -> Unit)? {
        return confirmCallback
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Called from onInitialize; setting the listeners again replaces the earlier ones rather than
     * adding more.
     */
    fun bindClickListeners() {
        setOnDismissListener { setContent(currentText) }

        // Clicks within 800 ms of the previous accepted one are ignored
        getSaveView().setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // elapsedRealtime counts from boot, so a change of the wall clock does not affect
                // the gap; with clicks at 1000 and 1500 ms the second is dropped because 500 is
                // not over 800.
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // The text may be empty, and the dialog stays open unless the callback
                    // dismisses it.
                    getConfirmCallback()?.invoke(getContentEditText().text.toString())
                }
            }
        })

        getCancelView().setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    dismiss()
                }
            }
        })
    }

    override fun isAutoShowKeyboard(): Boolean {
        return true
    }

    /**
     * Releasing the callback here means the dialog no longer holds whatever the callback captured.
     */
    override fun onCleared() {
        super<ClearableComponent>.onCleared()
        confirmCallback = null
    }

    override fun onInitialize() {
        super.onInitialize()
        setTitle(title)
        getContentEditText().requestFocus()
        setContent(initialContent)
        getContentEditText().hint = hintText
        // With a null maxLength no limit is added to the field.
        maxLength?.let {
            getContentEditText().addMaxLength(it)
        }
        bindClickListeners()
    }

    fun setContent(content: String?) {
        currentText = content
        getContentEditText().setText(content)
        // Moves the cursor to the end; null content leaves an empty field, so the selection is 0.
        getContentEditText().setSelection(getContentEditText().length())
    }

    fun setConfirmCallback(callback: ((String) -> Unit)?) {
        confirmCallback = callback
    }

    /**
     * Call this after a successful save, or the next dismiss puts the older text back.
     */
    fun syncCurrentText() {
        currentText = getContentEditText().text.toString()
    }
}
