package com.lannonex.base.support.event.user

/**
 * 关注/取消关注的事件通知
 * */
data class UserFollowEvent(val targetId:String, val isFollow: Boolean)
