/*
 * Property delegate that sends each read and write to one of two stores chosen by type:
 * SharePreferences when type equals 1, otherwise MMKVStore. Both paths fall back to defaultValue
 * when the read yields null.
 */
package com.lannonex.utils.store

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * 存储属性代理类
 * 提供属性服务的存储代理操作，其数据会根据存储方式存储到MMKV或SharePreferences
 */
class StorePropertyDelegate<T>(
    val key: String,
    val defaultValue: T,
    val group: String = "default",
    val type: Int = 0
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Only the exact value 1 selects SharePreferences; the default 0 and any other number go
        // to MMKVStore, and setValue uses the same test.
        if (type == STORAGE_TYPE_SHARE_PREFERENCES) {
            return SPStore.preferences.get(key, defaultValue, group) ?: defaultValue
        }
        return MMKVStore.get(key, defaultValue, group) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (type == STORAGE_TYPE_SHARE_PREFERENCES) {
            SPStore.preferences.put(key, value, group)
        } else {
            MMKVStore.put(key, value, group)
        }
    }

    companion object {
        /**
         * 存储方式 - MMKV
         */
        internal const val STORAGE_TYPE_MMKV = 0

        /**
         * 存储方式 - SharePreferences
         */
        internal const val STORAGE_TYPE_SHARE_PREFERENCES = 1
    }

}
