/*
 * Base request to join a room. Subclasses own the statistical params and decide whether the
 * request is valid. This class records the source type: 1 by default, 2 when switching from a
 * previous room, or 3 for the back source type. It forwards each change to the statistical params.
 * newSwitchIntent and newTargetIntent derive the follow-up requests.
 */
package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import java.io.Serializable

abstract class JoinRoomIntent : Serializable {

    /**
     * 关于房间的埋点信息
     */
    abstract fun getStatisticalParams(): RoomStatisticalParams

    /**
     * 从所有参数中，是否能够获取到有效的roomId，主要是用来判断当前的requestJoin是否有效
     */
    abstract fun isInvalid(): Boolean

    /**
     * 用于从后台恢复前台
     */
    private var sourceType: Int = 1
        set(value) {
            field = value
        }
    private var prevRoomId: String? = null
        set(value) {
            field = value
        }

    fun setSourceTypeToBack() {
        this.sourceType = 3
        getStatisticalParams().setSourceTypeToBack()
    }

    fun asBackSourceType(): Boolean {
        return sourceType == 3
    }

    fun setSourceTypeToSwitch(prevRoomId: String) {
        this.sourceType = 2
        this.prevRoomId = prevRoomId
        getStatisticalParams().setSourceTypeToSwitch(prevRoomId)
    }

    /**
     * Returns the previous room id only while the source type is 2, and null otherwise.
     */
    fun asSwitchSourceType(): String? {
        return if (sourceType == 2) {
            prevRoomId
        } else {
            null
        }
    }

    abstract fun newSwitchIntent(): JoinRoomIntent

    abstract fun newTargetIntent(roomId: String): JoinTargetRoomIntent

    companion object
}
