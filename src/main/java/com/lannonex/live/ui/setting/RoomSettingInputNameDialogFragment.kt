/*
 * A bottom-sheet dialog for editing a name, pre-filled with the string given to newInstance and
 * kept in the arguments Bundle. The title bar's right view confirms. Taps there are debounced, the
 * trimmed text must be non-empty, and only a changed name reaches onConfirm. An unchanged name
 * just closes the dialog. Typing strips spaces and keeps a length counter current, and dismissing
 * runs onDismiss, clears both callbacks and hides the keyboard.
 */
package com.lannonex.live.ui.setting

import android.app.Dialog
import com.lannonex.utils.ktx.getString2
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable

import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.R
import com.lannonex.live.R as LiveR
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.showToast

import live.databinding.RoomSettingNameDialogBinding

class RoomSettingInputNameDialogFragment : BaseBindingDialogFragment<RoomSettingNameDialogBinding>() {
    /**
     * Read from the arguments on every access; it is empty when no argument was set.
     */
    val contentStr: String
        get() = arguments?.getString(CONTENT_STR_KEY) ?: ""

    var onDismiss: (() -> Unit)? = null

    var onConfirm: ((String) -> Unit)? = null

    override fun getLayoutResId(): Int = LiveR.layout.live_room_setting_name_dialog

    override fun getTheme(): Int = R.style.base_bottom_sheet_dialog

    override fun getWindowGravity(): Int = 80

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides dismiss so that every call to dismiss on this dialog runs the callback cleanup
        // first.
        return object : Dialog(requireActivity(), theme) {
            override fun dismiss() {
                onDismiss?.invoke()
                // Cleared before super.dismiss, so a later dismiss finds onDismiss null and the
                // fragment drops the caller's lambdas.
                onConfirm = null
                onDismiss = null
                KeyboardUtils.hideKeyboard(binding.etName)
                super.dismiss()
            }
        }
    }

    // Ignores clicks that follow the previous accepted click within delayMs.
    inner class DebouncedClickListener(
        private val delayMs: Long = 800,
        private val targetView: View
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Example: with delayMs 800 and an accepted click at 500 ms, a click at 1000 ms is
            // ignored (500 ≤ 800), while one at 1400 ms passes (900 > 800).
            if (currentTime - lastClickTime > delayMs
                || this is Checkable
            ) {
                // The time is stored before validation, so a rejected empty name also starts the
                // wait.
                lastClickTime = currentTime
                val name = binding.etName.text.toString().trim()
                if (name.isEmpty()) {
                    showToast(LiveR.string.live_room_channel_name_hint)
                } else {
                    KeyboardUtils.hideKeyboard(binding.etName)
                    // Example: with contentStr "abc", the input " abc " trims to "abc" and the
                    // dialog closes. "abd" goes to onConfirm, and this path leaves the dialog
                    // open.
                    if (contentStr != name) {
                        onConfirm?.invoke(name)
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()

        binding.titlebar.rightView.setOnClickListener(
            DebouncedClickListener(
                targetView = binding.titlebar.rightView
            )
        )

        if (contentStr.isNotEmpty()) {
            binding.etName.setText(contentStr)
            binding.etName.setSelection(binding.etName.length())
        }
        // The listener is added after setText, so this call sets the first count and uses the
        // untrimmed length.
        updateCountText(contentStr.length)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Spaces are not allowed in the name; strip them as they are typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText re-enters this watcher, but the second pass finds no space and stops.
                // Example: "a b" becomes "ab" with the cursor at 2.
                if (s.toString().contains(" ")) {
                    val split = s?.toString()?.split(" ")
                    val str: StringBuffer = StringBuffer()
                    for (s in split!!) {
                        str.append(s)
                    }
                    binding.etName.setText(str.toString())
                    this@RoomSettingInputNameDialogFragment.logI("修改了电台名称" + str.length, save = true)
                    binding.etName.setSelection(str.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed length, so spaces at either end are not counted.
                updateCountText(s.toString().trim().length)
            }
        })
        KeyboardUtils.showKeyboard(binding.etName)
    }

    fun updateCountText(count: Int) {
        binding.tvCount.text = String.format(
            getString2(LiveR.string.live_room_channel_name_count),
            count
        )
    }

    companion object {
        private const val CONTENT_STR_KEY = "contentStr"

        /**
         * The initial name is kept in arguments, so contentStr is still available after the
         * fragment is recreated.
         */
        fun newInstance(contentStr: String): RoomSettingInputNameDialogFragment =
            RoomSettingInputNameDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTENT_STR_KEY, contentStr)
                }
            }
    }
}
