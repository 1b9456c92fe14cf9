/*
 * Holds room ornament info that Gson reads from the "ornamentsSimpleInfo" key; only the class
 * itself can set it.
 */
package com.lannonex.live.data.model.signalling.core

import com.google.gson.annotations.SerializedName
import com.lannonex.live.data.model.room.RoomOrnamentsInfo

/**
 * 全局装饰变化
 */
class GlobalOrnamentsChangedSignalling : RoomSignalling() {

    @SerializedName(value = "ornamentsSimpleInfo")
    var ornamentsInfo: RoomOrnamentsInfo? = null
        private set
}
