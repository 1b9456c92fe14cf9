/*
 * Carries a room type as a raw string and maps it to the matching RoomType constant by exact,
 * case-sensitive name.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.enums.room.RoomType

class RoomTypeSignalling : RoomSignalling() {

    var type: String? = null
        private set

    fun getRoomType(): RoomType? {
        for (roomType in RoomType.values()) {
            if (roomType.name == type) {
                return roomType
            }
        }
        // Null when type is null or matches no constant's name.
        return null
    }

}
