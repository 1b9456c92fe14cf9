/*
 * Error body of a failed request, with private fields and no setters. getCode and getStatus both
 * return the same status value, and the other getters expose the matching fields.
 */
package com.lannonex.base.core.net.response

import androidx.annotation.Keep

/**请求失败时的body数据*/
@Keep
class HttpResponse {

    private var status: Int? = null
    private var title: String? = null
    private var detail: String? = null
    private var type: String? = null
    private var path: String? = null
    private var message: String? = null

    fun getCode() = status

    fun getStatus() = status

    fun getMessage() = message

    fun getDetail() = detail

    fun getTitle() = title

    fun getType() = type

    fun getPath() = path
}
