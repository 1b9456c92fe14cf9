package com.lannonex.base.support.channel

import java.util.ServiceLoader
import tracker.ChannelEventTracker

/**
 * 安装渠道（ProjectHelper.channel）自带的服务。A channel's build registers its implementation as a
 * java.util.ServiceLoader service; without one there is none.
 */
interface ChannelService {

    /** 渠道的统计，没有时为 null */
    val channelEventTracker: ChannelEventTracker?

    companion object {

        private val service: ChannelService? by lazy {
            ServiceLoader.load(ChannelService::class.java).firstOrNull()
        }

        fun getService(): ChannelService? = service
    }
}
