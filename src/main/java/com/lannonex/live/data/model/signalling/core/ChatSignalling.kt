/*
 * Turns a room chat payload into entries for the room message list. It exposes roomId as its
 * filter channel. convert first drops the current user's own messages unless they are system-sent.
 * It then loads the sender's remark on the IO dispatcher and stores it on the shared sendUserInfo
 * object. Finally it builds a text or image message from the payload fields.
 */
package com.lannonex.live.data.model.signalling.core

import androidx.annotation.Keep
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.enums.RoomChatMessageType
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.image.RoomChatImageMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//房间聊天信息实体类
@Keep
data class ChatSignalling(
    val liveRoomChatId: String?,  //房间内消息id
    val content: String?,      //type：TEXT的文本内容
    val imgExt: ImageExt?,      //type：IMAGES的图片信息
    val putAtUser: UserBean?,
    val roomId: String?,  //房间id
    val type: String?,  //消息类型
    val sendUserInfo: UserBean?, //发送人信息
    val sendWay: String?,                  //发送方式（SYSTEM：系统发送）
) : SignallingFilter, SignallingDataConverter {
    override val channelId: String?
        get() = roomId

    override suspend fun convert(): List<RoomMessage>? {
        // System-sent messages pass even when they come from the current user; other messages from
        // the current user return null and produce no message.
        if (!isSystemSend() && UserHelper.isCurrentUser(sendUserInfo?.userId)) {
            return null
        }
        sendUserInfo?.userId?.let {
            // The remark lookup runs on Dispatchers.IO, and convert suspends until it finishes, so
            // the alias is set before the message is built.
            withContext(Dispatchers.IO) {
                //获取备注名
                val remark =
                    UserRelationRepository.getInstance().getUserRemark(it)
                sendUserInfo?.alias = remark
            }
        }

        var message: BaseRoomChatMessage? = null
        // The type is matched against the enum names, so "TEXT" builds a text message. Any other
        // value, including null, leaves message null, and convert returns null.
        if (type == RoomChatMessageType.TEXT.name) {
            message = RoomChatTextMessage().apply {
                id = liveRoomChatId
                atUserInfo = putAtUser
                content = this@ChatSignalling.content
                sendUserInfo = this@ChatSignalling.sendUserInfo
            }
        } else if (type == RoomChatMessageType.IMAGES.name) {
            message = RoomChatImageMessage().apply {
                id = liveRoomChatId
                atUserInfo = putAtUser
                content = this@ChatSignalling.content
                imageExt = this@ChatSignalling.imgExt
                sendUserInfo = this@ChatSignalling.sendUserInfo
            }
        }

        return message?.let { listOf(it) }
    }

    /**
     * This is an exact, case-sensitive match, so "system" or a null sendWay does not count as
     * system-sent.
     */
    fun isSystemSend(): Boolean {
        return this.sendWay == "SYSTEM"
    }
}
