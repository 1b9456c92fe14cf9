/*
 * Handles a success response whose data is missing by giving it an empty data object. The body is
 * parsed into the generic response type. If it reports success with a null body, a new JSON body
 * with the same code and message is put on a copy of the original response.
 */
package com.lannonex.base.core.net.interceptor

import logging.Loggable
import com.google.gson.Gson
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.support.utils.HttpBodyUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 返回值拦截器，处理data为空的特殊情况
 */
class ResponseInterceptor : Interceptor, Loggable {

    private val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse = chain.proceed(chain.request())
        try {
            val responseBody = HttpBodyUtils.readResponseBody(originResponse)
            val response: BaseResponse<*> = gson.fromJson(responseBody, BaseResponse::class.java)
            if (response.isSuccess() && response.body == null) {
                logE("接口状态正常，却无结果，url:${chain.request().url}", save = true)
                // Gson encodes the message, so quotes are escaped; a null message becomes the text
                // null.
                val json =
                    "{\"status\": ${response.code}, \"title\": ${gson.toJson("${response.message}")},\"data\": {}}"
                val newResponseBody = json.toResponseBody(originResponse.body!!.contentType())
                return originResponse.newBuilder().body(newResponseBody).build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return originResponse
    }

}
