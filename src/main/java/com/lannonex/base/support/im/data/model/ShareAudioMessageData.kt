/*
 * Holds a shared audio card as an attachment message. getType tags it with the SHARE_AUDIO type,
 * getPushContent wraps the name in brackets for notifications, and format returns a fixed
 * localized label that includes none of the fields.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.ktx.getString2

/**
 * 说明： 分享音频消息
 */
class ShareAudioMessageData : AttachMessageData {
    var id: String? = null// 编号
    var name: String? = null// 文件昵称
    var cover: String? = null// 封面
    var describe: String? = null// 描述


    override fun getType() = MessageDataType.SHARE_AUDIO.type

    override fun getPushContent(): String? {
        return "[$name]"
    }

    override fun format(): String? = getString2(R.string.base_message_format_audio_card)

    override fun toString(): String {
        return "ShareAudioMessageData{id:$id,name:$name,cover:$cover,describe:$describe}"
    }
}
