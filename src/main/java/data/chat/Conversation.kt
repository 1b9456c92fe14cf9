/*
 * Row model for a stored conversation. Its nested adapter converts the members and chatType
 * columns between their Kotlin types and the stored ByteArray and String. toString gives a
 * multi-line dump for logs.
 */
package data.chat

import com.obritec.imsdk.model.ChatType
import com.squareup.sqldelight.ColumnAdapter

/**
 * As a data class, equals and hashCode compare lastMsgContent by array reference, so equal bytes
 * held in separate arrays do not match.
 */
public data class Conversation (
  public val conversationId: String,
  public val members: List<String>?,
  public val chatType: ChatType?,
  public val atMeMsgId: String?,
  public val unreadCount: Long?,
  public val lastReadIndex: Long?,
  public val createTime: Long?,
  public val updateTime: Long?,
  public val lastMsgTime: Long?,
  public val lastMsgContent: ByteArray?,
  public val priority: Long?,
  public val source: String?,
  public val localExt: String?,
) {
  override fun toString(): String = """
  |IMConversation [
  |  conversationId: $conversationId
  |  members: $members
  |  chatType: $chatType
  |  atMeMsgId: $atMeMsgId
  |  unreadCount: $unreadCount
  |  lastReadIndex: $lastReadIndex
  |  createTime: $createTime
  |  updateTime: $updateTime
  |  lastMsgTime: $lastMsgTime
  |  lastMsgContent: $lastMsgContent
  |  priority: $priority
  |  source: $source
  |  localExt: $localExt
  |]
  """.trimMargin()

  public class ConversationAdapter(
    public val membersAdapter: ColumnAdapter<List<String>, ByteArray>,
    public val chatTypeAdapter: ColumnAdapter<ChatType, String>,
  )
}
