/*
 * Posts local items into the audio room's message list: collect and host-mic-follow reminders, the
 * user's own join line, red packet posts and the daily notice. Each sender builds one message and
 * hands it to addMessage, so none of them passes through the RTM parser given to the base class.
 * onStart posts the notice and the join line before the base start runs.
 */
package com.lannonex.live.ui.room.audio.core.service

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.items.join.RoomJoinMessage
import com.lannonex.live.ui.room.base.message.list.items.notice.RoomNoticeMessage
import com.lannonex.live.ui.room.base.message.list.items.redpacket.RedPacketPostMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomCollectRemindMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomHostMicFollowRemindMessage

class AudioRoomMessageService : RoomMessageService(AudioRoomMessageParser()) {

    fun sendCollectRemind() {
        addMessage(RoomCollectRemindMessage())
    }

    fun sendHostMicFollowRemind() {
        addMessage(RoomHostMicFollowRemindMessage())
    }

    fun sendJoinMessage() {
        // A missing profile or user id becomes an empty string, so the join line is still posted
        // with blanks.
        val nickname = UserHelper.userInfo?.uNickName.orEmpty()
        val uid = UserHelper.userId.orEmpty()
        addMessage(RoomJoinMessage(nickname, uid, null, null))
    }

    fun sendRedPacketMessage(packet: RedPacket?, bean: UserBean?) {
        // packet and bean may both be null; the message is still posted, with a null redPacket and
        // no sender info.
        val message: BaseRoomChatMessage = RedPacketPostMessage(packetInfo = RedPacketInfo(redPacket = packet))
        message.sendUserInfo = bean
        addMessage(message)
    }

    /**
     * 当天首次展示公告时，发送房间公告消息
     */
    fun sendNoticeMessage() {
        val firstShowNoticeToDay = roomContext?.getRoomDataService()?.roomDetails?.firstShowNoticeToDay
        // A false or unknown flag stops here; only true goes on.
        if (firstShowNoticeToDay != true) return

        val notice: String? = roomContext?.getRoomDataService()?.notice?.value
        // Null or empty notice text adds nothing.
        if(notice.isNullOrEmpty())
            return
        addMessage(RoomNoticeMessage(notice))
    }

    override fun onStart(context: RoomContext) {
        sendNoticeMessage()
        sendJoinMessage()
        super.onStart(context)
    }
}
