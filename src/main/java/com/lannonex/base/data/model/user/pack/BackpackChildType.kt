package com.lannonex.base.data.model.user.pack

/**
 * description ：背包二级分类
 */
enum class BackpackChildType {
    // 头像框
    FRAME,

    // 直播皮肤
    LIVE_SKIN,

    // 聊天气泡
    CHAT_BUBBLE
}
