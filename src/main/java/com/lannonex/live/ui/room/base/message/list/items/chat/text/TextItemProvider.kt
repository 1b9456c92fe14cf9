/*
 * Binds plain text chat messages into the room message list, turning an @mention into a styled,
 * tappable span that opens that user's details dialog. convert builds the spanned text.
 * convertWithTheme applies the bubble and its themed text color through the lazily created
 * TextBubbleLoader.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.room.chat.RoomChatItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class TextItemProvider : RoomChatItemBinder() {

    val bubbleLoader by lazy { TextBubbleLoader(ninePatchLoader) }


    fun highlightText(
        text: String, input: String, userId: String?,
        color: Int, style: Int, callback: (String) -> Unit
    ): SpannableString {
        val spannableStr = SpannableString(text)
        if (!TextUtils.isEmpty(input)) {
            var index = 0
            while (true) {
                index = text.indexOf(input, index)
                if (index <= -1) {
                    break
                }
                val end = index + input.length
                spannableStr.setSpan(
                    MentionClickSpan(color, userId, callback),
                    index,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStr.setSpan(
                    StyleSpan(style),
                    index,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resuming at end rather than index + 1 keeps matches from overlapping and
                // guarantees progress, since input is non-empty here.
                index = end
            }
        }
        return spannableStr
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomChatTextMessage
    }

    override val layoutId: Int
        get() = R.layout.live_room_audio_message_text

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        val contentView = helper.getView<QMUISpanTouchFixTextView>(R.id.tv_content)
        if (item is RoomChatTextMessage) {
            val atUserInfo = item.atUserInfo
            val content = item.content

            // With no mention target, or no content, the raw content is shown without spans; null
            // content leaves the view empty.
            if (atUserInfo == null || content == null) {
                contentView.text = item.content
                return
            }

            val atName = String.format("@%s", atUserInfo.nickname)
            var atContent = content
            // The mention is prepended only when the content lacks it, so it never appears twice;
            // every occurrence already in the content is highlighted.
            if (!content.contains(atName)) {
                atContent = atName + content
            }
            contentView.setMovementMethodDefault()
            val text = highlightText(
                atContent, atName,
                atUserInfo.userId,
                ContextCompat.getColor(context, com.lannonex.base.R.color.base_color_279DEE),
                0
            ) {
                // Receives the user id carried by the tapped span and opens that user's details
                // dialog.
                getRoom().showDialogFragment(RoomUserDetailsDialog.create(it, 2))
            }
            contentView.text = text
        }
    }

    override fun convertWithTheme(
        helper: BaseViewHolder,
        item: RoomMessage,
        theme: RoomTheme?,
        isMine: Boolean,
    ) {
        super.convertWithTheme(helper, item, theme, isMine)
        val contentView = helper.getView<TextView>(R.id.tv_content)

        val messageItem = item as? RoomChatTextMessage

        // A message of another type gives null bubble info, which is still passed to the loader.
        bubbleLoader.loadBubble(messageItem?.getBubbleInfo(), contentView, theme)
    }


}
