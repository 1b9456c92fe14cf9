/*
 * Serializable string-keyed map of room-entry statistics: construction seeds source type 1, source
 * and entry position, then merges extra params, and helpers change fields afterwards.
 */
package com.lannonex.base.data.model.statistical

import java.io.Serializable

class RoomStatisticalParams(source: Int = 0, enterPos: Int = 0, params: Map<String, Any>? = null) : HashMap<String, Any>(), Serializable {
    init {
        put("source_type", 1)
        put("source", source)
        put("enter_pos", enterPos)
        // Merged last, so caller params override the seeded source_type, source and enter_pos.
        params?.let {
            putAll(it)
        }
    }

    var roomId: String?
        get() = get("roomId") as? String
        set(id) {
            if (id == null) {
                remove("roomId")
            } else {
                put("roomId", id)
            }
        }

    var typeId: String?
        get() = get("tab_type") as? String
        set(id) {
            if (id == null) {
                remove("tab_type")
            } else {
                put("tab_type", id)
            }
        }

    fun setSourceTypeToBack() {
        put("source_type", 3)
    }

    fun setSourceTypeToSwitch(roomId: String) {
        put("roomId1", roomId)
        put("source_type", 2)
    }

    fun setSourceTypeToDefault() {
        put("source_type", 1)
    }

    /**
     * Copies all entries onto a fresh default instance, returning this subclass type rather than a
     * plain HashMap.
     */
    public override fun clone(): RoomStatisticalParams {
        val clone = RoomStatisticalParams()
        clone.putAll(this)
        return clone
    }
}
