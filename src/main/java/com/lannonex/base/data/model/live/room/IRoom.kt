/*
 * Read-only room view that exposes cover, ids, name, type and source apart from the concrete room
 * model.
 */
package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.enums.room.RoomType

interface IRoom {
    val rCover: String?

    val rDisplayId: String?
    val rId: String?
    val rName: String?

    @get:Deprecated("目前的需求，暂时没有这个概念。")
    val rType: RoomType?
    val rSourceType: RoomSourceType?
}
