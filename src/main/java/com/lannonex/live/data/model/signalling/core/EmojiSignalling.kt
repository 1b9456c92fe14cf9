/*
 * Turns an incoming emoji signal into one chat emoji message for the room message list. It drops
 * signals that have no animation and signals sent by the current user. channelId routes the signal
 * by roomId. convert then fetches the sender's remark on the IO dispatcher and writes it into the
 * same UserBean that the message holds.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.emoji.RoomChatEmojiMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送互动表情
 */
class EmojiSignalling : SignallingFilter, SignallingDataConverter {

    /**
     * 房间ID
     */
    var roomId: String? = null
        private set

    /**
     * 操作类型
     */
    var optionType: String? = null
        private set

    /**
     * 用户登录号
     */
    var login: String? = null
        private set

    /**
     * 编号
     */
    var no: String? = null
        private set

    /**
     * 发送人信息
     */
    var userInfo: UserBean? = null
        private set

    /**
     * 动画详细信息
     */
    var animationInfo: EmojiBean? = null
        private set

    /**
     * 消息id
     */
    var liveRoomChatId: String? = null
        private set

    /**
     * The channel is the room ID, so a signal without roomId has a null channel.
     */
    override val channelId: String?
        get() = roomId

    override suspend fun convert(): List<RoomMessage>? {
        // Without animation details there is nothing to show, so convert returns null rather than
        // an empty list.
        animationInfo ?: return null
        // The current user's own emoji produces no message.
        if (UserHelper.isCurrentUser(userInfo?.userId)) {
            return null
        }
        // The remark lookup runs only when the sender has a userId, and its result replaces any
        // alias already on that bean.
        userInfo?.userId?.let {
            withContext(Dispatchers.IO) {
                val userRemark = UserRelationRepository.getInstance().getUserRemark(it)
                userInfo?.alias = userRemark
            }
        }
        val message = RoomChatEmojiMessage()
        // liveRoomChatId becomes the message id.
        message.id = liveRoomChatId
        message.sendUserInfo = userInfo
        message.emojiInfo = animationInfo
        return listOf(message)
    }

}
