package com.lannonex.base.support.event.user

/**
 * 用户资料更新事件
 */
class UserInfoUpdateEvent(var changeCoverUrl: String? = null)
