package com.lannonex.user.data.model

import com.lannonex.base.data.model.user.UserBean

/**
 * 访客信息
 */
data class VisitorRecordBean(
    val count: Int?,
    val id: String?,
    val intervieweeLogin: String?,
    val lastModifiedDate: String?,
    val login: String?,
    // 用户基本信息
    val userSimpleInfoDTO: UserBean?
)
