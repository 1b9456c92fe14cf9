package app.livedata

class PendingUpdates : UpdateBatch {
    private val liveDataUpdates = ArrayList<CachedLiveData<*>>()
    private val blocks = ArrayList<() -> Unit>()

    override fun addBlock(block: () -> Unit) {
        blocks += block
    }

    /**
     * Live data is re-dispatched before blocks run; both live data and blocks are cleared
     * once applied.
     */
    fun applyAll() {
        liveDataUpdates.forEach { it.reapplyValue() }
        liveDataUpdates.clear()
        blocks.forEach { it.invoke() }
        blocks.clear()
    }

    override fun <T> setDeferred(liveData: CachedLiveData<T>?, value: T?): PendingUpdates {
        if (null == liveData) return this
        liveData.setCapturedValueQuietly(value)
        liveDataUpdates += liveData
        return this
    }
}
