/*
 * Room gift-send result adding mutable room and gift IDs to the shared payment fields.
 */
package com.lannonex.base.data.model.gift.result

class RoomGiveGiftResult : BaseGiveGiftResult() {
    /**
     * 房间键
     */
    var roomId: Long? = null

    /**
     * 礼物主键
     */
    var giftId: String? = null
}
