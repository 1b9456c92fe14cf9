/*
 * Chat gift-send result adding the gift and count; equality ignores inherited payment fields.
 */
package com.lannonex.base.data.model.gift.result

import com.lannonex.base.data.model.gift.GiftItemBean

data class ChatGiveGiftResult(
    // 礼物
    val giftInfo: GiftItemBean?,

    // 赠送数量
    val giftAllCount: Long?,

    ) : BaseGiveGiftResult()
