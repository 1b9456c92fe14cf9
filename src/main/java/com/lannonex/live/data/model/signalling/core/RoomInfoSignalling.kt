/*
 * Base for signals carrying room info; the private liveRoomSiteInfo field is exposed read-only as
 * roomInfo, and roomId is the channel.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.RoomInfo

abstract class RoomInfoSignalling : RoomSignalling() {

    private val liveRoomSiteInfo: RoomInfo? = null

    val roomInfo: RoomInfo?
        get() = liveRoomSiteInfo

    override val channelId: String?
        get() = roomId
}
