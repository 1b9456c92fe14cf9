package com.lannonex.live.data.enums

/**
 * 房间成员tab状态
 */
enum class RoomMemberType {

    /**
     * 成员列表
     */
    MEMBER_LIST,

    /**
     * 拉黑列表
     */
    BLACK_LIST,

    /**
     * 禁言列表
     */
    MUTE_LIST,

    /**
     * 屏蔽列表
     */
    SHIELD_LIST,

    /**
     * 主持人
     */
    PRESENTER
}
