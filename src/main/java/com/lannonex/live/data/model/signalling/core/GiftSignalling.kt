/*
 * Expands one gift signal into one gift message per receiver. Each message carries the sender,
 * that receiver, the gift name and icon, and giftCount. convert needs both sender and gift info.
 * On the IO dispatcher it fills in remarks for the sender and for each receiver through
 * requestRemark, which changes the passed UserBean in place. The sender bean is therefore shared
 * by every message. convert does not read giftAllCount, giveGiftTime or allMicMagic.
 */
package com.lannonex.live.data.model.signalling.core

import androidx.annotation.Keep
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.gift.RoomGiftMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送单条礼物
 */
@Keep
class GiftSignalling : SignallingFilter, SignallingDataConverter {

    /**
     * Exposed as channelId for routing.
     */
    var roomId: String? = null

    /**
     * 礼物信息
     */
    var giveGiftInfo: GiftItemBean? = null

    /**
     * 礼物数量
     */
    var giftCount: Long? = null

    /**
     * 礼物总数量
     */
    var giftAllCount: Long? = null

    /**
     * 出礼物的用户信息
     */
    var fromUserInfo: UserBean? = null

    /**
     * 获得礼物人的用户信息
     */
    var toUserInfoList: List<UserBean>? = null

    /**
     * 获得礼物的时间
     */
    var giveGiftTime: Long? = null
        private set

    /**
     * 现在房间在麦上增加魅力值的用户(多个)
     */
    var allMicMagic: List<MicSeatInfo>? = null

    override val channelId: String?
        get() = roomId

    override suspend fun convert(): List<RoomMessage>? {
        fromUserInfo ?: return null
        giveGiftInfo ?: return null
        // Assigned inside the IO block. If toUserInfoList is null, convert returns null; if it is
        // empty, convert returns an empty list.
        var list: List<RoomGiftMessage>? = null
        withContext(Dispatchers.IO) {
            // 给用户赋值备注
            requestRemark(fromUserInfo)
            list = toUserInfoList?.map { receiver ->
                val message = RoomGiftMessage()
                message.senderUser = fromUserInfo
                // Two receivers give two messages, and each one carries the same giftCount rather
                // than a split of it.
                message.receiverUser = requestRemark(receiver)
                message.giftName = giveGiftInfo?.getGiftName()
                message.giftIcon = giveGiftInfo?.getGiftIcon()
                message.giftCount = giftCount
                message
            }
        }

        return list
    }

    /**
     * Returns user unchanged when it or its userId is null. Otherwise it sets alias and returns
     * the same instance. It runs on the caller's dispatcher.
     */
    suspend fun requestRemark(user: UserBean?): UserBean? {
        val userId = user?.userId ?: return user
        user.alias = UserRelationRepository.getInstance().getUserRemark(userId)

        return user
    }

}
