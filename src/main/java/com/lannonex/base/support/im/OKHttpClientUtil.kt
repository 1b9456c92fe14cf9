package com.lannonex.base.support.im

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Blocking HTTP calls of the IM platform client ([AppIMClient]).
 */
object OKHttpClientUtil {

    private val client by lazy { OkHttpClient() }

    /** POSTs [json] with [headers] to [url]; the response body, or null when it has none. Throws on a network failure. */
    fun postJSON(url: String, headers: Map<String, String>, json: String): String? {
        val request = Request.Builder()
            .url(url)
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return client.newCall(request).execute().use { it.body?.string() }
    }
}
