/*
 * Holds the join-room response: an SDK token, a first-charge link and the room details, with a
 * completeness check and JSON output.
 */
package com.lannonex.live.data.model.room

import com.lannonex.live.data.model.room.core.SdkToken
import com.lannonex.utils.json.GsonUtils

/**
 * 加入房间返回
 */
data class JoinRoomResult(
    /**
     * 语聊房配置
     */
    var agoraToken: SdkToken?,
    /**
     * 首充链接
     */
    var firstChargeUrl: String?,
    /**
     * 直播间数据
     */
    var liveRoom: RoomDetails?
) {
    fun isNullData(): Boolean {
        // True when the token or the room is missing; firstChargeUrl is not checked.
        return agoraToken == null || this.liveRoom == null
    }

    /**
     * 转化成json字符串
     */
    fun toJsonString(): String? {
        return try {
            GsonUtils.getGson().toJson(this)
        } catch (e: Exception) {
            // If Gson throws, the data class toString() is returned instead.
            this.toString()
        }
    }
}
