/*
 * Response carrying a bare list; listNoNull turns a missing body into an empty list.
 */
package com.lannonex.base.core.net.response

/**
 * 只返回list的响应
 */
class BaseListResponse<T> : BaseResponse<ListData<T>>() {
    val listNoNull: List<T>
        get() = body?.getList() ?: emptyList()
}
