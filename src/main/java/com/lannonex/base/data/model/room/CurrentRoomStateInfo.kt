/*
 * Holds a room's id and candidate images, and picks the floating window cover from them.
 */
package com.lannonex.base.data.model.room

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CurrentRoomStateInfo(
    val roomId: String, // 房间id
    var hostMicUserAvatar: String? = null, // 主持麦上用户头像
    var roomOwnerAvatar: String? = null, // 房主头像
    var roomCover: String? = null, // 房间封面
) : Serializable {

    /**
     * 悬浮框时频道使用的图片
     */
    fun getMiniFloatFirstCover(): String? {
        // Empty strings are skipped like null; roomCover is returned as is, even if empty or null.
        return if (!hostMicUserAvatar.isNullOrEmpty()) hostMicUserAvatar
        else if (!roomOwnerAvatar.isNullOrEmpty()) roomOwnerAvatar
        else roomCover
    }

}
