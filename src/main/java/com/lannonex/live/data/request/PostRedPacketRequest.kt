/*
 * Carries a room red packet's type, count, total gold and optional message.
 */
package com.lannonex.live.data.request

data class PostRedPacketRequest(
    val roomId: String?,//房间id
    val type: String?,//红包类型
    val number: Int,//红包数量
    val goldAmount: Int,//红包总额
    val redPacketMessage: String? = null,
)
