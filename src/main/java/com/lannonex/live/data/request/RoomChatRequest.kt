package com.lannonex.live.data.request

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.enums.RoomChatMessageType
import com.lannonex.live.data.model.signalling.core.ImageExt
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.image.RoomChatImageMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage

/**
 * The constructor used fixes type as TEXT or IMAGES, and it never changes afterwards.
 */
class RoomChatRequest {
    var roomId: String

    var content: String?

    @Transient
    private var atUser: UserBean?

    var atLogin: String?

    val type: String

    var imgExtDTO: ImageExt? = null

    constructor(
        roomId: String,
        content: String,
        atUser: UserBean?
    ) {
        this.roomId = roomId
        this.content = content
        this.atUser = atUser
        // Only the mentioned user's id is sent; the full atUser stays local as a transient field.
        this.atLogin = atUser?.userId
        this.type = RoomChatMessageType.TEXT.name
    }

    constructor(
        roomId: String,
        content: String,
        image: ImageExt,
        atUser: UserBean?
    ) {
        this.roomId = roomId
        this.imgExtDTO = image
        this.content = content
        this.atUser = atUser
        this.atLogin = atUser?.userId
        this.type = RoomChatMessageType.IMAGES.name
    }

    /**
     * Returns null when type is neither TEXT nor IMAGES. Neither constructor can produce that.
     */
    fun toMessage(): RoomMessage? {
        val msg: BaseRoomChatMessage?
        when (type) {
            RoomChatMessageType.TEXT.name -> {
                msg = RoomChatTextMessage().also {
                    it.content = content
                }
            }
            RoomChatMessageType.IMAGES.name -> {
                msg = RoomChatImageMessage().also {
                    it.content = content
                    it.imageExt = imgExtDTO
                }
            }
            else -> {
                return null
            }
        }
        // The sender is the current user, or null if the stored info is not a UserBean.
        msg.sendUserInfo = UserHelper.getUserInfo2() as? UserBean
        msg.atUserInfo = atUser
        return msg
    }
}
