/*
 * Binds emoji chat messages to their list row as view type 6: convert loads the emoji's preview
 * URL into the content image, and convertWithTheme styles the content container with the message's
 * bubble through a ChatBubbleStyler built on the binder's ninePatchLoader.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.emoji

import android.view.View
import android.widget.ImageView
import app.room.chat.ChatBubbleStyler
import app.room.chat.RoomChatItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class EmojiItemProvider : RoomChatItemBinder() {

    /**
     * Lazy, so the styler is created on the first themed bind and then reused for every row this
     * binder draws.
     */
    val bubbleLoader: ChatBubbleStyler by lazy { ChatBubbleStyler(ninePatchLoader) }

    override val layoutId: Int get() {
        return R.layout.live_room_audio_message_emoji
    }

    override val itemViewType: Int get() {
        return 6
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomChatEmojiMessage
    }


    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        // A non-emoji item or a missing emoji yields a null URL, which is still passed to
        // loadImage.
        val url = (item as? RoomChatEmojiMessage)?.emojiInfo?.getPreviewUrl()
        helper.getView<ImageView>(R.id.iv_content).loadImage(url)
    }

    override fun convertWithTheme(
        helper: BaseViewHolder,
        item: RoomMessage,
        theme: RoomTheme?,
        isSelf: Boolean
    ) {
        super.convertWithTheme(helper, item, theme, isSelf)
        val view = helper.getView<View>(R.id.layout_content)
        val bubble = (item as? RoomChatEmojiMessage)?.getBubbleInfo()
        bubbleLoader.loadBubble(bubble, view, theme)
    }
}
