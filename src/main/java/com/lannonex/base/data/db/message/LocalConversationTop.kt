/*
 * Room entity that records a conversation-top entry for a user and a conversation, with an
 * optional update time.
 */
package com.lannonex.base.data.db.message

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 会话置顶信息
 */

@Entity(tableName = "tb_conversation_top", primaryKeys = ["user_id", "conversation_id"])
@Keep
class LocalConversationTop {

   /**
    * Together with conversationId, this forms the composite primary key, so each user has at most
    * one row per conversation.
    */
   @NonNull
   @ColumnInfo(name = "user_id")
   lateinit var userId: String                 // 用户id

   @NonNull
   @ColumnInfo(name = "conversation_id")
   lateinit var conversationId: String         // 会话id

   @ColumnInfo(name = "update_time")
   var updateTime: Long? = null          // 更新时间

   /**
    * Reading either lateinit id before it is set throws.
    */
   override fun toString(): String {
      return "LocalConversationTop{" +
              "userId:" + userId +
              ", conversationId:" + conversationId +
              ", updateTime:" + updateTime       +
              '}'
   }
}
