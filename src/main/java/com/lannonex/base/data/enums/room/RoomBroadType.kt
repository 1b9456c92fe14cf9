/*
 * Four room broadcast kinds, declared without values or lookup helpers.
 */
package com.lannonex.base.data.enums.room

@Deprecated("准备移除")
enum class RoomBroadType {

    BIG_GIFT,

    BOX_GIFT,

    LUCKY_TREASURE,

    LUCKY_ROCKET,
    ;
}
