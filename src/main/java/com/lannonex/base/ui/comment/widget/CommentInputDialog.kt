/*
 * A dialog anchored to the bottom of the screen that collects a comment. The user types with the
 * soft keyboard or picks from an emoji panel, and the two are swapped through MotionLayout
 * transitions. The hint, initial text and length limit come from the arguments that newInstance
 * builds, and onInitialize reads them. The top-level click listeners hold a reference to the
 * dialog and drive it directly: they flip the shared emojiVisible flag before calling
 * setEmojiPanelVisible, or hide the keyboard and dismiss. Text changes, sends and destruction are
 * reported to onInputListener.
 */
package com.lannonex.base.ui.comment.widget

import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.databinding.InputCommentDialogBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.support.widget.emoji.EmojiData
import com.lannonex.base.support.widget.emoji.EmojiHelper
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast

class CommentInputDialog : BaseBindingDialogFragment<InputCommentDialogBinding>() {

    companion object Factory {
        /**
         * The bundle keys must match the ones that onInitialize reads back: "init_text",
         * "hint_text" and "max_input_length".
         */
        fun newInstance(hintText: String?, initText: String?, maxLength: Int) = CommentInputDialog()
            .apply {
                arguments = bundleOf(
                    "init_text" to initText,
                    "hint_text" to hintText,
                    "max_input_length" to maxLength,
                )
            }
    }

    override fun getLayoutResId() = R.layout.base_dialog_input_comment

    /**
     * Only onSend and onTextChanged must be implemented, because onDismiss has an empty default
     * body.
     */
    interface OnInputListener {
        fun onSend(text: String)

        fun onTextChanged(text: String?)

        fun onDismiss() {}
    }

    /**
     * Set by the caller after creation, and cleared in onDestroy right after onDismiss is
     * delivered.
     */
    var onInputListener: OnInputListener? = null

    /**
     * setEmojiPanelVisible never writes this flag, so every caller has to update it first to keep
     * it in step with the panel that is shown.
     */
    var emojiVisible = false

    /**
     * 500 applies only without arguments; Bundle.getInt yields 0 for an absent key, so the
     * arguments must carry "max_input_length".
     */
    private var maxInputLength: Int = 500

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTheme(): Int = R.style.base_bottom_sheet_dialog

    /**
     * onDismiss fires here, when the fragment is destroyed, whichever listener or system action
     * closed the dialog; after a send it arrives after onSend.
     */
    override fun onDestroy() {
        onInputListener?.onDismiss()
        onInputListener = null
        super.onDestroy()
    }

    override fun onInitialize() {
        super.onInitialize()

        // ADJUST_RESIZE shrinks the window above the keyboard so the bottom-anchored input stays
        // visible; STATE_VISIBLE requests the keyboard when the window gains focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.emojiList.updateSpanCounts(2, 1)
        binding.emojiList.setData(EmojiHelper.expressionList)
        binding.emojiIcon.setOnClickListener(EmojiToggleClickListener(800L, binding.emojiIcon, this))
        binding.inputLayout.setOnClickListener(LayoutClickListener(800L, binding.inputLayout))

        // Inserts the emoji's unique string at the caret, and the text passes through
        // MaxLengthInputFilter, so near the limit the text is cut or dropped.
        binding.emojiList.getEmojiAdapter()?.setItemClickListener { adapter, _, i ->
            binding.commentEdit.editableText.insert(binding.commentEdit.selectionStart, (adapter.getItem(i) as EmojiData).unique)
        }

        // Must run before the filter is built, because MaxLengthInputFilter copies the limit when
        // it is constructed.
        arguments?.let { maxInputLength = it.getInt("max_input_length") }
        binding.commentEdit.filters = arrayOf(
            MaxLengthInputFilter(maxInputLength) {
                showToast(
                    String.format(
                        getString2(R.string.base_details_edit_max_length),
                        maxInputLength.toString()
                    )
                )
            }
        )
        // Sends a KEYCODE_DEL down event so the EditText removes text before the caret (or the
        // selection) as a keyboard backspace would; nothing is sent when the field is empty.
        binding.deleteIcon.setOnClickListener {
            with(binding.commentEdit) {
                if (!TextUtils.isEmpty(this.text)) {
                    // Simulates a backspace press coming from the soft keyboard
                    val action = KeyEvent.ACTION_DOWN
                    val code = KeyEvent.KEYCODE_DEL
                    // The arguments are downTime, eventTime, action, keyCode, repeat, metaState,
                    // deviceId, scanCode and flags; only the action, key code and flags matter
                    // here.
                    val event = KeyEvent(0L, 0L, action, code, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                    this.dispatchKeyEvent(event)
                }
            }
        }
        // A tap that reaches the root MotionLayout hides the keyboard and closes the dialog.
        binding.motionLayout.setOnClickListener(DismissClickListener(800L, binding.motionLayout, this))
        binding.sendButton.setOnClickListener(SendClickListener(800L, binding.sendButton, this))
        // Tapping the field while the emoji panel is open switches back to the keyboard.
        binding.commentEdit.setOnClickListener(EditTextClickListener(800L, binding.commentEdit, this))
        binding.commentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the setText below, so the send button state and the
            // listener match the initial text.
            override fun afterTextChanged(s: Editable) {
                // Any non-empty text enables sending; text made only of spaces counts as
                // non-empty.
                updateSendButton(s.isNotEmpty())
                onInputListener?.onTextChanged(if (s.isEmpty()) "" else s.toString())
            }
        })

