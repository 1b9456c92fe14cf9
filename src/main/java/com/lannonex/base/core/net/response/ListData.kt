/*
 * List payload that is itself an ArrayList and reports itself as the only page: no next page, no
 * total, and hasNextPage false. replaceList clears and refills this same object, and updateList
 * hands the block this object directly.
 */
package com.lannonex.base.core.net.response

import androidx.annotation.Keep
import app.legacy.PageResult

@Keep
class ListData<T> : ArrayList<T>, PageResult<T> {
    constructor() : super()

    constructor(list: List<T>) : super(list)

    override fun getList(): ArrayList<T>? = this

    override fun getNextPage(): Int? = null

    override fun getTotal(): Long? = null

    override fun isHasNextPage(): Boolean {
        return false
    }


    override fun replaceList(list: ArrayList<T>) {
        clear()
        addAll(list)
    }

    override fun updateList(block: (ArrayList<T>) -> Unit) {
        block(this)
    }
}
