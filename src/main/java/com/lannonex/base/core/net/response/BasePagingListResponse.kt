/*
 * Response carrying one page of items; listNoNull turns a missing body or list into an empty list.
 */
package com.lannonex.base.core.net.response

/**
 * 预制的返回分页数据的响应
 */
class BasePagingListResponse<T> : BaseResponse<PagingListData<T>>() {
    val listNoNull: List<T>
        get() = body?.getList() ?: emptyList()
}
