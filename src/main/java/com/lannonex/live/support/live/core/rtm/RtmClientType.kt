package com.lannonex.live.support.live.core.rtm

/**
 * RTM客户端类型
 */
enum class RtmClientType {
    /**
     * Agora
     */
    AGORA;
}
