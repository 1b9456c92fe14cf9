/*
 * Renders a gift notification row in the room message list. The sender name, a localized give
 * string, the receiver name and the gift name are built into one styled line, followed by the gift
 * image and an "x" count. Both user names take a fixed accent color and open a user details dialog
 * when tapped, while the connecting text and the count take a theme-dependent color. matches
 * routes RoomGiftMessage items here, and convertThemed fills the recycled view for each bound
 * item.
 */
package com.lannonex.live.ui.room.base.message.list.items.gift

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R as BaseR
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.getString2

class GiftItemProvider : RoomMessageItemProvider() {

    /**
     * Resolved once per provider instance from the application context, so it does not follow
     * theme changes; only the two name segments use it.
     */
    private val accentColor = AppUtils.getApp().getColor(BaseR.color.base_color_C58200)

    override val itemViewType: Int get() = 7

    override val layoutId: Int get() {
        return R.layout.live_room_audio_message_gift
    }

    @SuppressLint("SetTextI18n")
    override fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {
        super.convertThemed(helper, item, theme)

        // A safe cast: if a non-gift item reaches here, message is null and every text falls back
        // to empty, leaving blank names and a bare "x" count.
        val message = item as? RoomGiftMessage
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val layoutRoot = helper.getView<View>(R.id.layout_root)

        // apply returns the color unchanged, and its block only sets the matching row background
        // as a side effect, so color and background always switch together.
        val textColor = if (theme == RoomTheme.DARK) {
            AppUtils.getApp().getColor(R.color.live_message_item_theme_text_color_drag)
                .apply {
                    layoutRoot.setBackgroundResource(R.drawable.live_room_message_item_bg_drak)
                }
        } else {
            AppUtils.getApp().getColor(R.color.live_message_item_theme_text_color_light)
                .apply {
                    layoutRoot.setBackgroundResource(R.drawable.live_room_message_item_bg_light)
                }
        }
        SpannableTextBuilder(tvContent)
            .appendStyledText(
                text = "${message?.senderUserDisplayName ?: ""} ",
                textColor = accentColor,
                clickListener = { showUserDetails(message?.senderUser?.userId) })
            .appendStyledText(
                text = getString2(R.string.live_room_give),
                textColor = textColor
            )
            .appendStyledText(
                text = " ${message?.receiverUserDisplayName ?: ""}",
                textColor = accentColor,
                clickListener = { showUserDetails(message?.receiverUser?.userId) })
            .appendStyledText(
                text = " ${message?.giftName ?: ""}",
                textColor = textColor
            )
            .show()

        helper.getView<ImageView>(R.id.iv_gift)
            .loadImage(message?.giftIcon)

        helper.getView<TextView>(R.id.tv_count).apply {
            setTextColor(textColor)
            // A count of 3 shows "x3"; a null count shows just "x".
            text = "x${message?.giftCount ?: ""}"
        }
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomGiftMessage
    }

    private fun showUserDetails(userId: String?) {
        // A null or empty id opens no dialog, so tapping a name without a user id does nothing.
        if (userId.isNullOrEmpty()) {
            return
        }
        RoomUserDetailsDialog.FACTORY.create(userId, sourceLocation = 2).showInCurrentActivity()
    }

}
