/*
 * Room DAO for tb_conversation_top rows, looked up or deleted by user_id alone or by user_id with
 * conversation_id, with entity-based insert, update and delete. None of these methods suspend, so
 * each call blocks its thread until the query finishes.
 */
package app.conversation.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lannonex.base.data.db.message.LocalConversationTop

@Dao
interface ConversationTopDao {

    /**
     * Removes every row for the user whatever its conversation_id, so one call clears all of that
     * user's entries.
     */
    @Query("DELETE FROM tb_conversation_top WHERE user_id=:userId")
    fun deleteByUserId(userId: String)

    @Query("SELECT * FROM tb_conversation_top WHERE user_id=:userId")
    fun findByUserId(userId: String): List<LocalConversationTop>?

    @Query("DELETE FROM tb_conversation_top WHERE user_id=:userId and conversation_id=:conversationId")
    fun deleteByUserAndConversation(userId: String, conversationId: String)

    /**
     * Matching both ids can still return several rows, because nothing here limits the result to
     * one. Callers get a list, not a single entity.
     */
    @Query("SELECT * FROM tb_conversation_top WHERE user_id=:userId and conversation_id= :conversationId")
    fun findByUserAndConversation(userId: String, conversationId: String): List<LocalConversationTop>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LocalConversationTop)

    /**
     * Room matches the row by the entity's primary key. If no row has that key, nothing changes
     * and no error is raised.
     */
    @Update
    fun update(data: LocalConversationTop)

    @Delete
    fun delete(data: LocalConversationTop)

}
