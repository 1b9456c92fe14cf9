/*
 * Adds common headers to each outgoing request, then passes it down the OkHttp chain. Each header
 * is added only when the caller has not already set it, so values set for a single request take
 * priority. Values come from the user, locale, device, build and project helpers.
 */
package com.lannonex.base.core.net.interceptor

import app.locale.LocaleManager
import logging.Loggable
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.base.support.utils.HttpBodyUtils.addHeaderSafely
import com.lannonex.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 业务参数拦截器
 */
class ParameterInterceptor : Interceptor, Loggable {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = chain.request().newBuilder()
        // Authorization is added only when the request lacks it and the user helper gives a
        // non-null token; with no token the request goes out without it.
        if (originalRequest.header("Authorization") == null) {
            val token: String? = UserHelper.authorization
            if (token != null) {
                requestBuilder.addHeaderSafely("Authorization", token)
            }
        }
        if (originalRequest.header("language") == null) {
            requestBuilder.addHeaderSafely("language", language)
        }
        if (originalRequest.header("deviceId") == null) {
            requestBuilder.addHeaderSafely("deviceId", DeviceIdUtils.currentDeviceId)
        }
        if (originalRequest.header("app-version") == null) {
            requestBuilder.addHeaderSafely("app-version", appVersionName)
        }
        if (originalRequest.header("app-version-code") == null) {
            requestBuilder.addHeaderSafely("app-version-code", appVersionCode)
        }
        if (originalRequest.header("phoneModel") == null) {
            requestBuilder.addHeaderSafely(
                "phoneModel",
                ProjectHelper.deviceModel
            )
        }
        if (originalRequest.header("userAgent") == null) {
            requestBuilder.addHeaderSafely("userAgent", "android")
        }
        if (originalRequest.header("channel") == null) {
            requestBuilder.addHeaderSafely("channel", ProjectHelper.channel)
        }
        if (originalRequest.header("country-iso") == null) {
            requestBuilder.addHeaderSafely("country-iso", ProjectHelper.getISO())
        }
        // 手机时间戳，传给后端
        if (originalRequest.header("client_time") == null) {
            // Milliseconds since the epoch, taken when this interceptor runs and sent as a decimal
            // string.
            val millis = System.currentTimeMillis().toString()
            requestBuilder.addHeaderSafely("client_time", millis)
        }
        // Only URLs whose full string ends with the basic-info path get this header; the string
        // includes any query, so a URL with query parameters does not match.
        if (originalRequest.header("emulator") == null && originalRequest.url
                .toString().endsWith("services/bff/api/user-info/myBasicInfo")
        ) {
            requestBuilder.addHeaderSafely("emulator", emulator)
        }
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Lazy, so the version name and code are read once per interceptor instance and reused for
     * every request.
     */
    private val appVersionName by lazy {
        AppUtils.getVersionName()
    }
    private val appVersionCode by lazy {
        AppUtils.getVersionCode().toString()
    }

    /**
     * Read again on each access, so a locale change shows up on the next request.
     */
    val language: String
        get() {
            return LocaleManager.getLanguageCode()
        }

    private val emulator: String by lazy {
        ""
    }

    companion object
}
