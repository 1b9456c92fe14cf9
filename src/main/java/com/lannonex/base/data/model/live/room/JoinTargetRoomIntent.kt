/*
 * Join request for a known room id. It keeps one statistical params object stamped with the room
 * and type ids. It derives follow-up requests by cloning that object, so each new intent owns its
 * own copy.
 */
package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.enums.room.RoomSwitchType
import com.lannonex.base.data.model.statistical.RoomStatisticalParams

data class JoinTargetRoomIntent(
    val roomId: String,
    val followUserId: String? = null,
    val type: String? = null,
    val typeId: String? = null,
    private var statistical: RoomStatisticalParams? = null,
) : JoinRoomIntent() {

    init {
        // Creates the params first when none were passed, so the null-safe writes below reach an
        // object.
        statistical = getStatisticalParams()
        statistical?.roomId = roomId
        statistical?.typeId = typeId
    }

    override fun getStatisticalParams(): RoomStatisticalParams {
        var params = statistical
        if (params == null) {
            params = RoomStatisticalParams()
            statistical = params
        }
        return params
    }

    override fun isInvalid(): Boolean {
        return roomId.isEmpty()
    }

    override fun newSwitchIntent(): JoinRoomIntent {
        // Falls back to the OTHER switch type when no type was set, and clears the room id on the
        // clone because the next room is not known yet.
        return JoinTypeRoomIntent(
            type ?: RoomSwitchType.OTHER.name,
            typeId,
            getStatisticalParams().clone().apply { this.roomId = null }
        )
    }

    override fun newTargetIntent(roomId: String): JoinTargetRoomIntent {
        return copy(
            roomId = roomId,
            followUserId = null,
            statistical = getStatisticalParams().clone().apply { this.roomId = roomId }
        )
    }
}
