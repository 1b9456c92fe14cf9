/*
 * Writes and clears rows of consumed-message history, with Transacter's transaction support.
 */
package data.chat

import com.squareup.sqldelight.Transacter

interface ConsumeHistoryQueries : Transacter {
    fun deleteAll()

    fun insert(messageId: String, timeStamp: Long)

    fun clearHistory()
}
