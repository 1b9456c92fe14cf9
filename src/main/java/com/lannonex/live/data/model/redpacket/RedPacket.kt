/*
 * Holds a red packet sent in a room, with its gold amounts, message, expiry, state and sender
 * info. The helpers compare the state and type strings against fixed codes. The total gold amount
 * has no default, so every construction must supply it.
 */
package com.lannonex.live.data.model.redpacket

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.model.user.info.UserInfoBean

import java.io.Serializable

data class RedPacket(
    //红包ID
    val id: String? = null,
    //发送房间ID
    val roomId: String? = null,
    //用户ID
    val login: String? = null,
    //ORDINARY-普通红包  FIXED_DENOMINATION-拼手气（个数：其他为0）
    val type: String? = null,
    //个数（类型为ORDINARY：otherGoldAmount=0）
    val number: Int = 0,
    //单个红包的金币金额
    val goldAmount: Int = 0,
    //红包总的金币数量
    val totalGoldAmount: Int,
    //红包留言
    val redPacketMessage: String? = null,
    //领取截止时间
    val redPacketExpireTime: Long = 0,
    //红包状态:可领取，已领完，已过期
    val redPacketState: String? = null,
    //剩余领取时间
    val redPicketEndTime: Long = 0,
    //用户信息
    @SerializedName("userInfoDTO") val userInfo: UserInfoBean? = null,
) : Serializable {

    /**
     * Declared empty; it lets extension functions be attached to RedPacket.Companion.
     */
    companion object

    /**
     * Matches only the exact code EXPIRED, so a null state is not expired.
     */
    fun isExpired(): Boolean {
        return "EXPIRED" == redPacketState
    }

    /**
     * Any other type, including null, counts as not normal.
     */
    fun isNormalType(): Boolean {
        return type ==  "ORDINARY"
    }

    //红包可以领取
    fun isCanOpen(): Boolean {
        // A null or unknown state gives false, so the packet cannot be opened.
        return redPacketState == "AVAILABLE"
    }
}
