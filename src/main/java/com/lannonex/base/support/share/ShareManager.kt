/*
 * Shares to a third-party platform: the platform's type picks a channel from a lazily built map,
 * prepare initializes every channel, and share runs the chosen channel's three steps in order.
 * Nothing is sent when the type has no channel, the target is empty, or the channel is unavailable
 * or disabled.
 */
package com.lannonex.base.support.share

import android.app.Activity
import android.content.Context
import app.share.FacebookShare
import app.share.LineShare
import app.share.MessengerShare
import app.share.ShareChannel
import app.share.WhatsAppShare
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.SharePlatform
import logging.Loggable

/**
 * 第三方平台分享：按 [SharePlatform.type] 选择渠道(2 Facebook、3 Messenger、4 WhatsApp、6 LINE)
 */
object ShareManager : Loggable {

    private val channels: Map<Int, ShareChannel> by lazy {
        mapOf(
            2 to FacebookShare(),
            3 to MessengerShare(),
            4 to WhatsAppShare(),
            6 to LineShare(),
        )
    }

    /**
     * 初始化各渠道，分享前调用
     */
    fun prepare(context: Context, onPrepared: (() -> Unit)?) {
        // Every channel is initialized, not only the one about to be used; the first access here
        // builds the map and its channel objects.
        channels.values.forEach { it.init(context) }
        onPrepared?.invoke()
    }

    fun share(
        activity: Activity,
        target: ShareChannel.ShareTarget,
        platform: SharePlatform,
        data: ShareData,
    ) {
        val channel = channels[platform.type]
        if (channel == null || target == ShareChannel.ShareTarget.EmptyTarget) {
            logW("share() nothing to share on ${platform.channelName} target:$target")
            return
        }
        if (!channel.isAvailable() || !channel.isEnabled()) {
            logW("share() ${platform.channelName} not available")
            return
        }
        val callback: (Boolean, Throwable?, Boolean) -> Unit = { succeeded, error, cancelled ->
            logI("share() ${platform.channelName} succeeded:$succeeded cancelled:$cancelled error:$error")
        }
        // All three steps get the same callback, which only logs the outcome; an exception from
        // any step skips the steps after it and is logged, not thrown.
        try {
            channel.preShare(activity, data, callback)
            channel.share(activity, data, callback)
            channel.postShare(activity, data, callback)
        } catch (e: Exception) {
            logE("share() ${platform.channelName}", e)
        }
    }
}
