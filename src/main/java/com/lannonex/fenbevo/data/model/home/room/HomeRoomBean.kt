/*
 * Extends a room with home-list fields and a label list built from the room's language and system
 * labels.
 */
package com.lannonex.fenbevo.data.model.home.room

import com.lannonex.base.data.model.common.CommonLabel
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.live.room.RoomBean

class HomeRoomBean : RoomBean() {

    var liveRoomMessage: String? = null

    // 红包标识
    var redPacket: Boolean? = null

    // 今日人气最后一刻值
    var popularityUltimatelyValue = 0
        private set

    /**
     * Built once on first access, so later changes to the two source labels don't reach it;
     * buildLabelList returns a fresh list on each call.
     */
    val labelList: ArrayList<CommonLabel> by lazy {
        buildLabelList()
    }

    /**
     * Adds the language label first, then the system label, and skips absent ones, giving zero to
     * two items.
     */
    fun buildLabelList(): ArrayList<CommonLabel> {
        val labels = ArrayList<CommonLabel>()

        liveRoomLanguageLabel?.run {
            labels.add(this)
        }

        liveRoomSysLabel?.run {
            labels.add(this)
        }

        return labels
    }

    var isBroadcast: Boolean = false
    var play: Boolean = false
    var programTypeId: String? = null
    var userHobbyDTOList: List<UserLabelBean>? = null
}
