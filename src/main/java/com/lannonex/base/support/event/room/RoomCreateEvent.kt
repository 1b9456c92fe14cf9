/*
 * Event payload that holds one non-null room reference and nothing else.
 */
package com.lannonex.base.support.event.room

import com.lannonex.base.data.model.live.room.IRoom

class RoomCreateEvent(val room: IRoom)
