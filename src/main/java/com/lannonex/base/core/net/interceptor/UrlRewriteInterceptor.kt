/*
 * Sends each request to the URL that the debug build config gives back for the original URL, and
 * keeps the rest of the request as it was.
 */
package com.lannonex.base.core.net.interceptor

import app.debug.DebugBuildConfig
import logging.Loggable
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 可以将接口url切换
 */
class UrlRewriteInterceptor : Interceptor, Loggable {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldUrl = chain.request().url.toString()
        val url = DebugBuildConfig.rewriteApiUrl(oldUrl)
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
