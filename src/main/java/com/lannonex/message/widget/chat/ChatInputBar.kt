/*
 * A chat input bar built on StandardInputBar. Each constructor inflates the layout and then wires
 * the listeners, and that order is needed because the lazily found views do not exist before
 * inflation. The expression icon toggles between the emoji and keyboard panels through
 * inputContext, the more icon opens the menu panel, and onPanelTypeChanged keeps the icon's
 * selected state in step with the current panel. A text watcher shows the send button only while
 * there is text and forwards every edit to inputListeners. The send button passes the EditText to
 * those same listeners, and both clicks are debounced by 800 ms.
 */
package com.lannonex.message.widget.chat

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
import com.lannonex.message.R
import com.lannonex.widget.input.StandardInputBar
import logging.Loggable

/**
 * @description: 输入框
 **/
class ChatInputBar : StandardInputBar, Loggable {

    val inputEText: EditText by lazy<EditText> { findViewById(R.id.et_content) }
    val expressionView: ImageView by lazy<ImageView> { findViewById(R.id.iv_expression) }
    private val sendView: TextView by lazy<TextView> { findViewById(R.id.tv_send) }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_bar, this)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_bar, this)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_bar, this)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_bar, this)
        initListeners()
    }

    /**
     * These getters hand the base class the views it works with, and each lazy lookup runs only
     * once, on first access.
     */
    override fun getInputEditText(): EditText {
        return inputEText
    }

    override fun getSendTextView(): TextView {
        return sendView
    }

    override fun getEmojiImageView(): ImageView {
        return expressionView
    }

    override fun onPanelTypeChanged(panelType: String) {
        // Only "emoji" selects the icon. The other three listed panels deselect it, and any other
        // string leaves it unchanged.
        when (panelType) {
            "emoji" -> {
                expressionView.isSelected = true
            }

            "menu" -> {
                expressionView.isSelected = false
            }

            "key_board" -> {
                expressionView.isSelected = false
            }

            "none" -> {
                expressionView.isSelected = false
            }
        }
    }

    fun initListeners() {
        expressionView.setOnClickListener(ExpressionClickListener(800L, expressionView, this))
        sendView.setOnClickListener(SendClickListener(800L, sendView, this))
        // Nothing happens when inputContext is null.
        findViewById<View>(R.id.iv_more).setOnClickListener { inputContext?.switchPanel("menu") }
        inputEText.addTextChangedListener(InputTextWatcher(inputEText, this))
    }

    fun updateSendButtonVisibility() {
        // Only the length counts, so text made only of spaces still shows the button, while an
        // empty field hides it with GONE.
        val shouldShow = inputEText.length() > 0
        sendView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    class ExpressionClickListener(
        private val interval: Long,
        private val targetView: View,
        private val chatInputBar: ChatInputBar
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val curClickTime = SystemClock.elapsedRealtime()
            // A click counts only when more than interval ms have passed since the last counted
            // one. With 800 ms and a counted click at 10,000, a click at 10,500 is dropped and one
            // at 10,900 passes. Dropped clicks do not move lastClickTime.
            if (curClickTime - lastClickTime > interval || this is Checkable) {
                lastClickTime = curClickTime
                targetView as ImageView
                // The selected state set by onPanelTypeChanged decides the direction: a selected
                // icon means the emoji panel is open, so the tap goes back to the keyboard.
                if (chatInputBar.expressionView.isSelected) {
                    chatInputBar.inputContext?.switchPanel("key_board")
                } else {
                    chatInputBar.inputContext?.switchPanel("emoji")
                }
            }
        }
    }

    class SendClickListener(
        private val interval: Long,
        private val targetView: View,
        private val chatInputBar: ChatInputBar
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val curClickTime = SystemClock.elapsedRealtime()
            if (curClickTime - lastClickTime > interval || this is Checkable) {
                lastClickTime = curClickTime
                targetView as TextView
                // Every listener gets the same EditText, and the text is not cleared here.
                for (listener in chatInputBar.inputListeners) {
                    listener.onSend(chatInputBar.inputEText)
                }
            }
        }
    }

    class InputTextWatcher(
        private val editText: EditText,
        private val chatInputBar: ChatInputBar
    ) : TextWatcher {
        var ignoreChanges = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Stores the text as it was before this edit as a tag on the EditText, so it can still
            // be read after the change. Null input stores null.
            editText.setTag(R.id.view_tag_id_content, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // While ignoreChanges is true, neither the send button nor the listeners see the edit.
            if (ignoreChanges) {
                return
            }

            editable?.length
            chatInputBar.updateSendButtonVisibility()
            for (listener in chatInputBar.inputListeners) {
                listener.onTextChanged(chatInputBar.inputEText)
            }
            ignoreChanges = false
        }
    }
}
