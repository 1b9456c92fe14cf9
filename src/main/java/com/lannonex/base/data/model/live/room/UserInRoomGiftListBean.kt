package com.lannonex.base.data.model.live.room

import com.lannonex.base.data.model.gift.GiftBean
import java.io.Serializable

/**
 * 房间礼物
 */
data class UserInRoomGiftListBean(
    var giftCount: Int,
    var userInRoomGiftList: List<GiftBean>
) : Serializable
