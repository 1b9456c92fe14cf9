/*
 * Builds a Ktor client on OkHttp. The caller's config is applied first, then the engine gets a
 * 30-second ping interval.
 */
package com.obritec.imsdk

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

fun httpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient {
    return HttpClient(OkHttp) {
        config(this)
        engine {
            config {
                pingInterval(30, java.util.concurrent.TimeUnit.SECONDS)
            }
        }

    }
}
