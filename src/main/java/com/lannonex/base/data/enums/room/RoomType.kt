package com.lannonex.base.data.enums.room

/**
 * Only the built-in valueOf converts strings here, and it throws on unknown names.
 */
enum class RoomType {
    /**
     *  xiao节目 -包含 短视频
     */
    PROGRAM_ROOM,

    /**
     * 官方短语
     */
    MESSAGE_ROOM;
}
