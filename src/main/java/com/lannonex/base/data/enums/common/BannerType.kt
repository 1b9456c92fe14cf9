package com.lannonex.base.data.enums.common

/**
 * Banner 位置类型
 */
enum class BannerType(val bannerType: String, val locationType: String? = null) {

    /**
     * 首页家族大厅顶部位置
     */
    FAMILY_HALL(bannerType = "PRIMARY_BANNER", locationType = "FAMILY_HALL"),

    /**
     * 直播间顶部位置
     */
    LIVE_ROOM_TOP(bannerType = "LIVE_ROOM_TOP"),

    /**
     * 消息顶部位置
     */
    MESSAGE_TAB(bannerType = "PRIMARY_BANNER", locationType = "MESSAGE_TAB"),

    /**
     * 首页娱乐界面顶部位置
     */
    ENTERTAINMENT_TAB(bannerType = "PRIMARY_BANNER", locationType = "ENTERTAINMENT_TAB"),

    /**
     *  开始界面
     */
    START_BANNER(bannerType = "START_BANNER"),

    /**
     *  录像界面
     */
    ROOM_ACTIVITY_BANNER(bannerType = "ROOM_ACTIVITY_BANNER"),

    /**
     * 首页消息页面顶部位置
     */
    MESSAGE_BANNER(bannerType = "MESSAGE_BANNER");
}
