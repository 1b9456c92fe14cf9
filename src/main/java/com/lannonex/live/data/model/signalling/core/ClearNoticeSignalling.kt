package com.lannonex.live.data.model.signalling.core

/**
 * 清除公告
 */
class ClearNoticeSignalling : RoomInfoSignalling() {
}
