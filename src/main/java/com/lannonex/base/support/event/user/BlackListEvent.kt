package com.lannonex.base.support.event.user

/**
 * 拉黑/取消拉黑的事件通知
 * */
data class BlackListEvent(val targetId:String, val isAdd: Boolean)
