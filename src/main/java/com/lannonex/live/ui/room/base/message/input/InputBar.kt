/*
 * Message input bar for a live room: it inflates its layout, wires a debounced emoji toggle, a
 * debounced send button and a text watcher, and keeps send enabled only for non-blank text. Each
 * constructor inflates the layout before setupListeners and updateSendState, because the view
 * getters call findViewById on every access. Text edits go through InputTextWatcher to
 * updateSendState and then to every entry in inputListeners. Send clicks hand the edit text to the
 * same listeners. The emoji icon's selected state, set by onPanelTypeChanged, decides which panel
 * an emoji click asks for.
 */
package com.lannonex.live.ui.room.base.message.input

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lannonex.live.R
import com.lannonex.live.support.widget.at.AtEditText
import com.lannonex.widget.input.StandardInputBar

class InputBar : StandardInputBar {

    private class EmojiClickListener(
        private val delay: Long,
        private val targetView: View,
        private val inputBar: InputBar
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // A click is accepted only when more than delay ms have passed since the last accepted
            // click. With 800, clicks at 10000 and 10500 ms keep only the first, and one at 10900
            // goes through.
            if (currentTime - lastClickTime > delay || (this as Any) is Checkable) {
                lastClickTime = currentTime
                val iv = targetView as ImageView
                // A selected icon means the emoji panel is showing, so the click switches back to
                // the keyboard; otherwise it opens the emoji panel.
                if (inputBar.emojiView.isSelected) {
                    inputBar.inputContext?.switchPanel("key_board")
                } else {
                    inputBar.inputContext?.switchPanel("emoji")
                }
            }
        }
    }

    private class InputTextWatcher(
        private val editText: EditText,
        private val inputBar: InputBar
    ) : TextWatcher {

        private var suppressed = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Stores the text as it was before each edit on the EditText's tag, where it can be
            // read back after the change.
            editText.setTag(R.id.tag_before_text_changed, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (suppressed) {
                return
            }

            s?.length ?: 0

            suppressed = false

            // The send state is refreshed before listeners run, so they see the button already
            // matching the new text.
            inputBar.updateSendState()
            for (listener in inputBar.inputListeners) {
                listener.onTextChanged(inputBar.inputEText)
            }
        }
    }

    private class SendClickListener(
        private val delay: Long,
        private val targetView: View,
        private val inputBar: InputBar
    ) : OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > delay || (this as Any) is Checkable) {
                lastClickTime = currentTime
                val s = targetView as TextView
                // Each listener receives the edit text itself; this method does not clear it.
                for (listener in inputBar.inputListeners) {
                    listener.onSend(inputBar.inputEText)
                }
            }
        }
    }

    val emojiView: ImageView
        get() = findViewById(R.id.iv_emoji)

    val photoView: ImageView
        get() = findViewById(R.id.iv_photo)

    private val sendView: TextView
        get() = findViewById(R.id.tv_send)

    val inputEText: AtEditText
        get() = findViewById(R.id.et_content)

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.live_room_send_message_input_bar, this)

        setupListeners()
        updateSendState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.live_room_send_message_input_bar, this)

        setupListeners()
        updateSendState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.live_room_send_message_input_bar, this)

        setupListeners()
        updateSendState()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.live_room_send_message_input_bar, this)

        setupListeners()
        updateSendState()
    }

    override fun onPanelTypeChanged(type: String) {
        // Only the emoji panel marks the icon selected; any other panel type clears it, and
        // EmojiClickListener reads that to pick the next panel.
        emojiView.isSelected = type == "emoji"
    }

    fun setupListeners() {
        emojiView.setOnClickListener(EmojiClickListener(800, emojiView, this))
        sendView.setOnClickListener(SendClickListener(800, sendView, this))

        inputEText.addTextChangedListener(InputTextWatcher(inputEText, this))
    }

    fun updateSendState() {
        // Send is enabled only for text with a non-whitespace character: empty text or "  "
        // disables it, while " a " enables it.
        sendView.isEnabled = !inputEText.text.isNullOrEmpty() && !inputEText.text!!.trim().isEmpty()
    }

    override fun getSendTextView(): TextView {
        return sendView
    }

    override fun getEmojiImageView(): ImageView {
        return emojiView
    }

    override fun getInputEditText(): AtEditText {
        return inputEText
    }
}
