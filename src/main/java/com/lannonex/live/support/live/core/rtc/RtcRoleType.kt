/*
 * Maps each role to an integer code: BROADCASTER to 1, AUDIENCE to 2.
 */
package com.lannonex.live.support.live.core.rtc

/**
 * RTC通话角色类型
 */
enum class RtcRoleType {
    // 主播
    BROADCASTER,

    // 音频观众
    AUDIENCE;

    fun getAgoraRoleType(): Int {
        return when (this) {
            BROADCASTER -> 1
            AUDIENCE -> 2
        }
    }
}
