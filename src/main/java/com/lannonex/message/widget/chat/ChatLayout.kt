/*
 * ChatLayout coordinates a chat message list, an input bar and a set of bottom panels: the soft
 * keyboard, emoji and menu. All changes of the open panel go through switchPanel. That method
 * either asks the input bar to show the keyboard, or animates panel content views and a
 * placeholder's height through animatePanelSwitch and then records the result with
 * updateCurrentPanel. Keyboard open and close events come from a KeyboardHelper that is built on
 * attach and released on detach, and they feed the same animation and state path. The open panel
 * is held as the string currentPanelType, which getPanel maps to a Panel object.
 */
package com.lannonex.message.widget.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lannonex.base.support.widget.emoji.EmojiData
import com.lannonex.message.R
import com.lannonex.utils.KeyboardHelper
import com.lannonex.widget.input.InputContext
import com.lannonex.widget.input.KeyboardPanel
import com.lannonex.widget.input.Panel

/**
 * switchPanel is part of InputContext, so the input bar and panels attached in onFinishInflate can
 * request panel changes through this view.
 */
class ChatLayout: FrameLayout, InputContext {

    /**
     * Makes the incoming panel visible at animation start so its slide and fade can be seen, and
     * sets the outgoing panel GONE only at the end so it stays visible while it fades out.
     */
    class PanelAnimatorListener(private val showPanel: Panel?,
                                private val hidePanel: Panel?
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            showPanel?.contentView?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            hidePanel?.contentView?.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    constructor(context: Context) : super(context) {
        // Every constructor inflates the same layout into this view, so the lazy lookups below
        // find their children once construction has finished.
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_layout, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_layout, this)
    }

    private val listLayoutLazy = lazy { findViewById<ChatMessageListLayout>(R.id.listLayout) }
    private val inputBarLazy = lazy { findViewById<ChatInputBar>(R.id.inputBar) }
    private val placeholderPanelLazy = lazy { findViewById<View>(R.id.placeholder_panel) }
    private val emojiPanelLazy = lazy { findViewById<ChatInputEmojiPanel>(R.id.emojiPanel) }
    private val menuPanelLazy = lazy { findViewById<ChatInputMenuPanel>(R.id.menuPanel) }
    /**
     * Unlike the other panels, the keyboard panel is created in code rather than found in the
     * layout; it stands for the soft keyboard as a Panel.
     */
    private val keyboardPanelLazy = lazy { KeyboardPanel(context) }
    private val layoutBodyLazy = lazy { findViewById<LinearLayout>(R.id.layout_body) }
    private val emojiPanel get() = emojiPanelLazy.value
    private val keyboardPanel get() = keyboardPanelLazy.value
    private val layoutBody get() = layoutBodyLazy.value
    private val placeholderPanel get() = placeholderPanelLazy.value
    val listLayout get() = listLayoutLazy.value

    /**
     * 获取输入栏实例
     */
    override val inputBar: ChatInputBar get() = inputBarLazy.value
    val menuPanel get() = menuPanelLazy.value

    private var keyboardHelper: KeyboardHelper? = null
    /**
     * Holds "none", "key_board", "menu" or "emoji"; getPanel maps any other string to no panel.
     */
    var currentPanelType: String = "none"
        private set
    private var inputEnabled = true
    /**
     * These cache the last state passed to updateKeyboardState, so a KeyboardHelper built later in
     * onAttachedToWindow starts from it.
     */
    private var keyboardOpen = false
    private var keyboardHeight = 0

