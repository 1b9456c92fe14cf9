/*
 * Carries a shared web page card as an attachment message. getPushContent and format both build
 * their text from the title.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.ktx.getString2

/**
 * 说明： 网址分享消息
 */
class ShareWebMessageData : AttachMessageData {
    var uri: String? = null// 全URI
    var url: String? = null// 原始URL
    var title: String? = null// 标题
    var cover: String? = null// 封面
    var describe: String? = null// 描述

    constructor()

    /**
     * Sets only the display fields; uri and url stay null unless they are assigned afterwards.
     */
    constructor(title: String?, cover: String?, describe: String?) {
        this.title = title
        this.cover = cover
        this.describe = describe
    }


    override fun getType() = MessageDataType.SHARE_WEB.type


    override fun getPushContent(): String? {
        return "[$title]"
    }


    override fun format(): String {
        // The summary is the localized card label, then a space, then the title.
        return getString2(R.string.base_message_format_web_card) + " " + title
    }

    override fun toString(): String {
        return "ShareWebMessageData{title:$title,cover:$cover,describe:$describe},url:$url"
    }
}
