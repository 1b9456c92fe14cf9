/*
 * Displays shared-user chat messages in both directions. isForViewType accepts a message only when
 * its attach data is ShareUserMessageData, its type is SHARE_USER, and its direction matches
 * isSender(). This class handles sent messages, and its receive subclass, where isSender is false,
 * handles received ones. convert fills in the name, the avatar, and the wealth and charm grade
 * rows, and clears everything when the attach data has another type. onClick opens the shared
 * user's details by login, or shows an error toast when the data or login is missing.
 */
package com.lannonex.message.support.im.single.items.share

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.ShareUserMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.message.R.id as ViewId
import com.lannonex.utils.ktx.showToast

/**
 * 发送的分享用户
 */
open class ShareUserSendItemProvider : ChatItemProvider() {

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)
        // 自己的分享消息/别人的分享消息，点击都是打开被分享的用户信息
        (data.attachData as? ShareUserMessageData)?.login?.let { account ->
            NavigationHelper.jumpUserDetails(account)
        } ?: let { showToast(R.string.base_error_data) }
    }

    /**
     * The receive subclass returns this value multiplied by -1, so sent and received user shares
     * get different, non-clashing view types.
     */
    override val itemViewType: Int get() {
        return MessageDataType.SHARE_USER.type
    }

    override val layoutId: Int get() {
        return com.lannonex.message.R.layout.message_item_schat_share_user_send
    }

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        // Comparing booleans makes the match exclusive: a SEND message matches only when
        // isSender() is true, and any other direction matches only when it is false.
        return message.attachData is ShareUserMessageData
            && message.messageDataType == MessageDataType.SHARE_USER
            && (message.direct == DirectType.SEND) == isSender()
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        val shareUser: ShareUserMessageData? = item.attachData as? ShareUserMessageData

        shareUser?.run {
            helper.setText(ViewId.tv_name, name)
            helper.getView<ImageView>(ViewId.iv_avatar)
                .loadImage(avatar)

            // 财富等级
            val wealth = wealthGradeInfo
            // Each grade group is set VISIBLE or GONE on every bind, so a recycled row never keeps
            // a grade group from an earlier message.
            if (wealth != null) {
                helper.getView<ImageView>(ViewId.iv_grade_wealth)
                    .loadOssImage(wealth.icon)
                // toIntOrNull gives null for a missing or non-numeric grade instead of throwing,
                // so setLevel receives a nullable Int.
                helper.getView<LevelNumberView>(ViewId.layout_wealth_level)
                    .setLevel(wealth.grade?.toIntOrNull())
                helper.getView<Group>(ViewId.group_grade_wealth).visibility = View.VISIBLE
            } else {
                helper.getView<Group>(ViewId.group_grade_wealth).visibility = View.GONE
            }
            // 魅力等级
            val charm = charmGradeInfo
            if (charm != null) {
                helper.getView<ImageView>(ViewId.iv_grade_charm)
                    .loadOssImage(charm.icon)
                helper.getView<LevelNumberView>(ViewId.layout_charm_level)
                    .setLevel(charm.grade?.toIntOrNull())
                helper.getView<Group>(ViewId.group_grade_charm).visibility = View.VISIBLE
            } else {
                helper.getView<Group>(ViewId.group_grade_charm).visibility = View.GONE
            }

        } ?: let {
            // 各字段信息置空
            helper.setText(ViewId.tv_name, "")
            // This fallback runs when the attach data is not ShareUserMessageData. It resets the
            // name and avatar and hides both grade groups so a recycled row shows no stale user.
            helper.getView<ImageView>(ViewId.iv_avatar)
                .loadImage("")
            helper.getView<Group>(ViewId.group_grade_charm).visibility = View.GONE
            helper.getView<Group>(ViewId.group_grade_wealth).visibility = View.GONE
        }
    }

    override fun isSender(): Boolean {
        return true
    }
}
