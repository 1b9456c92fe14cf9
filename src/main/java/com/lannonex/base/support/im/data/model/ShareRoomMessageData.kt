/*
 * Carries a shared chat room card as an attachment message. It is built either empty or from an
 * IRoom, then read through getType, getPushContent and format.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.ktx.getString2

/**
 * 说明： 聊天室分享消息
 */
class ShareRoomMessageData : AttachMessageData {
    var id: String? = null// 编号
    var name: String? = null// 房间昵称
    var cover: String? = null// 封面
    var describe: String? = null// 描述

    constructor()

    /**
     * Copies the room's id, name and cover once, at construction, so later changes to the room
     * object do not show up here; describe comes from the caller.
     */
    constructor(room: IRoom, describe: String?) {
        this.id = room.rId
        this.name = room.rName
        this.cover = room.rCover
        this.describe = describe
    }


    override fun getType() = MessageDataType.SHARE_ROOM.type

    override fun getPushContent(): String? {
        return "[$name]"
    }

    override fun format(): String? {
        return getString2(R.string.base_message_format_room_card)
    }

    override fun toString(): String {
        return "ShareRoomMessageData{id:$id,name:$name,cover:$cover,describe:$describe}"
    }
}
