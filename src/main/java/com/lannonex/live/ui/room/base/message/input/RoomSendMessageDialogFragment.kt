/*
 * Hosts the room's bottom-sheet message composer: an input bar with mention support, a pager of
 * four emoji and expression-game panels, and a photo button. A MotionLayout switches between
 * keyboard and expression layouts each time onPanelTypeSelected runs, first from setupTabs during
 * onInitialize and later from the input bar through InputContext. Text, emoji, expression-game and
 * image sends all go to the current room's RoomMessageSendHandler, notify messageSendListener and
 * close the dialog. Typed text is mirrored into savedInputText, which onDestroyView writes to the
 * room storage service as a draft, unless a text send has cleared saveDraft, in which case an
 * empty draft is stored.
 */
package com.lannonex.live.ui.room.base.message.input

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.signalling.core.ImageExt
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomStorageService
import com.lannonex.live.support.widget.at.AtEditText
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageSendHandler
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.addMaxLength
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.input.IInputBar
import com.lannonex.widget.input.InputContext
import com.lannonex.widget.input.InputListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.NestedScrollPagerAdapter
import live.databinding.SendMessageDialogBinding
import error.report.reportError
import logging.Loggable
import app.glide.PictureSelectorHelper
import live.room.statistical.RoomStatisticsReporter

/**
 * Built through create, which puts isEmojiPriority and atUserInfo into the arguments; if there are
 * no arguments, the getters fall back to false and null.
 */
@AndroidEntryPoint
class RoomSendMessageDialogFragment: Hilt_RoomSendMessageDialogFragment<SendMessageDialogBinding>(), InputContext, Loggable {

    /**
     * Fired on every send path just around the send call; the field holding it is cleared in
     * onDestroyView.
     */
    interface OnMessageSendListener {
        fun onMessageSent()
    }

    var messageSendListener: OnMessageSendListener? = null

    /**
     * Latest trimmed input text, updated on each text change and seeded from a restored draft;
     * this is the value onDestroyView stores.
     */
    private var savedInputText: String? = null

    /**
     * bindRoomContext is called on it in onInitialize before any emission is expected.
     */
    private val messageViewModel: RoomMessageViewModel by superViewModels()

    /**
     * Key under which the draft lives in the room storage service.
     */
    private val contentTextKey = "roomSendMessageContentTextKey"
    /**
     * Cleared only by a non-empty text send, which makes onDestroyView store an empty string
     * instead of savedInputText.
     */
    private var saveDraft = true

    /**
     * Each panel is created lazily but is first touched by setupTabs when it builds the pager
     * list; the two max panels differ only in the category string given to newInstance.
     */
    private val emojiMinFragment: RoomSendMessageEmojiMinFragment by lazy {
        RoomSendMessageEmojiMinFragment()
    }
    private val emojiMaxFragment: RoomSendMessageEmojiMaxFragment by lazy {
        RoomSendMessageEmojiMaxFragment.newInstance("ROOM_CHAT")
    }
    private val emojiRabbitMaxFragment: RoomSendMessageEmojiMaxFragment by lazy {
        RoomSendMessageEmojiMaxFragment.newInstance("ROOM_RABBIT")
    }
    private val expressionGameFragment: RoomSendMessageExpressionGameFragment by lazy {
        RoomSendMessageExpressionGameFragment()
    }

    /**
     * Last type passed to onPanelTypeSelected; onResume reopens the soft keyboard only when it is
     * key_board.
     */
    private var currentType = "emoji"

    /**
     * When a user is given here, a mention is inserted and the stored draft is not read.
     */
    private val atUserInfo: UserBean?
        get() = arguments?.getSerializable("atUserInfo") as UserBean?

    private val isEmojiPriority: Boolean
        get() {
            return arguments?.getBoolean("isEmojiPriority") == true
        }

    /**
     * Resolved again on each access, so when there is no room context or message service, every
     * send call is skipped through the safe calls.
     */
    private val messageSendHandler: RoomMessageSendHandler?
        get() {
            return currentRoomContext?.getRoomMessageService()?.sendHandler
        }

    override val inputBar: IInputBar
        get() = binding.inputBar

