package com.lannonex.live.data.model.channel

import com.lannonex.base.core.net.response.ListData

/**频道下的房间列表**/
data class ChannelListBean(
    /** 可创建房间总数**/
    val canCreateRoomSum: Int? = null,
    val roomList: ListData<Room>? = null
)
