/*
 * Lists the states a live programme entry can show, including the viewer's own.
 */
package com.lannonex.live.data.enums

enum class RoomProgrammeState {
    /**
     * 可以预约
     */
    RESERVABLE,

    /**
     * 已经预约
     */
    RESERVED,

    /**
     * 直播中
     */
    PROCESSING,

    /**
     * 自己的直播节目
     */
    MY_PROGRAMME
}
