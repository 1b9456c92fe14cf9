/*
 * RoomMessage type with no data; only its type identifies it.
 */
package com.lannonex.live.ui.room.base.message.list.items.remind

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class RoomHostMicFollowRemindMessage : RoomMessage
