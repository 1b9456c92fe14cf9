/*
 * Room signal carrying the room's changed ornaments.
 */
package com.lannonex.live.data.model.signalling.core

import com.google.gson.annotations.SerializedName
import com.lannonex.live.data.model.room.RoomOrnamentsInfo

class OrnamentsChangedSignalling : RoomSignalling() {

    /**
     * Gson fills this from the JSON key ornamentsSimpleInfo, not from the property name.
     */
    @SerializedName(value = "ornamentsSimpleInfo")
    val ornamentsInfo: RoomOrnamentsInfo? = null
}
