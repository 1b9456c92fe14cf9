/*
 * Property delegate backed by MMKVStore that keeps the last value read or written in memory, so
 * later reads skip the store.
 */
package com.lannonex.utils.store

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * 数据存储代理类
 * 接管属性的存储逻辑，数据存储到MMKV，读取后缓存在内存中
 */
class StoredProperty<T>(
    private val key: String,
    private val defaultValue: T,
    private val group: String? = null
) : ReadWriteProperty<Any?, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null means not loaded yet; if both the stored value and defaultValue are null, the cache
        // stays empty and every read goes back to MMKVStore.
        if (cachedValue == null) {
            cachedValue = MMKVStore.get(key, defaultValue, group) ?: defaultValue
        }
        return cachedValue ?: MMKVStore.get(key, defaultValue, group) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
        MMKVStore.put(key, value, group)
    }
}
