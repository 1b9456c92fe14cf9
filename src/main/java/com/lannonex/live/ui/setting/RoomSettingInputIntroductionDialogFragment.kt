/*
 * Bottom-sheet dialog for editing a room introduction. It prefills the text passed to newInstance,
 * shows a live character count and opens the keyboard. Callers set confirmCallback and
 * dismissCallback after creating it. Tapping the title bar's right view goes through a time-based
 * click filter: changed text is handed to confirmCallback, and unchanged text just closes the
 * dialog.
 */
package com.lannonex.live.ui.setting

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.getString3
import live.databinding.IntroductionSettingDialogBinding

class RoomSettingInputIntroductionDialogFragment :
    BaseBindingDialogFragment<IntroductionSettingDialogBinding>() {
    
    /**
     * Called with the trimmed text only when it differs from the initial content. This code does
     * not dismiss the dialog in that case, so the receiver decides when to close it.
     */
    var confirmCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Read from the arguments bundle set by newInstance; a missing argument yields an empty
     * string.
     */
    private val contentStr: String
        get() = arguments?.getString("contentStr") ?: ""

    companion object {
        fun newInstance(contentStr: String): RoomSettingInputIntroductionDialogFragment {
            val fragment = RoomSettingInputIntroductionDialogFragment()
            val bundle = Bundle()
            bundle.putString("contentStr", contentStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_room_setting_introduction_dialog
    }

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun dismiss() {
                // dismissCallback runs before both callbacks are cleared. That lets it fire on
                // this dismissal, while nothing can invoke either callback after the dialog
                // closes.
                dismissCallback?.invoke()
                confirmCallback = null
                dismissCallback = null
                KeyboardUtils.hideKeyboard(binding.nameEdit)
                super.dismiss()
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        val rightView = binding.titleBar.rightView
        rightView.setOnClickListener(
            DebounceClickListener(800L, rightView, this)
        )
        if (contentStr.isNotEmpty()) {
            binding.nameEdit.setText(contentStr)
            binding.nameEdit.setSelection(binding.nameEdit.length())
        }
        // The initial count uses the untrimmed length, but the watcher counts trimmed text. For
        // example, " ab" shows 3 at first and 2 after any edit.
        updateIntroCount(contentStr.length)
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateIntroCount(s.toString().trim().length)
            }

        })
        KeyboardUtils.showKeyboard(binding.nameEdit)
    }

    private fun updateIntroCount(count: Int) {
        // Inserts the count into the localized count template, which is expected to contain one
        // format placeholder.
        val countStr = String.format(
            getString3(R.string.live_room_channel_introduction_count),
            count
        )
        binding.countText.text = countStr
    }

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    class DebounceClickListener(
        private val interval: Long,
        private val view: View,
        private val fragment: RoomSettingInputIntroductionDialogFragment
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes once elapsedRealtime exceeds the interval.
         */
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // This listener does not implement Checkable, so only the elapsed time decides. With
            // 800 ms, clicks at 1000 and 1500 ms let only the first through, since 500 is not
            // greater than 800.
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                val textView = view as TextView
                KeyboardUtils.hideKeyboard(fragment.binding.nameEdit)
                val newContent = fragment.binding.nameEdit.text.toString().trim()
                // The trimmed edit is compared with the original argument as stored. Equal text
                // closes the dialog without calling confirmCallback.
                if (newContent != fragment.contentStr) {
                    //内容发生变化
                    fragment.confirmCallback?.invoke(newContent)
                } else {
                    fragment.dismiss()
                }
            }
        }
    }

}
