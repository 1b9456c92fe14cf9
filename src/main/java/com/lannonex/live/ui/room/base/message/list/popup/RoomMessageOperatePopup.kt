/*
 * Shows a popup for a room message with copy and send-gift actions. During construction it reads
 * the message: the content and sender come from chat messages, and any other message kind
 * dismisses the popup at once. Two debounced click listeners read the popup's messageContent,
 * sendUser and fragmentManager, act on them, then call dismiss. Dismiss clears message and
 * fragmentManager, so each action has to read these before dismissing.
 */
package com.lannonex.live.ui.room.base.message.list.popup

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.showToast
import live.databinding.RoomMessageOperatePopupBinding
import app.tracking.EventTracker

class RoomMessageOperatePopup(
    context: Context,
    private var message: RoomMessage?,
    private var fragmentManager: FragmentManager?
) : BaseBindingPopupWindow<RoomMessageOperatePopupBinding>(context) {

    /**
     * Set only for RoomChatTextMessage; when it is null or empty, the copy action is hidden.
     */
    private var messageContent: String? = null

    /**
     * Sender of any chat message; the gift action does nothing while this is null.
     */
    private var sendUser: UserBean? = null

    /**
     * Touches outside the popup close it; the message is read before the listeners are bound.
     */
    init {
        isOutsideTouchable = true
        isFocusable = true

        setupMessage()
        bindClickListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_room_message_operate_popup
    }

    /**
     * Once dismissed, fragmentManager is null, so a later gift click cannot open a dialog.
     */
    override fun dismiss() {
        super.dismiss()
        message = null
        fragmentManager = null
    }

    private fun setupMessage() {
        // The first matching branch wins, so the text-message case must stay above the general
        // chat case to capture the content.
        when (val currentMessage = message) {
            is RoomChatTextMessage -> {
                messageContent = currentMessage.content
                sendUser = currentMessage.sendUserInfo
            }
            is BaseRoomChatMessage -> {
                sendUser = currentMessage.sendUserInfo
            }
            else -> {
                // Unsupported message types close the popup right away and skip the
                // copy-visibility check.
                dismiss()
                return
            }
        }

        if (messageContent.isNullOrEmpty()) {
            binding.copyText.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        // Each listener keeps its own last-click time, so the 800 ms window is counted separately
        // for copy and for gift.
        binding.copyText.setOnClickListener(CopyClickListener(interval = 800L, target = binding.copyText, operatePopup = this))
        binding.giftText.setOnClickListener(GiftClickListener(interval = 800L, target = binding.giftText, operatePopup = this))
    }

    class CopyClickListener(
        private val interval: Long,
        private val target: View,
        private val operatePopup: RoomMessageOperatePopup
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Debounce example with interval 800: a click at 5000 ms is handled, one at 5500 ms is
            // ignored (500 is not over 800), and one at 5801 ms is handled. A Checkable target
            // bypasses the check.
            if (currentTime - lastClickTime > interval || target is Checkable) {
                lastClickTime = currentTime
                val textView = target as TextView
                operatePopup.messageContent?.also {
                    it.copyToClipboard()
                }
                showToast(com.lannonex.base.R.string.base_copy_success)
                // The popup closes after every handled copy click.
                operatePopup.dismiss()
            }
        }
    }

    class GiftClickListener(
        private val interval: Long,
        private val target: View,
        private val operatePopup: RoomMessageOperatePopup
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Same debounce rule as the copy listener.
            if (currentTime - lastClickTime > interval || target is Checkable) {
                lastClickTime = currentTime
                val textView = target as TextView
                operatePopup.sendUser?.also {
                    // Without a room context, nothing is tracked and the popup stays open.
                    val currentRoomInfo = operatePopup.currentRoomContext
                    if (currentRoomInfo != null) {
                        // The event is recorded even if no fragment manager remains to show the
                        // dialog.
                        EventTracker.trackPresentSendPanel(0, currentRoomInfo.roomId, "")
                        operatePopup.fragmentManager?.also { fragmentManager ->
                            RoomGiveGiftDialogFragment.showGiveGiftDialogForUser(currentRoomInfo, it, fragmentManager)
                        }
                        // The popup closes only once a room context was found.
                        operatePopup.dismiss()
                    }
                }
            }
        }
    }

}
