package com.lannonex.live.data.enums

/**
 * 聊天室弹幕类型
 */
enum class RoomChatMessageType {

    /**
     * 文本
     */
    TEXT,

    /**
     * 图片
     */
    IMAGES,

    /**
     * 表情
     */
    FACIAL_EMOJI,

    /**
     * 交互表情
     */
    INTERACT_EMOJI,

    /**
     * 其他
     */
    OTHER
}
