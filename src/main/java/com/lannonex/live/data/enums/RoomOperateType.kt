package com.lannonex.live.data.enums

/**
 * 房间连麦上麦状态
 */
enum class RoomOperateType {

    /**
     * 开麦
     */
    OPEN_MIC,

    /**
     * 下麦
     */
    CLOSE_MIC
}
