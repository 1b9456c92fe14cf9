package com.lannonex.base.support.event.room

/**
 * 处理各种原因要关闭直播间的事件通知
 */
class RoomOfflineEvent(val message: String?)
