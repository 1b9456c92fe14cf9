/*
 * Common response shape that wraps its payload in "data" and reads status, title and detail from
 * the JSON keys. body and message pass data and title on to SuperResponse.
 */
package com.lannonex.base.core.net.response

import com.google.gson.annotations.SerializedName
import com.lannonex.core.model.SuperResponse

/** 裹着“data”的通用响应 */
open class BaseResponse<T> : SuperResponse<T> {

    companion object

    @SerializedName("status")
    override val code: Int? = null

    @SerializedName("data")
    val data: T? = null

    override val body: T?
        get() = data

    @SerializedName("title")
    override val message: String? = null

    @SerializedName("detail")
    var detail: String? = null

    @SerializedName("success")
    val success: Boolean? = null

    /**
     * Success is judged by status 200 alone; the deserialized success flag is not consulted.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }
}
