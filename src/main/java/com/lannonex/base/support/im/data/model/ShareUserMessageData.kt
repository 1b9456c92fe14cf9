/*
 * Carries a shared user card as an attachment message, built either empty or from a
 * UserService.UserInfo snapshot. Optional charm and wealth grades are stored as nested GradeInfo
 * pairs. format puts the nickname into a localized template, and getPushContent wraps it in
 * brackets.
 */
package com.lannonex.base.support.im.data.model

import androidx.annotation.Keep
import com.lannonex.base.R
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.ktx.getString2

/**
 * 说明： 用户分享
 */
class ShareUserMessageData : AttachMessageData {
    var login: String? = null// 用户id
    var displayId: String? = null// 显示id
    var name: String? = null// 昵称
    var avatar: String? = null// 头像
    var charmGradeInfo: GradeInfo? = null
    var wealthGradeInfo: GradeInfo? = null

    constructor()

    constructor(user: UserService.UserInfo) {
        this.login = user.userId
        this.displayId = user.uDisplayId
        this.name = user.uNickName
        this.avatar = user.uAvatar
        // A GradeInfo is created only when the user has that grade data; otherwise the field stays
        // null rather than holding an empty GradeInfo.
        user.uCharmGradeData?.let {
            charmGradeInfo = GradeInfo(it.grade, it.icon)
        }
        user.uWealthGradeData?.let {
            wealthGradeInfo = GradeInfo(it.grade, it.icon)
        }
    }


    override fun getType() = MessageDataType.SHARE_USER.type


    override fun getPushContent(): String? {
        return "[$name]"
    }


    override fun format(): String? {
        // A null name is replaced by an empty string so the template's placeholder still gets a
        // value; with name null, the template is returned with nothing inserted.
        return String.format(getString2(R.string.base_message_format_user_card), name ?: "")
    }

    override fun toString(): String {
        return "ShareUserMessageData{login:$login,name:$name,avatar:$avatar,charmGradeInfo:$charmGradeInfo,wealthGradeInfo:$wealthGradeInfo}"
    }

    @Keep
    data class GradeInfo(
        val grade: String? = null,
        val icon: String? = null,
    ) {
        override fun toString(): String {
            return "GradeInfo{grade:$grade,icon:$icon}"
        }
    }
}
