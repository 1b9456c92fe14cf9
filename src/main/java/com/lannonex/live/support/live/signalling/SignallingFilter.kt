/*
 * Describes how signalling messages are filtered: by channel id, which is on by default, and by
 * expiry, which is off; overdueDuration is 0 when expiry checking is on, else null.
 */
package com.lannonex.live.support.live.signalling

interface SignallingFilter {

    /**
     * 过滤条件：特定频道
     */
    val channelId: String?


    /**
     * 过滤条件：特定过期时间，当[isFilterOverdue]为true时默认为0，否则为null
     */
    val overdueDuration: Long?
        get() = if (isFilterOverdue) 0L else null

    /**
     * 是否过滤特定频道，false：表示不过滤，true：过滤，默认过滤
     */
    val isFilterChannel: Boolean
        get() = true

    /**
     * 是否检测过期消息，false：表示不检测，true：检测，默认不检测
     */
    val isFilterOverdue: Boolean
        get() = false

}
