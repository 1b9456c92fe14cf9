/*
 * Holds a switch flag and a mic seat list, and answers false to isTryConvertToTipsMessage.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.MicSeatInfo

class CounterSwitchChangedSignalling : RoomInfoSignalling() {
    var magicType: Boolean? = null //false 关闭，其他为开启
        private set
    val roomMicList: List<MicSeatInfo>? = null //麦位列表

    fun isOpen(): Boolean {
        // Only an explicit false counts as closed; null and true both count as open.
        return magicType != false
    }

    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
