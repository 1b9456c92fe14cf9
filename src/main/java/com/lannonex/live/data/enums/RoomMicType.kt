package com.lannonex.live.data.enums

/**
 * 连麦类型
 */
enum class RoomMicType {

    /**
     * 用户
     */
    USER,

    /**
     * 管理员
     */
    ADMIN,

    /**
     * 交友观众
     */
    GUEST
}
