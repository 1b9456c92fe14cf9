/*
 * Bottom-sheet dialog that edits one profile text field: the signature when title equals the
 * localized signature string, otherwise a nickname-style comment field. The caller supplies the
 * starting text and an OnModifyListener through setOnModifyListener, and title comes from ARouter
 * injection or setTitle. onResume shows one of two inputs, fills it and opens the keyboard. The
 * text watchers attached in onInitializeAfter keep the counter and the length toasts current. The
 * save listener checks the input and passes the trimmed text to the listener before dismissing,
 * while the cancel listener only dismisses.
 */
package com.lannonex.user.ui.info.modify

import android.content.DialogInterface
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import com.lannonex.user.R
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import user.databinding.ModifyInfoPopupBinding

@Route(path = "/user/details/fragment/dialog/modify")
class ModifyInfoFragmentDialog : BaseBindingBottomSheetDialogFragment<ModifyInfoPopupBinding>() {

    /**
     * Sets the dialog's mode: a value equal to the localized signature string selects the
     * signature input, and any other value, including null or the empty default, selects the
     * comment input.
     */
    @Autowired(name = "/key/modify/type")
    @JvmField
    var title: String? = ""
    /**
     * Makes the nickname length toast fire once per crossing: it is set when the length reaches 12
     * and cleared when it drops back below.
     */
    var maxLengthNotified = false
    /**
     * Resolved on first read; the save listener compares it with title to choose which input to
     * submit.
     */
    val inputType: String by lazy { R.string.user_details_user_signature.getString2() }
    /**
     * Starting text for whichever input is shown; it is written into that input on every onResume.
     */
    private var content: String? = ""
    var listener: OnModifyListener? = null

    /**
     * Must be called before the dialog resumes; otherwise the input starts from the empty default
     * and save has no listener to notify.
     */
    fun setOnModifyListener(listener: OnModifyListener, content: String?) {
        this.listener = listener
        this.content = content
    }

    override fun getLayoutResId(): Int = R.layout.user_details_modify_popwindow

    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_modify_dialog

