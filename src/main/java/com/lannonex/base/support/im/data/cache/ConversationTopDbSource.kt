/*
 * Stores conversation pin records through ConversationTopDao, scoped to the current UserHelper
 * user and the conversation id given as key.
 */
package com.lannonex.base.support.im.data.cache

import com.lannonex.base.data.db.message.LocalConversationTop
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.custom.cache.DataCache
import logging.Loggable
import app.conversation.db.ConversationTopDao

/**
 * 会话置顶缓存源
 */
class ConversationTopDbSource(private val dao: ConversationTopDao) :
    DataCache<String, LocalConversationTop>, Loggable {
    /**
     * The dao yields a list or null; the first row is returned, and null or an empty list gives
     * null.
     */
    override fun get(key: String): LocalConversationTop? = try {
        dao.findByUserAndConversation(
            UserHelper.userId ?: "",
            key
        )?.let {
            it.firstOrNull()
        }
    } catch (e: Exception) {
        logE("get() key:$key e:$e")
        null
    }

    /**
     * A null value deletes the pin; a non-null value is inserted as given, so key only scopes the
     * delete and the log. false means the dao threw.
     */
    override fun put(key: String, value: LocalConversationTop?): Boolean {
        return try {
            if (value != null) {
                dao.insert(value)
            } else {
                dao.deleteByUserAndConversation(UserHelper.userId ?: "", key)
            }

            true
        } catch (e: Exception) {
            logE("put() key:$key e:$e")
            false
        }
    }

}
