/*
 * Row model for a stored chat message, plus the adapters that convert its direction and status
 * enums to and from String. toString renders a multi-line dump for logs.
 */
package data.chat

import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgStatus
import com.squareup.sqldelight.ColumnAdapter

/**
 * timeStamp and status are non-null, so every row must supply them. chatType is a raw Int here,
 * unlike the ChatType-typed column of Conversation.
 */
public data class Message2 (
  public val messageId: String,
  public val conversationId: String,
  public val fromId: String,
  public val toId: String,
  public val chatType: Int,
  public val direction: MsgDirection?,
  public val createTime: Long?,
  public val timeStamp: Long,
  public val receiveTime: Long?,
  public val serverTime: Long?,
  public val updateTime: Long?,
  public val status: MsgStatus,
  public val messageType: String?,
  public val content: ByteArray?,
  public val source: String?,
  public val localExt: String?,
) {
  /**
   * content prints as an array reference, not its bytes.
   */
  override fun toString(): String = """
  |Message [
  |  messageId: $messageId
  |  conversationId: $conversationId
  |  fromId: $fromId
  |  toId: $toId
  |  chatType: $chatType
  |  direction: $direction
  |  createTime: $createTime
  |  timeStamp: $timeStamp
  |  receiveTime: $receiveTime
  |  serverTime: $serverTime
  |  updateTime: $updateTime
  |  status: $status
  |  messageType: $messageType
  |  content: $content
  |  source: $source
  |  localExt: $localExt
  |]
  """.trimMargin()

  public class MessageAdapter(
    public val directionAdapter: ColumnAdapter<MsgDirection, String>,
    public val statusAdapter: ColumnAdapter<MsgStatus, String>,
  )
}
