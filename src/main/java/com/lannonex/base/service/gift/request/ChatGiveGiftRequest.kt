package com.lannonex.base.service.gift.request

import com.lannonex.base.data.enums.gift.GiftPanelType

/**
 * 礼物面板-赠送礼物(在聊天中)
 *
 */
data class ChatGiveGiftRequest(
        val giftId: String,
        var toLoginList: List<String>,
        var giftCountToUser: Int, //赠送给每个人的数量
        @Transient var panelType: GiftPanelType,
)
