package com.lannonex.base.data.request

/**
 * description ：签到推送提醒开关
 */
data class SignInPushRemindRequest(
    val signPush: Boolean
)
