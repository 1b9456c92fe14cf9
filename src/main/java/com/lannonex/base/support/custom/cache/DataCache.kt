package com.lannonex.base.support.custom.cache

import com.lannonex.core.component.ClearableComponent

/**
 * 一级缓存数据源：按 key 读写，写入 null 即删除
 */
interface DataCache<K, V> : ClearableComponent {

    fun get(key: K): V?

    /**
     * @return 是否写入成功
     */
    fun put(key: K, value: V?): Boolean
}
