package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.join.RoomJoinMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinRoomSignalling : SignallingFilter, SignallingDataConverter {

    val roomId: String? = null

    val userInfo: UserBean? = null

    val followUserInfo: UserBean? = null

    val audienceNum: Long? = null

    override suspend fun convert(): List<RoomMessage>? {
        // No join message for a missing user or for the current user, so your own join is not
        // echoed.
        if (userInfo == null || userInfo.userId == UserHelper.getUserId2()) {
            return null
        }
        // Remark lookups run on the IO dispatcher and are stored as aliases before the message is
        // built.
        withContext(Dispatchers.IO) {
            userInfo.alias = UserRelationRepository.getInstance().getUserRemark(userInfo.userId)
            followUserInfo?.let {
                it.alias = UserRelationRepository.getInstance().getUserRemark(it.userId)
            }
        }
        // Missing names become empty strings; the follow user id may stay null.
        return listOf<RoomMessage>(
            RoomJoinMessage(
                userInfo.remarkOrNickName.orEmpty(),
                userInfo.userId,
                followUserInfo?.remarkOrNickName.orEmpty(),
                followUserInfo?.userId,
            )
        )
    }

    override val channelId: String?
        get() = roomId

}
