/*
 * Data for one join notification; the follow fields default to null, and the row then leaves out
 * the follow segment.
 */
package com.lannonex.live.ui.room.base.message.list.items.join

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class RoomJoinMessage(
        val userName: String,
        val userId: String,
        val followUserName: String? = null,
        val followUserId: String? = null) : RoomMessage
