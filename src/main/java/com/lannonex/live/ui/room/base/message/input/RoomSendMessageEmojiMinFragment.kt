/*
 * Shows the small emoji grid from EmojiHelper.expressionList and hands the unique string of each
 * tapped emoji to onSelectListener.
 */
package com.lannonex.live.ui.room.base.message.input

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.support.widget.emoji.EmojiHelper
import com.lannonex.live.R
import live.databinding.LiveRoomSendMessageEmojiMinFragmentBinding

/**
 * 小表情
 */
@Route(path = "/live/room/message/emoji/min")
class RoomSendMessageEmojiMinFragment : BaseBindingFragment<LiveRoomSendMessageEmojiMinFragmentBinding>() {

    override fun getLayoutResId() = R.layout.live_room_send_message_emoji_min_fragment

    /**
     * Set by the host; it receives only the tapped item's unique value, not the item, and while it
     * is null the tap is dropped.
     */
    var onSelectListener: ((String) -> Unit)? = null

    override fun onInitialize() {
        super.onInitialize()

        binding.emojiView.setData(EmojiHelper.expressionList)
        binding.emojiView.getEmojiAdapter()?.setItemClickListener { adapter, view, position ->
            // 选中表情
            val emoji = adapter.getItems().getOrNull(position)
            onSelectListener?.invoke(emoji!!.unique)
        }
    }

}
