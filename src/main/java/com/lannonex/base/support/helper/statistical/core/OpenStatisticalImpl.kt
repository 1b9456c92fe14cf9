/*
 * Holds the single process-wide implementation that fans tracking calls out to
 * PrimaryEventTracker, SecondaryEventTracker and the channel tracker reached through
 * ChannelService. Each event overload turns its arguments into a map and hands it to
 * logEventWithFlags, which lays those values over freshly built device and user parameters and
 * picks backends by flag bit. Purchases go to all three backends regardless of flags, while
 * exceptions go only to the primary tracker. init is expected to run first so the trackers are set
 * up and told the current login state.
 */
package com.lannonex.base.support.helper.statistical.core

import android.content.Context
import app.locale.LocaleManager
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.channel.ChannelService
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.utils.AppUtils
import logging.Loggable
import tracker.ChannelEventTracker
import tracker.PrimaryEventTracker
import tracker.SecondaryEventTracker

/**
 * 为方便统计，尽量不要传递Map，使用单个键值对来传递参数
 */
internal class OpenStatisticalImpl private constructor() : OpenStatistical, Loggable {

    companion object InstanceHolder {
        /**
         * The synchronized lazy together with the private constructor yields one instance even
         * when several threads request it first.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OpenStatisticalImpl() }

        fun getInstance(): OpenStatisticalImpl = instanceLazy.value
    }

    override fun init(context: Context) {
        PrimaryEventTracker.init(context)
        SecondaryEventTracker.init(context)
        ChannelService.getService()?.channelEventTracker?.init(context)
        // Runs after the tracker inits so each tracker is already set up when it receives the user
        // known at startup.
        onLoginStateChanged(UserHelper.userInfo)
    }

    fun recordDevEvent(eventKey: String, map: Map<String, Any?>?) {
        // 辅助事件暂未实现，不做记录
    }

    override fun onLoginStateChanged(info: UserService.UserInfo?) {
        logD("onLoginStateChanged() userInfo:${info?.userId}")
        PrimaryEventTracker.onLoginStateChanged(info)
        SecondaryEventTracker.onLoginStateChanged(info)
        // The channel tracker is skipped without error when there is no channel service or no
        // tracker.
        ChannelService.getService()?.channelEventTracker?.onLoginStateChanged(info)
    }

    override fun logEvent(eventKey: String, values: Map<String, Any?>?, flags: Int) {
        if (eventKey.isEmpty()) return
        // Unlike the other overloads, this one drops the event when the map is null or empty
        // instead of sending only the common parameters.
        if(values.isNullOrEmpty()) return
        logEventWithFlags(eventKey, values, flags)
    }

    override fun logEvent(eventKey: String, values: Array<out Pair<String, Any?>>, flags: Int) {
        // toMap keeps the last value when a key repeats.
        logEventWithFlags(eventKey, values.toMap(), flags)
    }

    @Deprecated("暂未确定事件KEY")
    override fun logEvent(eventKey: String, value: Any?, flags: Int) {
        logEventWithFlags(eventKey, mapOf("description" to value), flags)
    }

    override fun logEvent(eventKey: String, flags: Int) {
        logEventWithFlags(eventKey, emptyMap(), flags)
    }

    override fun logDevEvent(eventKey: String, map: Map<String, Any?>?) {
        if (eventKey.isEmpty()) return
        if (map.isNullOrEmpty()) return
        recordDevEvent(eventKey, map)
    }

    override fun logDevEvent(eventKey: String, vararg values: Pair<String, Any?>) {
        recordDevEvent(eventKey, values.toMap())
    }

    override fun logDevEvent(eventKey: String, value: Any?) {
        recordDevEvent(eventKey, mapOf("description" to value))
    }

    override fun logPurchaseEvent(id: String, name: String, revenue: Double) {
        if (ProjectHelper.isDevEnvironment()) {
            logD("logPurchaseEvent() id:$id name:$name revenue:$revenue")
        }
        val params = buildCommonParams()
        val application = AppUtils.getApp()
        PrimaryEventTracker.logPurchase(application, id, name, revenue, params)
        SecondaryEventTracker.logPurchase(application, id, name, revenue, params)
        ChannelService.getService()?.channelEventTracker?.logPurchase(application, id, name, revenue, params)
    }

    override fun logException(message: String) {
        PrimaryEventTracker.logException(message)
    }

    override fun logException(throwable: Throwable) {
        PrimaryEventTracker.logException(throwable)
    }

    fun logEventWithFlags(eventKey: String, values: Map<String, Any?>?, flags: Int) {
        if (eventKey.isEmpty()) return
        if (ProjectHelper.isDevEnvironment()) {
            logD("logEventObject() eventKey:$eventKey values:$values")
        }
        val params = buildCommonParams()
        // Caller values are put after the common ones, so a caller key such as userId replaces the
        // built-in value.
        if (!values.isNullOrEmpty()) {
            params.putAll(values)
        }
        val application = AppUtils.getApp()
        // Each bit is tested on its own: flags 10 (FirebaseA or Amplitude) reaches the primary and
        // secondary trackers, and every selected tracker receives the same params map.
        if (flags has OpenStatistical.FirebaseA) {
            PrimaryEventTracker.logEvent(application, eventKey, params)
        }
        if (flags has OpenStatistical.MoEngage) {
            ChannelService.getService()?.channelEventTracker?.logEvent(application, eventKey, params)
        }
        if (flags has OpenStatistical.Amplitude) {
            SecondaryEventTracker.logEvent(application, eventKey, params)
        }
    }

    infix fun Int.has(flag: Int): Boolean {
        // Parsed as (this and flag) != 0 because named infix calls bind tighter than !=; for 10
        // has 4, 10 and 4 is 0, so the result is false.
        return this and flag != 0
    }

    fun buildCommonParams(): HashMap<String, Any?> {
        // A new map is built on every call, so values merged for one event never carry over into
        // another.
        val params = HashMap<String, Any?>()
        val deviceIdUtils = DeviceIdUtils
        params["deviceId"] = deviceIdUtils.currentDeviceId
        // Stored as an empty string rather than null when no cached id exists.
        params["androidId"] = deviceIdUtils.cachedDeviceId ?: ""
        params["userId"] = UserHelper.userId
        params["pkg_channel"] = ProjectHelper.channel
        params["language"] = LocaleManager.getLanguageCode()
        return params
    }

}
