package com.lannonex.live.data.enums

/**
 * 排行榜类型
 */
enum class RoomRankType(val type: String) {

    /**
     * 在线榜
     */
    ONLINE("LIVE_ROOM_RANK_DAY_WEALTH_ONLINE_NEW"),

    /**
     * 周财富榜
     */
    WEALTH_WEEK("LIVE_ROOM_RANK_WEEK_WEALTH"),

    /**
     * 周魅力榜
     */
    CHARM_WEEK("LIVE_ROOM_RANK_WEEK_CHARM"),

    /**
     * 每日财富榜
     */
    WEALTH_DAY("LIVE_ROOM_RANK_DAY_WEALTH"),

    /**
     * 每日魅力榜
     */
    CHARM_DAY("LIVE_ROOM_RANK_DAY_CHARM")
}
