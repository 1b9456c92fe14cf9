package com.lannonex.message.data.event

/** What a [MessageMarkAndClear] asks for, and on which list. */
enum class MessageMarkClearType {
    // 首页会话列表: 全部已读 / 一键清空
    MESSAGE_INDEX_REMARK,
    MESSAGE_INDEX_CLEAR,
    // 陌生人会话列表: 全部已读 / 一键清空
    MESSAGE_STRANGER_REMARK,
    MESSAGE_STRANGER_CLEAR,
}
