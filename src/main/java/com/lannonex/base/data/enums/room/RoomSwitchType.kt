package com.lannonex.base.data.enums.room

// 房间切换的入口枚举
enum class RoomSwitchType {
    // 节目带入口
    PROGRAM_TYPE,
    // 搜索入口
    SEARCH,
    // 话题长后页列表
    TOPIC_DETAILS,
    // 解密情况
    OTHER,
    /**
     * The trailing semicolon lets members be added below the list.
     */
    ;
}
