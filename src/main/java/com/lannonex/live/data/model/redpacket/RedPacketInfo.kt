/*
 * Wraps a red packet, read from the redPacketDTO key, with a pickup flag and the gold picked up,
 * which default to false and 0.
 */
package com.lannonex.live.data.model.redpacket

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedPacketInfo(
    //红包
    @SerializedName("redPacketDTO") val redPacket: RedPacket? = null,
    //是否自取了
    val selfPickup: Boolean = false,
    //自选取得金币
    val selfPickupGoldAmount: Int = 0,
) : Serializable
