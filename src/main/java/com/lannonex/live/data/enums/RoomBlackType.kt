package com.lannonex.live.data.enums

/**
 * 拉黑状态
 */
enum class RoomBlackType {

    /**
     * 拉黑
     */
    PULL_BLACK,

    /**
     * 取消拉黑
     */
    UN_BLACK
}
