package com.lannonex.base.support.event.user

/**
 * 备注更新事件
 * @param targetId 对方的userId
 * @param remark 修改后的备注
 */
data class UserRemarkUpdateEvent(val targetId: String, val remark: String)
