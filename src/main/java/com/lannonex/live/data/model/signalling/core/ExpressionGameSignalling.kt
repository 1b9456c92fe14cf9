/*
 * Converts an expression-game signal into a single chat message that is flagged to play its
 * animation. It skips signals without game details and signals sent by the current user. Unlike
 * the emoji signal, it does no remark lookup, sets no message id and leaves its fields publicly
 * settable.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.expression_game.RoomChatExpressionGameMessage

/**
 * 发送互动表情
 */
class ExpressionGameSignalling : SignallingFilter, SignallingDataConverter {

    /**
     * 房间ID
     */
    var roomId: String? = null

    /**
     * 发送人信息
     */
    var userInfo: UserBean? = null

    /**
     * 动画详细信息
     */
    var interactExpressionInfo: RoomMessageEmojiGameBean? = null

    /**
     * Routes the signal by room ID; if roomId is null, the channel is null.
     */
    override val channelId: String?
        get() = roomId

    override suspend fun convert(): List<RoomMessage>? {
        // Missing game details yield null, not an empty list.
        interactExpressionInfo ?: return null
        if (UserHelper.isCurrentUser(userInfo?.userId)) {
            return null
        }
        val message = RoomChatExpressionGameMessage()
        message.sendUserInfo = userInfo
        message.emojiGameBean = interactExpressionInfo
        // Every message built here has needPlayAnim set to true.
        message.needPlayAnim = true
        return listOf(message)
    }

}
