package com.lannonex.base.core.net.interceptor.cache.strategy

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * How a request marked with the [HEADER] header (e.g. `@Headers("cache_strategy:STRATEGY_NET_PRIORITY")`
 * on a service method) uses the OkHttp client's HTTP cache. The network interceptor
 * (net.dralafen.CacheInterceptor) runs [rewriteRequest] on the way out, the application
 * interceptor (net.dralafen.CacheFallbackInterceptor) runs [rewriteResponse] around the call.
 */
abstract class CacheStrategy {

    /** Sends the request to the network and hands back an answer the cache may keep. */
    abstract fun rewriteRequest(chain: Interceptor.Chain): Response

    /** Runs the call and decides when the cached answer is served instead. */
    abstract fun rewriteResponse(chain: Interceptor.Chain): Response

    /**
     * The network first: each call goes to the server, and the last answer kept is served only
     * when the server can't be reached.
     */
    object NetPriority : CacheStrategy() {

        override fun rewriteRequest(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().removeHeader(HEADER).build()
            // Kept, but stale at once, so the next call still goes to the network.
            return chain.proceed(request).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "max-age=0")
                .build()
        }

        override fun rewriteResponse(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return try {
                chain.proceed(request)
            } catch (e: IOException) {
                val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
                // 504 is OkHttp's answer when nothing is cached: the network failure stands.
                if (cached.code == 504) {
                    cached.close()
                    throw e
                }
                cached
            }
        }
    }

    companion object {
        const val HEADER = "cache_strategy"

        /** The strategy the request names, or null when it names none (or an unknown one). */
        fun fromChain(chain: Interceptor.Chain): CacheStrategy? {
            return when (chain.request().header(HEADER)) {
                "STRATEGY_NET_PRIORITY" -> NetPriority
                else -> null
            }
        }
    }
}
