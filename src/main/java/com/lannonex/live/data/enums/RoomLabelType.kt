package com.lannonex.live.data.enums

/**
 * 房间分类
 */
enum class RoomLabelType {

    /**
     * 系统
     */
    ROOM_SYS,

    /**
     * 语言
     */
    ROOM_LANGUAGE,

    /**
     * 节目列表
     */
    LIVE_PROGRAM
}
