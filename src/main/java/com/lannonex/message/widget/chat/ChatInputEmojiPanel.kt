/*
 * Shows a grid of emoji in a chat input area and passes each tap to one outside listener, without
 * editing any text itself. Every constructor inflates the same layout into the view, and the child
 * views are looked up lazily afterwards. onFinishInflate fills the list and wires the clicks.
 * bindInputLayout only mirrors whether the input has text onto the delete button, and onCleared
 * drops the listener so later taps go nowhere.
 */
package com.lannonex.message.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.lannonex.base.support.widget.emoji.EmojiData
import com.lannonex.base.support.widget.emoji.EmojiHelper
import com.lannonex.base.support.widget.emoji.EmojiListView
import com.lannonex.message.R
import com.lannonex.widget.input.InputContext
import com.lannonex.widget.input.InputListener
import com.lannonex.widget.input.Panel

class ChatInputEmojiPanel : FrameLayout, Panel {

    /**
     * All four constructors inflate the panel layout into this view, so the lazy lookups below run
     * only after the children exist.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_emoji, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_emoji, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_emoji, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_emoji, this)
    }

    private val emojiListView: EmojiListView by lazy {
        findViewById(R.id.emojiListView)
    }

    /**
     * Public so callers can reach the delete button; like the list, it is found by findViewById on
     * first use.
     */
    val deleteView: ImageView by lazy {
        findViewById(R.id.iv_delete)
    }

    override fun getContentView(): View {
        return this
    }

    override fun getPanelType(): String {
        return "emoji"
    }

    override fun bindInputLayout(inputLayout: InputContext) {
        // The delete button is highlighted only while the input has text
        deleteView.isSelected = inputLayout.inputBar.inputEditText.text.isNotEmpty()
        // Each call registers another listener on the input bar, which keeps the selected state in
        // step with the text, for example turning it off when the last character is deleted.
        inputLayout.inputBar.addInputListener(
            object : InputListener {
                override fun onTextChanged(editText: EditText) {
                    deleteView.isSelected = editText.text.isNotEmpty()
                }
            }
        )
    }

    override fun onPanelVisibilityChanged(visible: Boolean) {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        emojiListView.updateSpanCounts(2, 1)
        emojiListView.setData(EmojiHelper.expressionList)

        // Clicks are wired only after the list is set up; if getEmojiAdapter() returns null, no
        // item listener is set.
        initEvent()
    }

    fun initEvent() {
        // The tapped item is cast to EmojiData and passed on; with no listener set, the tap is
        // ignored.
        emojiListView.getEmojiAdapter()?.setItemClickListener { adapter, _, position ->
            emojiPanelListener?.onEmojiSelected(adapter.getItem(position) as EmojiData)
        }

        deleteView.setOnClickListener {
            emojiPanelListener?.onDelete()
        }
    }

    override fun getPanelHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.message_chat_input_panel_height_expression)
    }

    private var emojiPanelListener: EmojiPanelListener? = null

    fun setOnEmojiPanelListener(listener: EmojiPanelListener?) {
        emojiPanelListener = listener
    }

    override fun onCleared() {
        super.onCleared()

        // Once this is cleared, emoji and delete taps are no longer passed to anyone.
        emojiPanelListener = null
    }

    interface EmojiPanelListener {
        fun onEmojiSelected(item: EmojiData)
        fun onDelete()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height is always the fixed panel height
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width comes from the spec size whatever its mode, so a 1080-pixel width spec yields a
        // panel 1080 pixels wide and as tall as the dimension resource.
        val height = getPanelHeight()

        setMeasuredDimension(width, height)
    }
}
