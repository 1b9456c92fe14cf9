/*
 * Empty RoomMessage type with no data of its own.
 */
package com.lannonex.live.ui.room.base.message.list.items.no_support

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class RoomNoSupportMessage : RoomMessage {
}
