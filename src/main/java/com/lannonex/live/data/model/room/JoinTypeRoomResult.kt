/*
 * Carries a room id and a flag; only an explicit true counts as the new type, so null means false.
 */
package com.lannonex.live.data.model.room

/**
 * 类型控制问题
 */
data class JoinTypeRoomResult(
    val roomId: String?,
    val recommendOtherLiveRoom: Boolean?,
) {
    /**
     * 需要新逻辑
     */
    fun isNewType(): Boolean {
        return recommendOtherLiveRoom == true
    }
}
