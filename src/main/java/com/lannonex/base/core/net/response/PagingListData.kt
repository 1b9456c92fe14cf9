/*
 * One page of list results plus paging metadata, exposed through PageResult. The list may be null;
 * replaceList and updateList create an empty one first, so the list is non-null while they work on
 * it. Both transformation methods build a new PagingListData of another item type and copy every
 * metadata field across by hand.
 */
package com.lannonex.base.core.net.response

import androidx.annotation.Keep
import app.legacy.PageResult

@Keep
data class PagingListData<T>(
    //当前页列表
    private var list: ArrayList<T>? = null,
    //下页页码
    private var nextPage: Int? = null,
    private var count: Long? = null,
    private var total: Long? = null,
    private var size: Int? = null,
    // 是否有下一页
    private var hasNextPage: Boolean? = null
) : PageResult<T> {

    override fun getList(): ArrayList<T>? = list

    override fun getNextPage(): Int? = nextPage

    override fun getTotal(): Long? = total

    override fun isHasNextPage(): Boolean = hasNextPage ?: false
    /**
     * Treats a null list the same as an empty one.
     */
    override fun isEmpty(): Boolean = getList().isNullOrEmpty()

    /**
     * Stores the given list object itself instead of copying items into it as replaceList does.
     */
    fun setNewList(list: ArrayList<T>) {
        this.list = list
    }

    override fun replaceList(list: ArrayList<T>) {
        if (this.list == null) this.list = arrayListOf()
        this.list?.clear()
        this.list?.addAll(list)
    }

    override fun updateList(block: (ArrayList<T>) -> Unit) {
        if (list == null) list = arrayListOf()
        block(list!!)
    }

    fun <R> transformationForItem(map: (T) -> R?): PagingListData<R> { //类型转换，当此类成员发生变化时请在此同步修改代码
        val data = PagingListData<R>()
        // Items mapped to null are dropped, so the new page can hold fewer items than the old one
        // while size and total stay unchanged; a null list stays null.
        list?.map(map)?.filterNotNull()?.let { data.list = ArrayList(it) }
        data.nextPage = nextPage
        data.count = count
        data.total = total
        data.size = size
        data.hasNextPage = hasNextPage
        return data
    }

    fun <R> transformationForList(map: (ArrayList<T>?) -> ArrayList<R>?): PagingListData<R> { //类型转换，当此类成员发生变化时请在此同步修改代码
        val data = PagingListData<R>()
        // The mapper receives the list object itself, possibly null, and its result becomes the
        // new list without copying.
        data.list = map.invoke(list)
        data.nextPage = nextPage
        data.count = count
        data.total = total
        data.size = size
        data.hasNextPage = hasNextPage
        return data
    }
}
