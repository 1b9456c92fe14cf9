package com.lannonex.live.data.enums

/**
 * 是否禁言
 */
enum class RoomMuteType {
    /**
     * 禁言
     */
    MUTE,

    /**
     * 取消禁言
     */
    UN_MUTE
}