    fun setOnMessageSendListener(listener: OnMessageSendListener?) {
        messageSendListener = listener
    }

    /**
     * The dialog window takes the full height, so the root motion layout also covers the area
     * outside the input bar, where a click dismisses.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun getLayoutResId(): Int = R.layout.live_room_send_message_dialog
    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_sheet_dialog

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // The first lambda closes the dialog on each value from emojiSendLiveData; the second
        // passes its argument to reportError.
        messageViewModel.emojiSendLiveData.observe(this@RoomSendMessageDialogFragment, { dismissAllowingStateLoss() }) {
            reportError(it)
        }
    }

    /**
     * The draft is written only after the view is torn down. By then savedInputText holds the last
     * trimmed text, or the restored draft (null if none) if the text never changed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 保存草稿箱
        currentRoomContext?.getRoomStorageService()?.apply {
            if (saveDraft) {
                putValue(contentTextKey, savedInputText)
            } else {
                putValue(contentTextKey, "")
            }
        }
        messageSendListener = null
    }


    override fun onInitialize() {
        super.onInitialize()

        // Without a room context nothing can be sent, so the dialog shows an error toast and
        // closes before binding, tabs or listeners are set up.
        val roomContext = currentRoomContext ?: run {
            showToast(com.lannonex.base.R.string.base_error_data)
            dismiss()
            return
        }
        messageViewModel.bindRoomContext(roomContext)
        // ADJUST_RESIZE shrinks the window above the soft keyboard; STATE_HIDDEN keeps the
        // keyboard closed on open until a panel choice asks for it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setupTabs()
        // Runs after setupTabs, so the draft setText there happens before this input listener
        // exists; that is why setupTabs assigns savedInputText itself.
        initEvents()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the keyboard on each resume while the composer is in keyboard mode.
        when (currentType) {
            "key_board" -> {
                KeyboardUtils.showKeyboard(inputBar.getInputEditText())
            }

            else -> Unit
        }
    }

    /**
     * Only the value emoji opens the expression panel; any other value, such as key_board from
     * setupTabs, goes to keyboard mode.
     */
    override fun onPanelTypeSelected(type: String) {
        currentType = type
        when (type) {
            "emoji" -> {
                binding.inputBar.hideKeyboard()

                // Reports the panel opening with code 0, while a tab selection reports 2.
                RoomStatisticsReporter.reportEmojiPanelEvent(
                    currentRoomContext?.statisticalParams?.toMutableMap(),
                    currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.name,
                    0
                )

                // The expression transition is posted 50 ms after the hide request instead of
                // running in the same frame.
                view?.postDelayed({
                    showExpressionPanel()
                }, 50)
            }

            else -> {
                switchToKeyboard()
            }
        }
        // The input bar learns the new type after the layout switch has been started or posted.
        inputBar.onPanelTypeChanged(type)
    }

    /** 切换到键盘模式 */
    private fun switchToKeyboard() {
        // setTransition chooses which MotionLayout transition transitionToEnd plays; the keyboard
        // is requested 50 ms later through restoreInputBar.
        binding.motionLayout.setTransition(R.id.transition_to_key_board)
        binding.motionLayout.transitionToEnd()
        view?.postDelayed({
            restoreInputBar()
        }, 50)
    }

    /** 在键盘模式下唤起输入栏的键盘 */
    private fun restoreInputBar() {
        binding.inputBar.showKeyboard()
    }

