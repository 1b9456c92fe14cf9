/*
 * Reads OkHttp response bodies as text without consuming them, and adds header values after
 * filtering them. Each reader buffers the whole source and decodes a clone of its buffer, so the
 * body can still be read later. readResponseBody also inflates gzip-encoded bodies and takes the
 * charset from Content-Type, falling back to UTF-8. readBodyString decodes the raw bytes and falls
 * back to the platform default charset.
 */
package com.lannonex.base.support.utils

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource

object HttpBodyUtils {

    fun Request.Builder.addHeaderSafely(key: String, value: String?) {

        if (value.isNullOrEmpty()) return

        try {
            // 去除换行符
            val headerValue = value.replace("\n", "")

            // 含有 32..126 以外的字符时，对整个值进行 URL 编码
            val firstInvalidChar = headerValue.firstOrNull { it.code !in 32..126 }
            // Any character outside printable ASCII, such as a tab or a Chinese character, causes
            // the whole value to be URL-encoded as UTF-8. For example, "a b中" is sent as
            // "a+b%E4%B8%AD", while a value that is all printable ASCII is sent unchanged.
            if (firstInvalidChar != null) {
                addHeader(key, URLEncoder.encode(headerValue, "UTF-8"))
            } else {
                addHeader(key, headerValue)
            }

        } catch (e: Exception) {
            // Exceptions thrown by addHeader are printed and the header is skipped; the builder
            // stays usable.
            e.printStackTrace()
        }

    }

    fun readResponseBody(response: Response): String? {
        try {
            val responseBody = response.body ?: return null
            val contentLength: Long = responseBody.contentLength()
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes pulls the entire body into the source's buffer
            // without consuming it, so whoever owns the response can still read the body
            // afterwards.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            if ("gzip".equals(response.headers["Content-Encoding"], true)) {
                // The gzip stream is inflated from a clone, which leaves the original compressed
                // bytes in place; the local buffer then switches to the inflated copy.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer!!.writeAll(gzippedResponseBody)
                }
            }

            var charset: Charset = StandardCharsets.UTF_8
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }

            // A declared length of 0 yields null, but an unknown length (-1) is still read.
            return if (contentLength != 0L) {
                buffer!!.clone().readString(charset)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun readBodyString(responseBody: ResponseBody): String? {
        var body: String? = null
        try {
            val source = responseBody.source()
            source.request(Int.MAX_VALUE.toLong()) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = Charset.defaultCharset()
            val type = responseBody.contentType()
            if (type != null) {
                charset = type.charset(charset)
            }

            body = buffer.clone().readString(charset!!)
        } catch (IOE: Exception) {
            IOE.printStackTrace()
        }

        return body
    }
}
