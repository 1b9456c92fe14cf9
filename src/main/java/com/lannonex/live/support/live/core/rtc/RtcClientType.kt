package com.lannonex.live.support.live.core.rtc

/**
 * RTC客户端类型
 */
enum class RtcClientType {
    /**
     * Agora
     */
    AGORA;
}
