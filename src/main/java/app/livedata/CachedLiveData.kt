package app.livedata

import androidx.lifecycle.MutableLiveData

open class CachedLiveData<T> : MutableLiveData<T> {

    var cachedValue: T? = null

    constructor() : super()

    constructor(value: T) : super(value) {
        cachedValue = value
    }

    /**
     * Dispatches nothing while the cache is null.
     */
    fun reapplyValue() {
        cachedValue?.let {
            setValue(it)
        }
    }

    fun setCapturedValueQuietly(value: T) {
        cachedValue = value
    }

    override fun postValue(value: T?) {
        cachedValue = value
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        cachedValue = value
        super.setValue(value)
    }

    /**
     * Reads the cache, which setCapturedValueQuietly may have moved ahead of the last dispatched
     * value.
     */
    public override fun getValue(): T? = cachedValue

}
