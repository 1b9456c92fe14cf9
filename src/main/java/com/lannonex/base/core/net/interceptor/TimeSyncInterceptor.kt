/*
 * Sets the server clock from the Date header of responses, keeping the value from the fastest
 * round trip seen so far.
 */
package com.lannonex.base.core.net.interceptor

import logging.Loggable
import network.NetworkUtils
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ServerClock
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络时间校准拦截器
 */
class TimeSyncInterceptor : Interceptor, Loggable {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val durationNanos = System.nanoTime() - start
        syncServerTime(durationNanos, response.headers)
        return response
    }

    /**
     * Starts at Long.MAX_VALUE so the first usable response is accepted; after that it only
     * shrinks.
     */
    var minDuration = Long.MAX_VALUE
    private fun syncServerTime(duration: Long, responseHeaders: Headers?) {
        if (responseHeaders == null) return
        // A shorter round trip limits the header's delay more tightly: after a 120 ms accept, a
        // 300 ms response is ignored and a 90 ms one replaces it.
        if (duration >= minDuration) {
            return
        }
        try {
            if (!NetworkUtils.isConnected(AppUtils.getApp())) {
                return
            }
            val date = responseHeaders.getDate("Date")
            logD("date:$date")
            // A missing or unparsable Date leaves minDuration as it was, so a later response can
            // still set the clock.
            if (date == null) return
            val serverTime = date.time
            ServerClock.setServerTime(serverTime)
            minDuration = duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
