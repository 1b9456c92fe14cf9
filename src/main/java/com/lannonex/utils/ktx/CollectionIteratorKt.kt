/*
 * Extension functions for walking lists and iterators and for removing elements that match a
 * predicate, either through an iterator's own remove or by index. The list-level functions open a
 * listIterator() and hand it to the iterator helpers, so the helpers do the actual work. The
 * index-based variants loop over positions and step back after each removal so that no element is
 * skipped. chunked splits a list into consecutive ArrayList pages of a given size.
 */
package com.lannonex.utils.ktx

/**
 * 迭代器遍历
 */
fun <T> Iterator<T>.forEachIterator(action: (T) -> Unit) {
    // The loop drains the iterator, so a second call on the same iterator visits nothing.
    while (this.hasNext()) {
        action(this.next())
    }
}

/**
 * 数组遍历
 */
fun <T> List<T>.forEachList(action: (T) -> Unit) {
    iterator().forEachIterator(action)
}

/**
 * 迭代器中移除指定元素
 */
fun <T> ArrayList<T>.removeFirstMatchFromArrayList(predicate: (T) -> Boolean): Boolean {
    return listIterator().removeFirstMatch(predicate)
}

/**
 * 迭代器中移除指定元素逻辑，不建议直接使用，使用 [MutableList.removeFirstMatchFromList]
 */
fun <T> MutableIterator<T>.removeFirstMatch(predicate: (T) -> Boolean): Boolean {
    while (hasNext()) {
        // remove() deletes the element most recently returned by next(), so it has to come right
        // after next() and cannot run before the first next().
        if (predicate(this.next())) {
            this.remove()
            return true
        }
    }
    // Returns false when nothing matched, which includes an empty collection.
    return false
}

/**
 * 数组中移除指定元素
 */
fun <T> MutableList<T>.removeFirstMatchFromList(predicate: (T) -> Boolean): Boolean {
    return listIterator().removeFirstMatch(predicate)
}

/**
 * 迭代器中移除批量元素
 */
fun <T> ArrayList<T>.removeAllMatchesFromArrayList(filter: (T) -> Boolean): Boolean {
    return listIterator().removeAllMatches(filter)
}

/**
 * 迭代器中移除指定元素逻辑，不建议直接使用，使用 [MutableList.removeAllMatchesFromList]
 */
fun <T> MutableIterator<T>.removeAllMatches(predicate: (T) -> Boolean): Boolean {
    // The flag stays true once any element has been removed, even if later elements do not match.
    var isRemovedElement = false
    while (hasNext()) {
        if (predicate(this.next())) {
            this.remove()
            isRemovedElement = true
        }
    }
    return isRemovedElement
}

/**
 * 数组中移除批量元素
 */
fun <T> MutableList<T>.removeAllMatchesFromList(predicate: (T) -> Boolean): Boolean {
    return listIterator().removeAllMatches(predicate)
}

/**
 * 迭代器中移除指定索引元素
 */
inline fun <reified T> ArrayList<T>.removeAllIndexedMatchesFromArrayList(predicate: (Int, T) -> Boolean): Boolean {
    var isRemovedElement = false
    var pos = 0
    while (pos < this.size) {
        val element = this[pos]
        if (predicate(pos, element)) {
            this.removeAt(pos)
            // After removeAt, the next element slides into pos, so pos-- followed by pos++ checks
            // that same index again. For example, with [a, b, c], removing a at 0 moves b to 0,
            // and b is tested next with index 0. The predicate gets the current index, not the
            // element's original index.
            pos--
            isRemovedElement = true
        }
        pos++
    }
    return isRemovedElement
}

/**
 * 数组中移除批量索引元素
 */
inline fun <reified T> MutableList<T>.removeAllIndexedMatchesFromList(predicate: (Int, T) -> Boolean): Boolean {
    var isRemovedElement = false
    var pos = 0
    while (pos < this.size) {
        val element = this[pos]
        if (predicate(pos, element)) {
            this.removeAt(pos)
            pos--
            isRemovedElement = true
        }
        pos++
    }
    return isRemovedElement
}

/**
 * 分割数组
 */
fun <T> List<T>.chunked(pageSize: Int): ArrayList<ArrayList<T>> {
    // For five elements with pageSize 2, the result is [[1,2],[3,4],[5]]. An empty list gives an
    // empty result.
    val allLst = ArrayList<ArrayList<T>>()
    var lst = ArrayList<T>()
    this.forEachIndexed { index, it ->
        lst.add(it)
        // The index check flushes the last, partly filled page. Without it, the trailing elements
        // would be dropped.
        if (lst.size == pageSize || index == this.size - 1) {
            allLst.add(lst)
            lst = ArrayList()
        }
    }
    return allLst
}
