/*
 * Room signal naming red packet ids and a type that says how the list changed.
 */
package com.lannonex.live.data.model.signalling.core

class RedPacketListStateSignalling : RoomSignalling() {
    val type: String? = null
    val refRedPacketIdList: List<String>? = null
    /**
     * True only for "INCREASE"; a null type or any other type counts as not an add.
     */
    fun isAdd(): Boolean {
        return "INCREASE" == type
    }
}
