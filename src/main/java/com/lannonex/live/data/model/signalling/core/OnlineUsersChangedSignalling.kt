/*
 * Room signal carrying the audience count, which is null when the payload omits it.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 在线人数
 */
class OnlineUsersChangedSignalling : RoomSignalling() {
    val audienceNum: Long? = null
}
