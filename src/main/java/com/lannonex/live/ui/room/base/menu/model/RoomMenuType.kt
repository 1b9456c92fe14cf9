/*
 * Lists the kinds of room menu entry; each RoomMenuItem carries one of these as its type.
 */
package com.lannonex.live.ui.room.base.menu.model

enum class RoomMenuType {
    LOCK,
    MESSAGE,
    COUNTER,
    MEMBERS,
    SETTING,
    DRESS,
    MUSIC,
    SPEAKER,
    QA,
    VOTE,
    BLACKBOARD,
    TOPIC,
    PROGRAM_LIST,
    ROOM_PROGRAM,
    BROADCAST,
    MESSAGE_BOARD,
    CONVENE,
    RED_PACKET,
    EFFECT,
    MIC_SETTING
}
