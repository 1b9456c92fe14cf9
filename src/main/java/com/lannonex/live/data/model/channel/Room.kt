/*
 * Extends RoomBean as a multi-type list item whose itemType defaults to 2, adding mutable state
 * and mic flags.
 */
package com.lannonex.live.data.model.channel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.live.room.RoomBean

data class Room(
    override val itemType: Int = 2
) : RoomBean(), MultiItemEntity {
    var state: String? = null
    var isInMic: Boolean? = null
}
