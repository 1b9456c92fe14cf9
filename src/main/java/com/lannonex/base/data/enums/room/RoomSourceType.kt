package com.lannonex.base.data.enums.room

/**
 * 官方房间 OFFICIAL
 * 个人房间 PERSONAL
 * 开放型房间 OPEN
 *
 */
enum class RoomSourceType {
    // 官方房间 也是官方聊天室
    OFFICIAL,

    // 个人聊天室
    PERSONAL,

    // 开放房
    OPEN;

    companion object {
        /**
         * Exact, case-sensitive name match; null or an unknown name gives null.
         */
        fun fromValue(value: String?): RoomSourceType? {
            return values().find { it.name == value }
        }
    }
}