    /**
     * 如果有打开的面板则关闭，返回true 说明已经关闭了面板
     */
    fun closePanelIfOpen(): Boolean {
        if (currentPanelType != "none") {
            switchPanel("none")
            return true
        }
        return false
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A helper is built only while input is enabled, so enabling input after attach leaves
        // keyboard events unobserved until the view is attached again.
        if (keyboardHelper == null && isInputEnabled()) {
            keyboardHelper = KeyboardHelper(this, keyboardOpen, keyboardHeight)
            keyboardHelper?.registerKeyboardChangedListener(object : KeyboardHelper.OnKeyboardChangedListener {
                override fun onKeyboardChanged(isOpen: Boolean, height: Int) {
                    if (isOpen) {
                        onKeyboardOpened(height)
                    } else {
                        onKeyboardClose()
                    }
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The helper is cleared so that the next attach builds a fresh one from the cached
        // keyboard state.
        keyboardHelper?.release()
        keyboardHelper = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inputBar.attachInputContext(this)
        emojiPanel.attachInputContext(this)
        menuPanel.attachInputContext(this)

        listLayout.setOnListTouchListener(object : ChatMessageListLayout.OnListTouchListener {
            // A single tap on the message list closes whatever panel is open, including the
            // keyboard.
            override fun onSingleTap() {
                switchPanel("none")
            }
        })

        emojiPanel.setOnEmojiPanelListener(object : ChatInputEmojiPanel.EmojiPanelListener {
            override fun onEmojiSelected(emojiData: EmojiData) {
                // A selected emoji is inserted into the input bar by its unique value, and the
                // panel's delete key forwards to deleteText(false).
                inputBar.insertEmoji(emojiData.unique)
            }

            override fun onDelete() {
                inputBar.deleteText(false)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        listLayout.onCleared()
        inputBar.onCleared()
        menuPanel.onCleared()
        emojiPanel.onCleared()
    }


    /**
     * 设置是否允许输入。
     *
     * 会先关闭当前打开的面板；当 [enabled] 为 false 时，输入 Bar 和菜单面板将被隐藏。
     *
     * @param enabled true 允许输入（显示输入 Bar），false 禁止输入（隐藏输入 Bar）
     */
     fun setInputEnabled(enabled: Boolean) {
        // The panel is closed before inputEnabled changes, because switchPanel ignores every
        // request while input is disabled.
        if (currentPanelType != "none") {
            switchPanel("none")
        }
        val visibility = if (enabled) View.VISIBLE else View.GONE
        inputBar.visibility = visibility
        menuPanel.visibility = visibility
        inputEnabled = enabled
    }

     /**
     * 切换到指定类型的输入面板
     *
     * @param type 面板类型：none、key_board、menu、emoji
     */
    override fun switchPanel(type: String) {
        logD("switchPanel() type:$type")
        if (!isInputEnabled()) {
            return
        }
        // A request for the panel that is already open does nothing.
        if (currentPanelType == type) {
            return
        }

        /**
         * 1. 如果打开[KeyboardPanel], 只需要显示键盘
         */
        if (type == "key_board") {
            // Only the keyboard is shown here; the state changes later, when the helper reports
            // the keyboard open and onKeyboardOpened runs.
            inputBar.showKeyboard()
            return
        }

        val oldPanel = getPanel(currentPanelType)
        val newPanel = getPanel(type)

        // 2. 如果旧面板是[KeyboardPanel], 先隐藏键盘, 延迟一点时间后再切换新面板
        if (oldPanel is KeyboardPanel) {
            // 这里需要提前更新状态, 暂时屏蔽键盘通知
            currentPanelType = type
            // Setting the new type first makes onKeyboardClose, which acts only while the type is
            // "key_board", ignore the close event caused by hiding. Inside the delayed block the
            // type is set back to "key_board", so updateCurrentPanel deselects the keyboard panel.
            // For example, with the keyboard open, switchPanel("emoji") hides the keyboard; 50 ms
            // later the emoji panel animates in, the keyboard panel gets onSelectedChanged(false)
            // and the emoji panel gets true.
            inputBar.hideKeyboard()
            postDelayed({
                animatePanelSwitch(newPanel, oldPanel)
                currentPanelType = "key_board"
                updateCurrentPanel(type)
            }, 50)
        } else { // 3. 否则直接切换
            // Switching to "none" gives a null newPanel, so only the hide animations and a height
            // change to 0 run.
            animatePanelSwitch(newPanel, oldPanel)
            updateCurrentPanel(type)
        }

    }

    /**
     * Called with an absolute height on each frame of the height animation, and each call scrolls
     * the list by the change in height.
     */
    fun setPanelHeight(height: Int) {
        // The "panelHeight" animator calls this setter on each frame. For example, when the height
        // goes from 300 to 320, delta is 20 and the list scrolls by 20, which keeps its content
        // moving with the growing placeholder.
        val delta = height - placeholderPanel.layoutParams.height
        placeholderPanel.layoutParams.height = height
        placeholderPanel.requestLayout()
        listLayout.scrollRecyclerBy(delta)
    }

    fun animatePanelSwitch(showPanel: Panel?, hidePanel: Panel?) {
        val animatorSet = AnimatorSet().apply {
            duration = 200
            interpolator = DecelerateInterpolator() // Smooth easing
            addListener(PanelAnimatorListener(showPanel, hidePanel))
        }

        // Heights are negated to serve as translationY values. For example, switching from a menu
        // 400 high to an emoji panel 300 high animates both content views from -400 to -300 and
        // the placeholder from 400 to 300.
        val start =
            (hidePanel?.panelHeight ?: 0).toFloat() * -1
        val end = (showPanel?.panelHeight ?: 0).toFloat() * -1

        var start1 = start
        var end1 = end
        // 显示键盘面板时不做高度和偏移变化
        if (showPanel is KeyboardPanel) {
            end1 = 0f
            start1 = end1
        }

        // 添加高度动画
        var heightAnimator = ObjectAnimator.ofInt(
            this,
            "panelHeight",
            start1.toInt() * -1,
            end1.toInt() * -1
        )

        // 这里使用数值偏移, 添加偏移动画
        var showTranslateYAnimator: ObjectAnimator? = null
        if (showPanel != null)
            showTranslateYAnimator =
                ObjectAnimator.ofFloat(showPanel.contentView, "translationY", start1, end1)
        // 添加进入渐变动画
        var showAlphaAnimator: ObjectAnimator? = null
        if (showPanel != null)
            showAlphaAnimator = ObjectAnimator.ofFloat(showPanel.contentView, "alpha", 0f, 1f)
        // 添加结束偏移动画
        var hideTranslateYAnimator: ObjectAnimator? = null
        if (hidePanel != null)
            hideTranslateYAnimator =
                ObjectAnimator.ofFloat(hidePanel.contentView, "translationY", start1, end1)
        // 添加渐变动画
        var hideAlphaAnimator: ObjectAnimator? = null
        if (hidePanel != null)
            hideAlphaAnimator = ObjectAnimator.ofFloat(hidePanel.contentView, "alpha", 1f, 0f)


        // All the animators run together over 200 ms. Animators for a null panel are never
        // created, so a show-only or hide-only switch still works.
        val animatorBuilder = animatorSet.play(heightAnimator)
        if (showTranslateYAnimator != null)
            animatorBuilder.with(showTranslateYAnimator)
        if (hideTranslateYAnimator != null)
            animatorBuilder.with(hideTranslateYAnimator)
        if (hideAlphaAnimator != null)
            animatorBuilder.with(hideAlphaAnimator)
        if (showAlphaAnimator != null)
            animatorBuilder.with(showAlphaAnimator)

        animatorSet.start()
    }

    /**
     * "none" and unknown types return null, which animatePanelSwitch treats as a panel of height
     * 0.
     */
    fun getPanel(type: String): Panel? {
        return when (type) {
            "key_board" -> keyboardPanel
            "menu" -> menuPanel
            "emoji" -> emojiPanel
            else -> null
        }
    }

    fun updateCurrentPanel(type: String) {
        logD("updateCurrentPanel() type:$type")
        // The panel for the old type is deselected before the new one is selected. Only then is
        // the type recorded and the input bar notified.
        val currentPanel = getPanel(currentPanelType)
        currentPanel?.onSelectedChanged(false)

        val panel = getPanel(type)
        panel?.onSelectedChanged(true)

        currentPanelType = type
        inputBar.onPanelTypeChanged(currentPanelType)
    }


    fun onKeyboardOpened(keyboardHeight: Int) {
        logD("onKeyboardOpened() height:$keyboardHeight")
        if (!isInputEnabled()) {
            return
        }
        keyboardPanel.updateHeight(0)
        // The previously open panel slides and fades out, while the keyboard panel fades in
        // without any height or translation change.
        animatePanelSwitch(keyboardPanel, getPanel(currentPanelType))
        //主动把状态更新为键盘面板
        updateCurrentPanel("key_board")
        //列表按键盘高度滚动
        listLayout.scrollRecyclerBy(keyboardHeight)
    }

    fun onKeyboardClose() {
        logD("onKeyboardClose()")
        // This acts only when the recorded type is the keyboard. During a switch away from the
        // keyboard, switchPanel has already replaced the type, so the close event is skipped.
        if (currentPanelType == "key_board") {
            animatePanelSwitch(null, getPanel(currentPanelType))
            updateCurrentPanel("none")
        }
    }

    fun updateKeyboardState(isKeyboardOpen: Boolean, keyboardHeight: Int) {
        // The state is stored for any helper built later and is also pushed to the current helper.
        this.keyboardOpen = isKeyboardOpen
        this.keyboardHeight = keyboardHeight
        keyboardHelper?.setKeyboardState(isKeyboardOpen, keyboardHeight)
    }

    /**
     * 获取输入栏是否可用
     */
    fun isInputEnabled(): Boolean {
        return inputEnabled
    }
}
