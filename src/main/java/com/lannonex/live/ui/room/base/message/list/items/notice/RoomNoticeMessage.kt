/*
 * RoomMessage that carries optional text content, null by default.
 */
package com.lannonex.live.ui.room.base.message.list.items.notice

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class RoomNoticeMessage(
    val content: String? = null
) : RoomMessage
