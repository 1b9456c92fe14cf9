/*
 * Bottom-sheet dialog where the user types a custom label. The Add button is enabled only while
 * the trimmed text is non-empty, and the text watcher re-checks this on every edit. Add passes the
 * text to the listener and to the view model for an audit. When contentState reports success, the
 * listener gets onLabelSelected and the dialog closes. Cancel passes the current text to
 * onLabelSubmitted and closes the dialog without an audit.
 */
package com.lannonex.user.ui.label.custom

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.LabelCustomDialogBinding
import error.report.reportError

@AndroidEntryPoint
class CustomLabelDialogFragment : Hilt_CustomLabelDialogFragment<LabelCustomDialogBinding>() {
    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface LabelSelectionListener {
        fun onLabelSubmitted(text: String) {}

        fun onLabelChanged(text: String) {}

        fun onLabelSelected(text: String) {}
    }

    private val viewModel by superViewModels<CustomLabelViewModel>()

    /**
     * The host sets this listener and onDestroy clears it, so any later calls through the
     * safe-call operator do nothing.
     */
    var listener: LabelSelectionListener? = null

    override fun getLayoutResId(): Int = R.layout.user_label_custom_dialog

    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_sheet_dialog

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard that SOFT_INPUT_STATE_VISIBLE opened when the dialog was shown.
        KeyboardUtils.hideKeyboard(binding.etContent)
    }

    override fun onInitialize() {
        super.onInitialize()

        dialog?.window?.run {
            // ADJUST_PAN moves the window so the focused field stays above the keyboard, and
            // STATE_VISIBLE shows the keyboard when the dialog opens.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        binding.etContent.requestFocus()
        // Runs before the listeners are bound, so Add starts disabled when the field starts empty.
        initClearView()
        bindListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success, the audited text goes to onLabelSelected before the dialog closes. On
        // failure, the error goes to reportError and the dialog stays open. The
        // dismissAllowingStateLoss call avoids the exception that dismiss throws after the state
        // has been saved.
        viewModel.contentState.observe(viewLifecycleOwner, {
            listener?.onLabelSelected(it)
            dismissAllowingStateLoss()
        }, {
            reportError(it)
        })
    }

    private fun bindListeners() {
        binding.etContent.addTextChangedListener(LabelTextWatcher(binding.etContent, this))
        binding.tvAdd.setOnClickListener(SubmitClickListener(800, binding.tvAdd, this))
        binding.tvCancel.setOnClickListener(ConfirmDismissClickListener(800, binding.tvCancel, this))
    }

    private fun initClearView() {
        binding.etContent.setClearView(binding.icClear)
        updateConfirmEnabled()
    }

    private fun updateConfirmEnabled() {
        // Because the text is trimmed, whitespace-only input such as "   " keeps Add disabled.
        binding.tvAdd.isEnabled = !binding.etContent.text?.trim()?.toString().isNullOrEmpty()
    }

    private class SubmitClickListener(
        private val debounceMillis: Long,
        private val targetView: View,
        private val fragment: CustomLabelDialogFragment,
    ) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()

            // With a window of 800 ms, clicks at 10000 and 10500 elapsed time differ by 500, so
            // the second is ignored. A click at 10900 differs by 900 and passes.
            if (currentTime - lastClickTime > debounceMillis || this is Checkable) {
                lastClickTime = currentTime

                targetView as TextView
                val content = fragment.binding.etContent.text?.trim()?.toString().orEmpty()
                // Listeners hear onLabelSubmitted right away, and onLabelSelected only after the
                // audit succeeds.
                fragment.listener?.onLabelSubmitted(content)
                fragment.viewModel.submit(content)
            }
        }
    }

    private class ConfirmDismissClickListener(
        private val debounceMillis: Long,
        private val targetView: View,
        private val fragment: CustomLabelDialogFragment,
    ) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()

            if (currentTime - lastClickTime > debounceMillis || this is Checkable) {
                lastClickTime = currentTime

                targetView as TextView
                val content = fragment.binding.etContent.text?.trim()?.toString().orEmpty()
                // Cancel reports the current text through the same submit callback, then closes
                // the dialog without an audit.
                fragment.listener?.onLabelSubmitted(content)

                fragment.dismissAllowingStateLoss()
            }
        }
    }


    private class LabelTextWatcher(
        private val editText: EditText,
        private val fragment: CustomLabelDialogFragment
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Saves the text as it was before each edit under the iptCommonCtrlOriContent tag on
            // the field.
            editText.setTag(R.id.iptCommonCtrlOriContent, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        var ignoreChanges: Boolean = false
        override fun afterTextChanged(s: Editable?) {
            if (ignoreChanges) {
                return
            }

            s?.length

            fragment.updateConfirmEnabled()

            ignoreChanges = false
        }
    }
}
