package app.legacy

/**
 * One page of a list as the server hands it: the items, the next page number, the total, and
 * whether another page follows.
 */
interface PageResult<T> {

    fun getList(): ArrayList<T>?

    fun getNextPage(): Int?

    fun getTotal(): Long?

    fun isHasNextPage(): Boolean

    fun isEmpty(): Boolean

    /** Fills the held list with the given items. */
    fun replaceList(list: ArrayList<T>)

    /** Hands the held list to [block] to change in place. */
    fun updateList(block: (ArrayList<T>) -> Unit)

    /** The items, or an empty list when there are none. */
    val listNoNull: ArrayList<T>
        get() = getList() ?: arrayListOf()
}
