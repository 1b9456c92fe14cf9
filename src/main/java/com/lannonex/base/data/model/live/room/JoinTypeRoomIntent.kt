/*
 * Join request driven by a type rather than a room id, so it is never invalid. Its follow-up
 * requests clone the statistical params, clearing the room id for a switch or stamping the target
 * room id.
 */
package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.model.statistical.RoomStatisticalParams

/**
 * 场景是因为点击了类型列表之类的，
 * 实际请求的房间ID未知，如果切换关注之类的
 */
data class JoinTypeRoomIntent(
    val type: String,
    val typeId: String? = null,
    private var statistical: RoomStatisticalParams? = null,
) : JoinRoomIntent() {

    init {
        // Creates the params when none were passed, then records the type id.
        getStatisticalParams().typeId = typeId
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
        return false
    }

    override fun newSwitchIntent(): JoinRoomIntent {
        return copy(
            statistical = getStatisticalParams().clone().apply { this.roomId = null }
        )
    }

    override fun newTargetIntent(roomId: String): JoinTargetRoomIntent {
        return JoinTargetRoomIntent(
            roomId, null, type, typeId,
            getStatisticalParams().clone().apply { this.roomId = roomId }
        )
    }
}
