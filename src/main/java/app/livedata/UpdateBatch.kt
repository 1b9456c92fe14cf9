/*
 * Collects blocks and deferred live data values to be applied later.
 */
package app.livedata

interface UpdateBatch {
    fun addBlock(block: () -> Unit)
    fun <T> setDeferred(liveData: CachedLiveData<T>?, value: T?): UpdateBatch
}
