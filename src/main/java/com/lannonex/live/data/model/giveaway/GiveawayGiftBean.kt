/*
 * Holds one gift award step of a giveaway; its drawState string drives the three state checks that
 * GiveawayBean relies on.
 */
package com.lannonex.live.data.model.giveaway

import com.lannonex.base.data.model.gift.GiftItemBean
import java.io.Serializable

data class GiveawayGiftBean(
    var countdownStartTime: Long? = 0L,
    var countdownEndTime: Long? = 0L,
    var drawState: String? = null,
    var giftDTO: GiftItemBean? = null,
    var giftId: String? = null,
    var giftName: String? = null,
    var sort: Int? = 0,
    var num: Int? = 0,
    var time: String? = "",
) : Serializable {
    companion object

    //可领取
    fun isAvailable(): Boolean {
        // The literal comes first, so a null drawState gives false instead of throwing.
        return "AVAILABLE" == drawState
    }

    //进度中
    fun isDoing(): Boolean {
        return "DOING" == drawState
    }

    //已领取
    fun isReceived(): Boolean {
        return "RECEIVED" == drawState
    }
}
