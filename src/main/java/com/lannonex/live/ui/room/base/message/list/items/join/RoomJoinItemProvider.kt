/*
 * Renders a join notification row: the joining user's name, optionally the user they followed into
 * the room, then a localized joined-the-room phrase, all in one styled text view. When the joining
 * user is the current user, a fixed own-join string is shown in a blue tone with no click action.
 * Other users' names and the followed user's name use an accent color and open a user details
 * dialog in the room when tapped. The theme picks the plain text color and the background, which
 * here is set on the text view itself.
 */
package com.lannonex.live.ui.room.base.message.list.items.join

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R as BaseR
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.getString2

class RoomJoinItemProvider : RoomMessageItemProvider() {
    override val itemViewType: Int get() = 5

    override val layoutId: Int get() {
        return R.layout.live_room_audio_message_join
    }

    override fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {
        super.convertThemed(helper, item, theme)

        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // As in the gift row, apply returns the color, and its block only sets the background as a
        // side effect.
        val textColor = if (theme == RoomTheme.DARK) {
            AppUtils.getApp().getColor(R.color.live_message_item_theme_text_color_drag).apply {
                tvContent.setBackgroundResource(R.drawable.live_room_message_item_bg_drak)
            }
        } else {
            AppUtils.getApp().getColor(R.color.live_message_item_theme_text_color_light).apply {
                tvContent.setBackgroundResource(R.drawable.live_room_message_item_bg_light)
            }
        }
        val message = item as? RoomJoinMessage
        val builder = SpannableTextBuilder(tvContent)
        val userId = message?.userId

        if (UserHelper.isCurrentUser(userId)) {
            builder.appendStyledText(
                    text = "${getString2(R.string.live_room_message_join_me)} ",
                    textColor = context.getColor(BaseR.color.base_color_279DEE)
            )
        } else {
            // A null userId reaches the dialog factory as an empty string; the dialog is not
            // skipped.
            builder.appendStyledText(
                    text = "${message?.userName} ",
                    textColor = context.getColor(BaseR.color.base_color_C58200),
                    clickListener = {
                        getRoom().showDialogFragment(RoomUserDetailsDialog.FACTORY.create(userId
                                ?: "", sourceLocation = 2))
                    })
        }

        val followUserName = message?.followUserName
        val followUserId = message?.followUserId
        // The follow segment is added only when followUserName is non-empty, and a null
        // followUserId is then passed on as an empty string. For example, userName "A" with
        // followUserName "B" gives "A " + follow text + " B " + join-room text.
        if (!followUserName.isNullOrEmpty()) {
            builder.appendStyledText(
                    text = getString2(R.string.live_room_message_join_follow),
                    textColor = textColor
            ).appendStyledText(" $followUserName ",
                    context.getColor(BaseR.color.base_color_C58200),
                    clickListener = {
                        getRoom().showDialogFragment(
                                RoomUserDetailsDialog.FACTORY.create(followUserId
                                        ?: "", sourceLocation = 2))
                    }
            )
        }

        // Always appended last, and show() runs once after all segments have been added.
        builder.appendStyledText(
                text = getString2(R.string.live_room_message_join_room),
                textColor = textColor
        ).show()
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomJoinMessage
    }

}
