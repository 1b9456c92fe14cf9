/*
 * OkHttp interceptor that lets the chain's cache strategy rewrite the response. If no strategy or
 * result exists, the request proceeds unchanged.
 */
package net.dralafen

import com.lannonex.base.core.net.interceptor.cache.strategy.CacheStrategy
import logging.Loggable
import okhttp3.Interceptor
import okhttp3.Response

class CacheFallbackInterceptor:Interceptor,Loggable {

    override fun intercept(chain: Interceptor.Chain): Response {
        return CacheStrategy.fromChain(chain)?.rewriteResponse(chain) ?: chain.proceed(chain.request())
    }
}
