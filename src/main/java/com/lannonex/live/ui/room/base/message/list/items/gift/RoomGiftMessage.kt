/*
 * Holds the data for one gift notification: who sent how many of which gift to whom, plus
 * shortened display names for both users.
 */
package com.lannonex.live.ui.room.base.message.list.items.gift

import com.lannonex.base.data.model.user.IUser
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.utils.StringUtils
import kotlin.LazyThreadSafetyMode

/**
 * 送礼通知
 * sender give receiver x number
 */
class RoomGiftMessage : RoomMessage {
    var senderUser: IUser? = null

    /**
     * Computed on first read and cached without locking, so senderUser must be set before the name
     * is first read; later changes to senderUser are not reflected.
     */
    val senderUserDisplayName: CharSequence by lazy(LazyThreadSafetyMode.NONE) {
        StringUtils.ellipsize(
            senderUser?.uName ?: "",
            4, ".."
        )
    }

    var receiverUser: IUser? = null
    val receiverUserDisplayName: CharSequence by lazy(LazyThreadSafetyMode.NONE) {
        StringUtils.ellipsize(
            receiverUser?.uName ?: "",
            4, ".."
        )
    }

    var giftName: String? = null
    var giftIcon: String? = null
    var giftCount: Long? = null
}
