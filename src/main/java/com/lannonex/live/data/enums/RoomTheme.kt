package com.lannonex.live.data.enums

/**
 * 房间Theme
 */
enum class RoomTheme {

    /**
     * 亮色
     */
    LIGHT,

    /**
     * 暗黑色
     */
    DARK
}
