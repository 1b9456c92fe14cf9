package com.lannonex.live.data.enums

/**
 * 屏蔽状态
 */
enum class RoomShieldType {

    /**
     * 屏蔽
     */
    SHIELD,

    /**
     * 取消屏蔽
     */
    UN_SHIELD
}