        arguments?.run {
            binding.commentEdit.hint = getString("hint_text")
            // setText also passes through the input filter, so an initial text longer than the
            // limit is cut; a null init_text leaves the field empty.
            binding.commentEdit.setText(getString("init_text"))
            // Puts the caret after the initial text so typing continues from the end.
            binding.commentEdit.setSelection(binding.commentEdit.text.length)
            maxInputLength = getInt("max_input_length")
        }

        // Starts in keyboard mode without touching emojiVisible, which starts as false and so
        // already matches.
        setEmojiPanelVisible(false)

        KeyboardUtils.showKeyboard(binding.commentEdit)
    }

    private fun showEmojiPanel() {
        binding.motionLayout.setTransition(R.id.transition_to_expression)
        binding.motionLayout.transitionToEnd()
    }

    /**
     * When showing, the keyboard is hidden at once and the emoji transition starts 100 ms later,
     * and only if the view still exists. When hiding, the keyboard is requested and the keyboard
     * transition starts immediately.
     */
    fun setEmojiPanelVisible(visible: Boolean) {
        if (visible) {
            view?.postDelayed({ showEmojiPanel() }, 100)
            KeyboardUtils.hideKeyboard(binding.commentEdit)
            binding.emojiLayout.visibility = View.VISIBLE
            binding.emojiIcon.setImageResource(R.drawable.base_ic_moment_input_keyboard)
        } else {
            KeyboardUtils.showKeyboard(binding.commentEdit)
            binding.emojiLayout.visibility = View.GONE
            binding.emojiIcon.setImageResource(R.drawable.base_ic_moment_input_emoji)
            binding.motionLayout.setTransition(R.id.transition_to_key_board)
            binding.motionLayout.transitionToEnd()
        }
    }

    /**
     * The enabled state and the background drawable are set together, so the look of the button
     * always matches whether it can be clicked.
     */
    private fun updateSendButton(selected: Boolean) {
        binding.sendButton.isEnabled = selected
        binding.sendButton.setBackgroundResource(if (selected) R.drawable.base_shape_theme_button_selected_8dp else R.drawable.base_shape_theme_button_unseleceted_8dp)
    }
}

// The click listeners below ignore clicks that follow the previous one within clickInterval.

class EditTextClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
    private val dialog: CommentInputDialog
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click passes once more than clickInterval milliseconds have
     * elapsed since boot.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // With an interval of 800 and the last accepted click at 10000 ms, a click at 10500 is
        // ignored and one at 10801 passes, since the test is strictly greater than.
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val textView = clickedView as EditText
            if (dialog.emojiVisible) {
                dialog.emojiVisible = false
                dialog.setEmojiPanelVisible(false)
            }
        }
    }
}

class SendClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
    private val dialog: CommentInputDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val textView = clickedView as TextView
            // The text is read without an empty check; the send button is disabled while the field
            // is empty.
            KeyboardUtils.hideKeyboard(dialog.binding.commentEdit)
            dialog.onInputListener?.onSend(dialog.binding.commentEdit.text.toString())
            dialog.dismissAllowingStateLoss()
        }
    }
}

class EmojiToggleClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
    private val dialog: CommentInputDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val imageView = clickedView as ImageView
            // Flips the shared flag before applying it, so repeated taps alternate between the
            // emoji panel and the keyboard.
            dialog.emojiVisible = !dialog.emojiVisible
            dialog.setEmojiPanelVisible(dialog.emojiVisible)
        }
    }
}

/**
 * Accepts taps on inputLayout and does nothing else with them.
 */
class LayoutClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val constraintLayout = clickedView as ConstraintLayout
        }
    }
}

class DismissClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
    private val dialog: CommentInputDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val motionLayout =  clickedView as MotionLayout
            KeyboardUtils.hideKeyboard(dialog.binding.commentEdit)
            dialog.dismissAllowingStateLoss()
        }
    }
}
