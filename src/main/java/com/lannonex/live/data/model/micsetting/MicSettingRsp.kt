/*
 * Carries a room's mic settings and seats; an unset micModelType defaults to "ONE_PLUS_N", the
 * rest to null or zero.
 */
package com.lannonex.live.data.model.micsetting

import com.lannonex.live.data.model.room.MicSeatInfo

data class MicSettingRsp(
    val roomId: String? = null,
    val micModelType: String? = "ONE_PLUS_N",
    val takeMicType: String? = null,
    val micCount: Int = 0,
    val roomMicList: List<MicSeatInfo>? = null
)
