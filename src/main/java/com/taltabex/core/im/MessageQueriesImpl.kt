/*
 * Maps rows of the message table to typed results and runs every write against that table through
 * the SQLDelight driver. Each read builds one of three inner Query classes that registers in its
 * own listener list. Each write runs its SQL and then calls notifyQueries with all three lists, so
 * any live query re-executes. Each generic select overload decodes the cursor by column position
 * through database.messageAdapter and hands the values to a caller mapper. The Message2 overloads
 * pass a mapper that builds Message2 from those values in the same order.
 */
package com.taltabex.core.im

import app.util.ConcurrencyUtils
import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgStatus
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import data.chat.Message2
import data.chat.MessageQueries

/**
 * Extending TransacterImpl provides notifyQueries and transaction support over the same driver
 * used for reads and writes.
 */
internal class MessageQueriesImpl(
  private val database: ImDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), MessageQueries {
  /**
   * Listener list handed to every GetMsgsByConversationUpQuery; Query keeps its active listeners
   * here, and each write below notifies them.
   */
  internal val conversationUpQueries: MutableList<Query<*>> = ConcurrencyUtils.copyOnWriteList()

  /**
   * Listener list for GetMsgByIdQuery instances, notified by every write in this class.
   */
  internal val msgByIdQueries: MutableList<Query<*>> = ConcurrencyUtils.copyOnWriteList()

  /**
   * Listener list for GetAllMessagesQuery instances, notified by every write in this class.
   */
  internal val allMessagesQueries: MutableList<Query<*>> = ConcurrencyUtils.copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so indices 0–15 must follow the table's column
   * order, which insert binds in the same sequence. The !! columns throw if the stored value is
   * NULL. chatType is stored as a Long and narrowed to Int. A NULL direction stays null instead of
   * being decoded, while status must be present and is always decoded.
   */
  override fun <T : Any> selectById(messageId: String, mapper: (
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
    localExt: String?,
  ) -> T): Query<T> = GetMsgByIdQuery(messageId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)?.let { database.messageAdapter.directionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10),
      database.messageAdapter.statusAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getBytes(13),
      cursor.getString(14),
      cursor.getString(15)
    )
  }

  /**
   * Builds Message2 directly from the decoded columns. The parameter is named messageId_ so it
   * doesn't shadow the method's messageId argument.
   */
  override fun selectById(messageId: String): Query<Message2> = selectById(messageId) { messageId_, conversationId, fromId, toId, chatType, direction, createTime, timeStamp, receiveTime, serverTime, updateTime, status, messageType, content, source, localExt ->
    Message2(
      messageId_,
      conversationId,
      fromId,
      toId,
      chatType,
      direction,
      createTime,
      timeStamp,
      receiveTime,
      serverTime,
      updateTime,
      status,
      messageType,
      content,
      source,
      localExt
    )
  }

  /**
   * Decodes the page rows with the same positional column layout as selectById. The paging and
   * ordering are done in GetMsgsByConversationUpQuery.
   */
  override fun <T : Any> selectPage(
    conversationId: String,
    topId: String?,
    pageSize: Long,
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
      localExt: String?,
    ) -> T
  ): Query<T> = GetMsgsByConversationUpQuery(conversationId, topId, pageSize) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)?.let { database.messageAdapter.directionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10),
      database.messageAdapter.statusAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getBytes(13),
      cursor.getString(14),
      cursor.getString(15)
    )
  }

  /**
   * Returns the page as Message2 values in ascending timeStamp order, as produced by the query's
   * outer ORDER BY.
   */
  override fun selectPage(
    conversationId: String,
    topId: String?,
    pageSize: Long,
  ): Query<Message2> = selectPage(conversationId, topId, pageSize) { messageId, conversationId_, fromId, toId, chatType, direction, createTime, timeStamp, receiveTime, serverTime, updateTime, status, messageType, content, source, localExt ->
    Message2(
      messageId,
      conversationId_,
      fromId,
      toId,
      chatType,
      direction,
      createTime,
      timeStamp,
      receiveTime,
      serverTime,
      updateTime,
      status,
      messageType,
      content,
      source,
      localExt
    )
  }

  /**
   * Decodes every row of one conversation with the same column layout as the other selects.
   */
  override fun <T : Any> selectByConversationId(conversationId: String, mapper: (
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
    localExt: String?,
  ) -> T): Query<T> = GetAllMessagesQuery(conversationId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)?.let { database.messageAdapter.directionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10),
      database.messageAdapter.statusAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getBytes(13),
      cursor.getString(14),
      cursor.getString(15)
    )
  }

  /**
   * Message2 form of selectByConversationId, with no ordering applied beyond what the SQL gives.
   */
  override fun selectByConversationId(conversationId: String): Query<Message2> = selectByConversationId(conversationId) { messageId, conversationId_, fromId, toId, chatType, direction, createTime, timeStamp, receiveTime, serverTime, updateTime, status, messageType, content, source, localExt ->
    Message2(
      messageId,
      conversationId_,
      fromId,
      toId,
      chatType,
      direction,
      createTime,
      timeStamp,
      receiveTime,
      serverTime,
      updateTime,
      status,
      messageType,
      content,
      source,
      localExt
    )
  }

  /**
   * INSERT OR REPLACE makes SQLite replace any existing row that conflicts on a unique constraint,
   * so re-inserting a message overwrites it instead of failing.
   */
  override fun insert(message: Message2) {
    driver.execute(-1239321831, """INSERT OR REPLACE INTO message
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 16) {
          // Bind positions 1–16 follow the table's column order, because the statement lists no
          // column names.
          bindString(1, message.messageId)
          bindString(2, message.conversationId)
          bindString(3, message.fromId)
          bindString(4, message.toId)
          bindLong(5, message.chatType.toLong())
          // A null direction binds SQL NULL, which the mappers read back as null.
          bindString(6, message.direction?.let { database.messageAdapter.directionAdapter.encode(it) })
          bindLong(7, message.createTime)
          bindLong(8, message.timeStamp)
          bindLong(9, message.receiveTime)
          bindLong(10, message.serverTime)
          bindLong(11, message.updateTime)
          bindString(12, database.messageAdapter.statusAdapter.encode(message.status))
          bindString(13, message.messageType)
          bindBytes(14, message.content)
          bindString(15, message.source)
          bindString(16, message.localExt)
        }
    // All three listener lists are notified, so single-message, paged and whole-conversation views
    // all refresh after the write.
    notifyQueries(-1239321831) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  override fun updateLocalExt(localExt: String?, messageId: String) {
    // Only localExt changes. If no row has this messageId nothing is updated, but listeners are
    // still notified.
    driver.execute(874757734, """UPDATE message
    |SET localExt=?
    |WHERE messageId=?""".trimMargin(), 2) {
          bindString(1, localExt)
          bindString(2, messageId)
        }
    notifyQueries(874757734) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  override fun updateStatus(
    status: MsgStatus,
    time: Long?,
    messageId: String,
  ) {
    // Sets status and updateTime together. A null time stores NULL in updateTime.
    driver.execute(-724102210, """UPDATE message
    |SET status=?,
    |updateTime = ?
    |WHERE messageId=?""".trimMargin(), 3) {
          bindString(1, database.messageAdapter.statusAdapter.encode(status))
          bindLong(2, time)
          bindString(3, messageId)
        }
    notifyQueries(-724102210) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  override fun deleteAll() {
    // Clears every message in every conversation. There are no parameters, so the bind count is 0.
    driver.execute(37285072, """DELETE FROM message""", 0)
    notifyQueries(37285072) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  override fun deleteById(messageId: String) {
    // Deletes at most the rows whose messageId equals the argument. A missing id changes nothing
    // but still triggers notification.
    driver.execute(-735783547, """DELETE FROM message
    |WHERE ? = messageId""".trimMargin(), 1) {
          bindString(1, messageId)
        }
    notifyQueries(-735783547) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  override fun deleteByConversationId(conversationId: String) {
    // Removes every message of one conversation. Live queries on other conversations are notified
    // as well, because the lists are shared.
    driver.execute(1973069933, """DELETE FROM message
    |WHERE conversationId=?""".trimMargin(), 1) {
          bindString(1, conversationId)
        }
    notifyQueries(1973069933) {
      database.messageQueries.msgByIdQueries +
          database.messageQueries.conversationUpQueries +
          database.messageQueries.allMessagesQueries
    }
  }

  /**
   * Loads the pageSize messages just older than topId, returned oldest first. Example: timestamps
   * 10, 20, 30, 40, 50, with topId at 40 and pageSize 2. The inner query keeps 30 and 20 (newest
   * first), and the outer ORDER BY returns 20, 30. With a null topId, the newest pageSize messages
   * are returned.
   */
  inner class GetMsgsByConversationUpQuery<out T : Any>(
    public val conversationId: String,
    public val topId: String?,
    public val pageSize: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(conversationUpQueries, mapper) {
    /**
     * The SQL text depends on topId, so no fixed statement identifier is passed. When topId is
     * null, "IS" keeps the subquery valid, because "= NULL" never matches. That comparison doesn't
     * matter then anyway, since the ISNULL test already passes. If a non-null topId matches no
     * row, the subquery yields NULL, and the page is empty.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT * FROM
    |(
    |    SELECT * FROM message
    |    WHERE conversationId=? AND (? ISNULL OR timeStamp<(SELECT timeStamp FROM message WHERE messageId${if (topId == null) " IS " else "="}?))
    |    ORDER BY timeStamp DESC
    |    LIMIT ?
    |) AS result
    |ORDER BY timeStamp
    """.trimMargin(), 4) {
          bindString(1, conversationId)
          // topId is bound twice: once for the ISNULL test and once for the timestamp lookup.
          bindString(2, topId)
          bindString(3, topId)
          // SQLite treats a negative LIMIT as no limit, so a negative pageSize returns all older
          // messages.
          bindLong(4, pageSize)
        }

    /**
     * Label identifying this query, such as in logs.
     */
    override fun toString(): String = "message.sq:getMsgsByConversationUp"
  }

  inner class GetMsgByIdQuery<out T : Any>(
    public val messageId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(msgByIdQueries, mapper) {
    /**
     * Compares with "? = messageId", which matches the same rows as the reversed form.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-493440736, """SELECT * FROM message
    |WHERE ? = messageId""".trimMargin(), 1) {
          bindString(1, messageId)
        }

    override fun toString(): String = "message.sq:getMsgById"
  }

  inner class GetAllMessagesQuery<out T : Any>(
    public val conversationId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(allMessagesQueries, mapper) {
    /**
     * There is no ORDER BY here, so SQLite does not guarantee the row order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1100067258, """SELECT * FROM message
    | WHERE conversationId=?""".trimMargin(), 1) {
          bindString(1, conversationId)
        }

    override fun toString(): String = "message.sq:getAllMessages"
  }
}
