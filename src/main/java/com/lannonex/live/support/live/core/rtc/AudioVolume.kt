package com.lannonex.live.support.live.core.rtc

import androidx.annotation.Keep

import com.lannonex.base.service.user.UserHelper

import java.io.Serializable

@Keep
data class AudioVolume(
    /**
     * 房间ID
     */
    val channelId: String,

    /**
     * 用户ID
     */
    private val uid: String,

    /**
     * 声音大小
     */
    val volume: Int,

    ) : Serializable {

    /**
     * Uid "0" marks the local user; userId then swaps in UserHelper.userId, keeping "0" when that
     * is null.
     */
    val isMe: Boolean get() = uid == "0"

    val userId: String
        get() {
            return if (isMe) {
                UserHelper.userId ?: uid
            } else {
                uid
            }
        }
}
