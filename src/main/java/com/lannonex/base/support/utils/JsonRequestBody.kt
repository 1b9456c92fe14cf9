/*
 * Serializes a string-keyed map as JSON object text inside an OkHttp request body marked as UTF-8
 * JSON.
 */
package com.lannonex.base.support.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun Map<String, Any?>.toJsonRequestBody(): RequestBody {
    val MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    val jsonObject = JSONObject()
    this.forEach {
        // A null value drops the key, because JSONObject.put with null removes the entry.
        jsonObject.put(it.key, it.value)
    }
    return jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
}
