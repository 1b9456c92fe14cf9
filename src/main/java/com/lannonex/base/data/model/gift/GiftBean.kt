package com.lannonex.base.data.model.gift

import java.io.Serializable

/**
 * Description 礼物bean
 */
open class GiftBean(
    val giftId: String? = null,
    val giftRackUrl: String? = null,
    val giftName: String? = null,
    val giftNum: Long? = null,
) : Serializable
