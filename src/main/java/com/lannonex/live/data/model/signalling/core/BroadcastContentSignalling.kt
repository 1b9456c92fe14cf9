/*
 * Carries one mutable RoomBroadcastContent payload, which is null until assigned.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.RoomBroadcastContent

/**
 * 广播房内同步信息
 */
class BroadcastContentSignalling : RoomSignalling() {
   var broadcastContent:RoomBroadcastContent? = null
}
