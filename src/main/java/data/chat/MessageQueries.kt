/*
 * SQLDelight query set for the message table, built on Transacter so that calls can share a
 * transaction. Writes target a single message by id, all messages of one conversation, or the
 * whole table. Each read returns a Query in two overloads: one yields Message2 rows, and the other
 * feeds a caller's mapper the decoded columns in order.
 */
package data.chat

import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgStatus
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface MessageQueries : Transacter {
  public fun insert(im_message: Message2)

  /**
   * status is stored through MessageAdapter's String encoding, and time may be null.
   */
  public fun updateStatus(
    status: MsgStatus,
    time: Long?,
    messageId: String
  )

  /**
   * Passing null for local_ext is allowed, matching the nullable column.
   */
  public fun updateLocalExt(
    local_ext: String?,
    message_id: String
  )

  public fun deleteById(messageId: String)

  public fun deleteByConversationId(conversationId: String)

  public fun deleteAll()

  public fun selectById(messageId: String): Query<Message2>

  public fun <T : Any> selectById(
    messageId: String,
    mapper: (
      messageId: String,
      conversationId: String,
      fromId: String,
      toId: String,
      chatType: Int,
      direction: MsgDirection?,
      createTime: Long?,
      timeStamp: Long,
      receiveTime: Long?,
      serverTime: Long?,
      updateTime: Long?,
      status: MsgStatus,
      messageType: String?,
      content: ByteArray?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>

  public fun selectByConversationId(conversationId: String): Query<Message2>

  public fun <T : Any> selectByConversationId(
    conversationId: String,
    mapper: (
      messageId: String,
      conversationId: String,
      fromId: String,
      toId: String,
      chatType: Int,
      direction: MsgDirection?,
      createTime: Long?,
      timeStamp: Long,
      receiveTime: Long?,
      serverTime: Long?,
      updateTime: Long?,
      status: MsgStatus,
      messageType: String?,
      content: ByteArray?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>

  /**
   * topId is nullable, so a page can be requested without an anchor message.
   */
  public fun selectPage(
    conversationId: String,
    topId: String?,
    pageSize: Long
  ): Query<Message2>

  /**
   * This mapper overload names its arguments chatId, topMsgId and limit instead of conversationId,
   * topId and pageSize. The positions match, so only calls that use named arguments must change
   * when switching between overloads.
   */
  public fun <T : Any> selectPage(
    chatId: String,
    topMsgId: String?,
    limit: Long,
    mapper: (
      messageId: String,
      conversationId: String,
      fromId: String,
      toId: String,
      chatType: Int,
      direction: MsgDirection?,
      createTime: Long?,
      timeStamp: Long,
      receiveTime: Long?,
      serverTime: Long?,
      updateTime: Long?,
      status: MsgStatus,
      messageType: String?,
      content: ByteArray?,
      source: String?,
      localExt: String?
    ) -> T
  ): Query<T>
}
