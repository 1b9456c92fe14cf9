/*
 * SQLDelight query set for the conversation table. Writes take either a whole Conversation or a
 * few columns. Each read comes in two overloads: one yields Conversation rows, and the other
 * passes the columns positionally to a caller's mapper. Because it extends Transacter, several
 * calls can be grouped in one transaction.
 */
package data.chat

import com.obritec.imsdk.model.ChatType
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ConversationQueries : Transacter {
  public fun insert(im_conversation: Conversation)

  public fun selectAll(): Query<Conversation>

  /**
   * The mapper receives the columns already decoded by the adapters, in declaration order, and may
   * return any non-null type.
   */
  public fun <T : Any> selectAll(
    mapper: (
      conversationId: String,
      members: List<String>?,
      chatType: ChatType?,
      atMeMsgId: String?,
      unreadCount: Long?,
      lastReadIndex: Long?,
      createTime: Long?,
      updateTime: Long?,
      lastMsgTime: Long?,
      lastMsgContent: ByteArray?,
      priority: Long?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>

  /**
   * The result is a Query, so nothing is read until the caller executes it, for example with
   * executeAsOneOrNull.
   */
  public fun selectById(conversationId: String): Query<Conversation>

  public fun <T : Any> selectById(
    conversationId: String,
    mapper: (
      conversationId: String,
      members: List<String>?,
      chatType: ChatType?,
      atMeMsgId: String?,
      unreadCount: Long?,
      lastReadIndex: Long?,
      createTime: Long?,
      updateTime: Long?,
      lastMsgTime: Long?,
      lastMsgContent: ByteArray?,
      priority: Long?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>

  public fun selectPage(pageSize: Long, pageNo: Long): Query<Conversation>

  public fun <T : Any> selectPage(
    pageSize: Long,
    pageNo: Long,
    mapper: (
      conversationId: String,
      members: List<String>?,
      chatType: ChatType?,
      atMeMsgId: String?,
      unreadCount: Long?,
      lastReadIndex: Long?,
      createTime: Long?,
      updateTime: Long?,
      lastMsgTime: Long?,
      lastMsgContent: ByteArray?,
      priority: Long?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>

  public fun markAsRead(conversation_id: String)

  /**
   * A null unreadCount is accepted, matching the nullable column.
   */
  public fun updateUnreadCount(unreadCount: Long?, conversationId: String)

  public fun update(im_conversation: Conversation)

  public fun upsert(im_conversation: Conversation)

  public fun deleteById(conversationId: String)

  public fun deleteAll()
}
