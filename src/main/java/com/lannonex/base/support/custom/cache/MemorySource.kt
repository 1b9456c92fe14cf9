/*
 * Backs DataCache with an android.util.LruCache keyed by conversionKey's string, so keys with
 * equal toString share one entry. put always reports success, and a null value removes the entry.
 */
package com.lannonex.base.support.custom.cache

import android.util.LruCache

/**
 * 内存缓存源，最多保存 maxSize 条，超出时淘汰最久未用的
 */
abstract class MemorySource<K, V>(maxSize: Int) : DataCache<K, V> {

    /**
     * Created on first use, so a subclass whose getCache returns a shared cache never allocates
     * this one.
     */
    private val defaultCache by lazy { LruCache<String, V>(maxSize) }

    /** 保存数据的 LruCache，子类可以换成共享的 */
    open fun getCache(): LruCache<String, V> = defaultCache

    /** 缓存中使用的 key */
    open fun conversionKey(key: K): String = key.toString()

    override fun get(key: K): V? = getCache().get(conversionKey(key))

    override fun put(key: K, value: V?): Boolean {
        if (value == null) {
            getCache().remove(conversionKey(key))
        } else {
            getCache().put(conversionKey(key), value)
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        getCache().evictAll()
    }
}
