/*
 * Keeps recent conversation pin records in an LRU cache of 15 entries.
 */
package com.lannonex.base.support.im.data.cache

import android.util.LruCache
import com.lannonex.base.data.db.message.LocalConversationTop
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.custom.cache.MemorySource

/**
 * 会话置顶缓存源-内存源
 */
class ConversationTopMemorySource :
    MemorySource<String, LocalConversationTop>(
        CACHE_SIZE
    ) {
    override fun getCache(): LruCache<String, LocalConversationTop> {
        return dataCache2
    }


    /**
     * Appends the current user id, so key abc for user 42 becomes abc#u42; with no user it becomes
     * abc#unull.
     */
    override fun conversionKey(key: String): String {
        return "$key#u${UserHelper.userId}"
    }

    companion object {
        private const val CACHE_SIZE = 15

        /**
         * Held in the companion object, so every instance shares one cache.
         */
        val dataCache2 by lazy { LruCache<String, LocalConversationTop>(CACHE_SIZE) }
    }
}
