package com.lannonex.base.support.custom.cache

/**
 * 两级缓存：先读内存([policy])，没有再读持久源([dictionary])并回填内存。
 * 写入先写持久源，成功后再写内存，所以内存中不会有持久源没有的数据。
 */
class BoundedCache<K, V>(
    private val policy: DataCache<K, V>,
    private val dictionary: DataCache<K, V>,
) : DataCache<K, V> {

    /** 内存一级，只改内存不动持久源时用 */
    val store: DataCache<K, V> get() = policy

    override operator fun get(key: K): V? {
        policy.get(key)?.let { return it }
        return dictionary.get(key)?.also { policy.put(key, it) }
    }

    override fun put(key: K, value: V?): Boolean {
        val saved = dictionary.put(key, value)
        if (saved) {
            policy.put(key, value)
        }
        return saved
    }

    override fun onCleared() {
        super.onCleared()
        policy.onCleared()
        dictionary.onCleared()
    }
}
