/*
 * Holds one user's nullable flags and role within a room, and maps the raw role string onto the
 * RoomRoleType enum.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.enums.room.RoomRoleType

data class RoomUserState(
    val blackType: Boolean? = null,
    val followType: Boolean? = null,
    val inMic: Boolean? = null,
    val inRoom: Boolean? = null,
    val kickType: Boolean? = null,
    val lastModifiedBy: String? = null,
    val login: String? = null,
    val muteType: Boolean? = null,
    val roleType: String? = null,
    val roomId: String? = null,
    val shieldType: Boolean? = null,
) {
    /**
     * Matches roleType against each constant's name exactly and case-sensitively; a null,
     * unmatched or differently cased string yields null.
     */
    fun getRoomRoleType(): RoomRoleType? {
        var role: RoomRoleType? = null
        for (type in RoomRoleType.values()) {
            if (type.name == roleType) {
                role = type
                break
            }
        }
        return role
    }
}