    /** 显示表情面板 */
    private fun showExpressionPanel() {
        binding.motionLayout.setTransition(R.id.transition_to_expression)
        binding.motionLayout.transitionToEnd()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvents() {
        // Dismiss when the root layout is clicked
        binding.motionLayout.setOnClickListener(ThrottledDismissClickListener(800, binding.motionLayout, this))

        // Both root and photo clicks go through 800 ms throttled listeners, so a quick double tap
        // acts once.
        binding.inputBar.photoView.setOnClickListener(ThrottledPhotoClickListener(800, binding.inputBar.photoView, this))

        binding.inputBar.addInputListener(object : InputListener {
            override fun onTextChanged(editText: EditText) {
                super.onTextChanged(editText)
                // Reads the bar's own edit text rather than the callback argument and trims it, so
                // a stored draft has no surrounding whitespace.
                savedInputText = binding.inputBar.getInputEditText().text.toString().trim()
            }

            override fun onSend(editText: EditText) {
                super.onSend(editText)
                // Only an AtEditText sends, together with its mention info; any other editor just
                // closes the dialog. Input made only of whitespace returns early, leaving the
                // dialog open.
                if (editText is AtEditText) {
                    val inputText = editText.text?.trim().toString()
                    if (inputText.isEmpty()) {
                        // when the input is empty, we just ignore this callback
                        return
                    }

                    // Disable draft saving and send the input text as a message
                    saveDraft = false
                    messageSendHandler?.sendText(inputText, editText.getAtUserInfo())
                    messageSendListener?.onMessageSent()
                }
                dismissAllowingStateLoss()
            }
        })

        // Emoji selection callback with the emoji content
        emojiMinFragment.onSelectListener = { emoji ->
            // 获取当前选中的光标位置
            val cursorPosition = binding.inputBar.getInputEditText().selectionStart
            // 判断当前输入框是否为空
            if (binding.inputBar.getInputEditText().text.toString() != "") {
                // 输入框非空，将表情插入到光标位置
                binding.inputBar.getInputEditText().text?.insert(cursorPosition, emoji)
            } else {
                // 输入框为空，直接添加表情
                binding.inputBar.getInputEditText().text?.append(emoji)
            }
        }

        // Big Emoji click callback with emoji content
        emojiMaxFragment.emojiClickListener = { emoji ->
            messageSendHandler?.sendEmojiMessage(emoji)
            messageSendListener?.onMessageSent()
            dismissAllowingStateLoss()
        }

        // Like the big-emoji and expression-game callbacks, a rabbit pick sends through the
        // handler, fires the listener, then dismisses; small-emoji picks are only inserted at the
        // cursor, or appended when the field is empty.
        emojiRabbitMaxFragment.emojiClickListener = { emoji ->
            messageSendHandler?.sendEmojiMessage(emoji)
            messageSendListener?.onMessageSent()
            dismissAllowingStateLoss()
        }

        // Expression Game click callback
        expressionGameFragment.onGameSelectListener = { emoji ->
            messageSendHandler?.sendExpressionGameEmoji(emoji)
            messageSendListener?.onMessageSent()
            dismissAllowingStateLoss()
        }
        // Handle delete icon click to simulate backspace key press
        binding.ivDelete.setOnClickListener(::sendBackspaceKey)

        // 输入框触摸监听：检测到输入框被点击时退出表情模式
        binding.inputBar.getInputEditText().setOnTouchListener(::onEmojiTouch)
    }

    /** Simulates a backspace key press */
    private fun sendBackspaceKey(view: View) {
        // A paired down and up KEYCODE_DEL is handed straight to the edit text, so its normal
        // backspace handling deletes the selection or the character before the cursor.
        val deleteKeyDownEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val deleteKeyUpEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        // Simulate key press to trigger backspace event
        binding.inputBar.getInputEditText().onKeyDown(KeyEvent.KEYCODE_DEL, deleteKeyDownEvent)
        binding.inputBar.getInputEditText().onKeyUp(KeyEvent.KEYCODE_DEL, deleteKeyUpEvent)
    }

    /** Sets up the TabLayout and ViewPager, linking them with a custom EmojiTabAdapter. */
    private fun setupTabs() {
        // The 100-character cap and the input context are attached before any draft or mention is
        // put in the field below.
        inputBar.getInputEditText().addMaxLength(100)
        inputBar.attachInputContext(this)

        val tabIcons = listOf(
            R.drawable.live_room_send_message_emoji_yellow,
            R.drawable.live_room_send_message_emoji_rabbit,
            R.drawable.live_room_send_message_emoji_big,
            R.drawable.live_room_send_message_expression_game
        )

        // Order must match tabIcons because a pager position is also the tab index: 0 small emoji,
        // 1 rabbit, 2 big emoji, 3 expression game.
        val viewPagerEmojiFragments:List<BaseBindingFragment<*>> =
            listOf(emojiMinFragment,emojiRabbitMaxFragment,emojiMaxFragment, expressionGameFragment)
        val viewPagerEmojiFragmentTitles = emptyList<String>()

        val pagerAdapter = NestedScrollPagerAdapter(
            childFragmentManager,
            viewPagerEmojiFragments,
            viewPagerEmojiFragmentTitles
        )

        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all four panel pages loaded while swiping.
        binding.viewPager.offscreenPageLimit = viewPagerEmojiFragments.size

        binding.tabLayout.bindViewPager(
            binding.viewPager,
            EmojiTabAdapter(requireContext(), tabIcons.toMutableList())
        )

        // Listen for TabLayout tab selection events
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Logs the selected position and reports code 2 for each tab selection.
                logI("选中了标签tab = ${tab?.position}")

                RoomStatisticsReporter.reportEmojiPanelEvent(
                    currentRoomContext?.statisticalParams?.toMutableMap(),
                    currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.name,
                    2
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Emoji priority opens the expression panel on page 0, the small-emoji panel.
        if (isEmojiPriority) {
            onPanelTypeSelected("emoji")
            binding.viewPager.setCurrentItem(0)
        } else {
            onPanelTypeSelected("key_board")
        }

        if (atUserInfo == null) {
            // Restore draft message or disable send button if empty
            val saveDraft = (currentRoomContext?.getRoomStorageService()?.getStoredValue(contentTextKey) ?: "") as String
            if (saveDraft.isNotEmpty()) {
                binding.inputBar.getInputEditText().setText(saveDraft)
                // Set by hand because the text-change listener is only added later in initEvents.
                savedInputText = saveDraft
                // Puts the cursor after the last restored character; with an empty draft the send
                // button stays disabled instead.
                binding.inputBar.getInputEditText().setSelection(binding.inputBar.getInputEditText().length())
                binding.inputBar.getSendTextView().isEnabled = true
            } else {
                binding.inputBar.getSendTextView().isEnabled = false
            }
        } else {
            binding.inputBar.getInputEditText().insertAtMention("@", atUserInfo?.nickname, atUserInfo)
        }
    }

    /**
     * 打开图像选择器并将结果返回给 [success]。
     * Open the photo picker and pass the result to [success].
     */
    fun openPhotoPicker(success: (LocalMedia) -> Unit) {
        // The count 1 lets the picker return one image; only the first result is passed on, and an
        // empty result calls nothing.
        inputBar.hideKeyboard()
        PictureSelectorHelper.selectImages(this, 1, onResult = { result ->
            result.firstOrNull()?.let { media ->
                success(media)
            }
        })
    }

    /**
     * 发送本地图片。
     * Sends a local image.
     */
    fun sendLocalMedia(media: LocalMedia) {
        // The ImageExt takes the picker's height and width; here the listener is told before the
        // send call, unlike the other send paths.
        val availablePath = media.availablePath
        val imageExt = ImageExt(false, media.height, media.width)
        messageSendListener?.onMessageSent()
        messageSendHandler?.sendImage(availablePath, imageExt)
        dismissAllowingStateLoss()
    }


    /**
     * 处理表情键盘的触摸事件：当输入框被触摸时切退出表情模式
     */
    private fun onEmojiTouch(view: View, event: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN while the emoji icon is selected; returning false leaves the
        // touch to the edit text's normal handling, so focus and cursor placement still happen.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (binding.inputBar.getEmojiImageView().isSelected) {
                binding.inputBar.getEmojiImageView().isSelected = false
                switchToKeyboard()
            }
        }
        return false
    }

    companion object {
        fun create(
            isEmojiPriority: Boolean = false,
            atUserInfo: UserBean? = null
        ): RoomSendMessageDialogFragment {
            val fragment = RoomSendMessageDialogFragment()
            val bundle = Bundle()
            // UserBean must be Serializable for putSerializable; a null atUserInfo is stored as
            // null and reads back as no mention.
            bundle.putBoolean("isEmojiPriority", isEmojiPriority)
            bundle.putSerializable("atUserInfo", atUserInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