    override fun onInitialize() {
        super.onInitialize()
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Both buttons use throttled listeners with an 800 ms window, so repeated taps inside that
        // window are ignored.
        with(binding.cancelText) {
            setOnClickListener(
                DismissClickListener(
                    800L,
                    this,
                    this@ModifyInfoFragmentDialog,
                ),
            )
        }

        with(binding.saveText) {
            setOnClickListener(
                ConfirmClickListener(
                    800L,
                    this,
                    this@ModifyInfoFragmentDialog,
                ),
            )
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Reapplies the mode each time the fragment resumes, so text typed before a pause is replaced
     * by content.
     */
    override fun onResume() {
        super.onResume()
        val isSignatureType = R.string.user_details_user_signature.getString2() == title

        binding.titleText.text = title

        if (isSignatureType) {
            binding.commentInput.visibility = View.GONE
            initContentField()
            binding.inputCountText.visibility = View.VISIBLE
            KeyboardUtils.showKeyboard(binding.contentInput)
        } else {
            binding.contentInput.visibility = View.GONE

            binding.commentInput.apply {
                visibility = View.VISIBLE
                val defText = content
                setText(defText)
                // Puts the caret at the end of the text, capped at position 12: 16 characters put
                // it at 12, 5 characters put it at 5, and empty text puts it at 0.
                if (length() > 0) {
                    if (length() > 12) setSelection(12) else setSelection(
                        length(),
                    )
                } else {
                    setSelection(0)
                }
            }

            KeyboardUtils.showKeyboard(binding.commentInput)
        }
    }

    /**
     * Shows the signature input filled with content and puts the caret at its end, capped at 50,
     * so 60 characters give 50 and 20 give 20.
     */
    fun initContentField() {
        binding.contentInput.apply {
            visibility = View.VISIBLE
            setText(content)

            if (length() > 0) {
                if (length() > 50) setSelection(50) else setSelection(
                    length(),
                )
            } else {
                setSelection(0)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Hides the keyboard that onResume opened when the dialog is cancelled rather than closed
        // by a button.
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Both watchers are attached in every mode, but only the visible input receives typing.
        binding.commentInput.addTextChangedListener(NicknameTextWatcher(binding.commentInput, this))
        binding.contentInput.addTextChangedListener(SignatureTextWatcher(binding.contentInput, this))
    }

    /**
     * Watches the comment input: below 12 characters it updates the counter, and at 12 or more it
     * leaves the counter alone and shows a limit toast once.
     */
    class NicknameTextWatcher(private val editText: EditText, private val dialog: ModifyInfoFragmentDialog) :
        TextWatcher {

        var suppressed = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Stores the text as it was before the edit in the view's tag under base_key_json.
            editText.setTag(R.id.base_key_json, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No-op
        }

        override fun afterTextChanged(editable: Editable?) {
            if (suppressed) return
            val length = editable?.length ?: 0
            // Example: typing the 12th character shows the toast and sets maxLengthNotified;
            // deleting back to 11 clears the flag and refreshes the counter, so reaching 12 again
            // shows the toast again.
            if (length >= 12) {
                val dialog = dialog
                if (!dialog.maxLengthNotified) {
                    dialog.maxLengthNotified = true
                    showToast(dialog.context, String.format(R.string.user_details_modify_signature_max_num.getString2(), 12))
                }
            } else {
                val dialog = dialog
                dialog.maxLengthNotified = false
                dialog.binding.inputCountText.text =
                    String.format(R.string.user_details_modify_signature_num.getString2(), length)
            }
            suppressed = false
        }
    }

    /**
     * Watches the signature input: the counter is refreshed on every change, and a limit toast
     * appears on each change that leaves 50 or more characters.
     */
    class SignatureTextWatcher(private val editText: EditText, private val dialog: ModifyInfoFragmentDialog) :
        TextWatcher {

        var suppressed = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editText.setTag(R.id.base_key_json, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No-op
        }

        override fun afterTextChanged(editable: Editable?) {
            if (suppressed) return
            val length = editable?.length ?: 0
            dialog.binding.inputCountText.text =
                String.format(R.string.user_details_modify_signature_num.getString2(), length)
            if (length >= 50) {
                showToast(dialog.context, String.format(R.string.user_details_modify_signature_max_num.getString2(), 50))
            }
            suppressed = false
        }
    }

    override fun dismissAllowingStateLoss() {
        // Clearing the listener here and in onDestroy stops the caller from being notified once
        // the dialog is being torn down.
        listener = null
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Handles save: in signature mode the trimmed content is sent even when empty; in the other
     * mode an empty trimmed comment shows a prompt toast and keeps the dialog open.
     */
    class ConfirmClickListener(
        private val interval: Long,
        private val targetView: View,
        private val dialog: ModifyInfoFragmentDialog,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Example with interval 800: a tap at elapsed time 5000 after an accepted one at 4500
            // gives 500, which is not above 800, so the tap is ignored.
            if (currentTime - lastClickTime > interval || this is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView)

                if (dialog.inputType == dialog.title) {
                    dialog.listener?.onInputConfirmed(dialog.getContentText())
                    dialog.hideKeyboard()
                    dialog.dismiss()
                } else {
                    val commentText = dialog.getCommentText()
                    if (commentText.isNotEmpty()) {
                        dialog.listener?.onInputConfirmed(dialog.getCommentText())
                        dialog.hideKeyboard()
                        dialog.dismiss()
                    } else {
                        showToast(dialog.context, R.string.user_details_tip_input_niki_name)
                    }
                }
            }
        }
    }

    /**
     * Handles cancel with the same throttle as ConfirmClickListener, hiding the keyboard and
     * dismissing without notifying the listener.
     */
    class DismissClickListener(
        private val interval: Long,
        private val targetView: View,
        private val dialog: ModifyInfoFragmentDialog,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || this is Checkable) {
                lastClickTime = currentTime

                (targetView as TextView)
                dialog.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    interface OnModifyListener {
        fun onInputConfirmed(content: String)
    }

    fun getCommentText(): String {
        // Trimming both ends means input made only of spaces counts as empty in the save check.
        return binding.commentInput.text.toString().trim()
    }

    fun getContentText(): String {
        return binding.contentInput.text.toString().trim()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.commentInput)
    }
}
