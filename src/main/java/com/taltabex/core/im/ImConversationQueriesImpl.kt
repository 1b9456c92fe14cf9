/*
 * Maps rows of the IMConversation table to Conversation values and back, for the
 * ConversationQueries interface. Reads are returned as Query objects that run their SQL through
 * the driver when results are requested. Each read registers with one of three listener lists: one
 * for single lookups, one for pages and one for the full list. Every write runs a statement and
 * then notifies all three lists, so any open query of any kind is told to re-run after any change.
 * Columns are read and bound by position, so cursor indices 0 to 12 and bind indices 1 to 13 must
 * follow the table's column order.
 */
package com.taltabex.core.im

import data.chat.Conversation
import data.chat.ConversationQueries
import com.obritec.imsdk.model.ChatType
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.util.ConcurrencyUtils

/**
 * Statements go through the given driver. The database supplies the column adapters and the
 * listener lists of its conversationQueries, which every write notifies.
 */
internal class ImConversationQueriesImpl(
    val database: ImDatabaseImpl,
    val driver: SqlDriver,
) : TransacterImpl(driver), ConversationQueries {
  /**
   * Holds the listeners of GetConversationByIdQuery instances; each write method in this class
   * notifies them.
   */
  val getConversationByIdListeners: MutableList<Query<*>> = ConcurrencyUtils.createListenerList()

  /**
   * Holds the listeners of ConversationListQuery pages; each write method in this class notifies
   * them.
   */
  val conversationListListeners: MutableList<Query<*>> = ConcurrencyUtils.createListenerList()

  /**
   * Holds the listeners of the queries built by selectAll; each write method in this class
   * notifies them.
   */
  val allConversationsListeners: MutableList<Query<*>> = ConcurrencyUtils.createListenerList()

  /**
   * Builds a single-row lookup whose mapper receives decoded columns. members is decoded from a
   * byte column through membersAdapter, and chatType from a text column through chatTypeAdapter;
   * each stays null when its column is NULL. Column 0 is asserted non-null, so a row with a NULL
   * conversationId would throw while mapping. Numeric columns are handed over as nullable Longs.
   */
  override fun <T: Any> selectById(conversationId: String, mapper: (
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
    localExt: String?,
  ) -> T): Query<T> = GetConversationByIdQuery(conversationId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)?.let { database.IMConversationAdapter.membersAdapter.decode(it) },
      cursor.getString(2)?.let { database.IMConversationAdapter.chatTypeAdapter.decode(it) },
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getBytes(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  /**
   * Passes Conversation's constructor as the mapper, so callers get whole rows without writing a
   * projection.
   */
  override fun selectById(conversationId: String): Query<Conversation> = selectById(conversationId) {
      conversationId, members, chatType, atMeMsgId, unreadCount, lastReadIndex, createTime, updateTime, lastMsgTime, lastMsgContent, priority, source, localExt ->
    Conversation(
      conversationId,
      members,
      chatType,
      atMeMsgId,
      unreadCount,
      lastReadIndex,
      createTime,
      updateTime,
      lastMsgTime,
      lastMsgContent,
      priority,
      source,
      localExt
    )
  }

  /**
   * Unlike the other reads, this uses the generic Query with its SQL given inline, since it takes
   * no parameters. The ordering puts higher priority first and, among rows of equal priority, the
   * most recent lastMsgTime first.
   */
  override fun <T: Any> selectAll(mapper: (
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
    localExt: String?,
  ) -> T): Query<T> = Query(360352374, allConversationsListeners, driver, "imConversation.sq", "allConversations", """
  |SELECT * FROM IMConversation
  |ORDER BY priority DESC, lastMsgTime DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)?.let { database.IMConversationAdapter.membersAdapter.decode(it) },
      cursor.getString(2)?.let { database.IMConversationAdapter.chatTypeAdapter.decode(it) },
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getBytes(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  /**
   * Same whole-row projection as the by-id form, applied to every row.
   */
  override fun selectAll(): Query<Conversation> = selectAll {
      conversationId, members, chatType, atMeMsgId, unreadCount, lastReadIndex, createTime, updateTime, lastMsgTime, lastMsgContent, priority, source, localExt ->
    Conversation(
      conversationId,
      members,
      chatType,
      atMeMsgId,
      unreadCount,
      lastReadIndex,
      createTime,
      updateTime,
      lastMsgTime,
      lastMsgContent,
      priority,
      source,
      localExt
    )
  }

  /**
   * Delegates to the generic selectPage, with Conversation's constructor as the mapper.
   */
  override fun selectPage(pageSize: Long, pageNo: Long): Query<Conversation> = selectPage(pageSize, pageNo) {
      conversationId, members, chatType, atMeMsgId, unreadCount, lastReadIndex, createTime, updateTime, lastMsgTime, lastMsgContent, priority, source, localExt ->
    Conversation(
      conversationId,
      members,
      chatType,
      atMeMsgId,
      unreadCount,
      lastReadIndex,
      createTime,
      updateTime,
      lastMsgTime,
      lastMsgContent,
      priority,
      source,
      localExt
    )
  }

  /**
   * Returns one page in the same ordering selectAll uses; the paging arithmetic lives in
   * ConversationListQuery.
   */
  override fun <T: Any> selectPage(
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
      localExt: String?,
    ) -> T
  ): Query<T> = ConversationListQuery(pageSize, pageNo) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)?.let { database.IMConversationAdapter.membersAdapter.decode(it) },
      cursor.getString(2)?.let { database.IMConversationAdapter.chatTypeAdapter.decode(it) },
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getBytes(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  /**
   * Deletes the row with that id. When no row matches, nothing is removed, but the listeners are
   * still notified.
   */
  override fun deleteById(conversationId: String) {
    driver.execute(302170030, """
    |DELETE FROM IMConversation
    |WHERE conversationId=?
    """.trimMargin(), 1) {
      bindString(1, conversationId)
    }
    // All three lists are notified because one deletion can change a lookup result, a page's
    // contents and the full list at once. The lists are given as a lambda, so they are gathered
    // only when notification runs.
    notifyQueries(302170030) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }
  
  /**
   * Sets unreadCount to 0 rather than NULL; updateUnreadCount(null, id) would store NULL instead.
   */
  override fun markAsRead(conversationId: String) {
    driver.execute(-212203108, """
    |UPDATE IMConversation
    |SET unreadCount=0
    |WHERE conversationId=?
    """.trimMargin(), 1) {
      bindString(1, conversationId)
    }
    notifyQueries(-212203108) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * Writes the whole row. With INSERT OR REPLACE, a row that clashes on a unique key is removed
   * and replaced. Every column is therefore overwritten, with NULL wherever the Conversation field
   * is null.
   */
  override fun insert(
    conversation: Conversation,
  ) {
    driver.execute(-153296625, """
    |INSERT  OR REPLACE INTO IMConversation
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 13) {
      bindString(1, conversation.conversationId)
      // members is stored as the bytes membersAdapter produces. A null list binds NULL and reads
      // back as null in the selects.
      bindBytes(2, conversation.members?.let { database.IMConversationAdapter.membersAdapter.encode(it) })
      bindString(3, conversation.chatType?.let { database.IMConversationAdapter.chatTypeAdapter.encode(it) })
      bindString(4, conversation.atMeMsgId)
      bindLong(5, conversation.unreadCount)
      bindLong(6, conversation.lastReadIndex)
      bindLong(7, conversation.createTime)
      bindLong(8, conversation.updateTime)
      bindLong(9, conversation.lastMsgTime)
      bindBytes(10, conversation.lastMsgContent)
      bindLong(11, conversation.priority)
      bindString(12, conversation.source)
      bindString(13, conversation.localExt)
    }
    notifyQueries(-153296625) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * Runs the same statement as insert, so update also creates the row when none exists, rather
   * than only changing an existing one.
   */
  override fun update(
    conversation: Conversation,
  ) {
    driver.execute(938074723, """
    |INSERT  OR REPLACE INTO IMConversation
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 13) {
      bindString(1, conversation.conversationId)
      bindBytes(2, conversation.members?.let { database.IMConversationAdapter.membersAdapter.encode(it) })
      bindString(3, conversation.chatType?.let { database.IMConversationAdapter.chatTypeAdapter.encode(it) })
      bindString(4, conversation.atMeMsgId)
      bindLong(5, conversation.unreadCount)
      bindLong(6, conversation.lastReadIndex)
      bindLong(7, conversation.createTime)
      bindLong(8, conversation.updateTime)
      bindLong(9, conversation.lastMsgTime)
      bindBytes(10, conversation.lastMsgContent)
      bindLong(11, conversation.priority)
      bindString(12, conversation.source)
      bindString(13, conversation.localExt)
    }
    notifyQueries(938074723) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * REPLACE INTO is SQLite's shorter spelling of INSERT OR REPLACE, so this behaves as insert and
   * update do.
   */
  override fun upsert(
    conversation: Conversation,
  ) {
    driver.execute(992526451, """
    |REPLACE  INTO IMConversation
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 13) {
      bindString(1, conversation.conversationId)
      bindBytes(2, conversation.members?.let { database.IMConversationAdapter.membersAdapter.encode(it) })
      bindString(3, conversation.chatType?.let { database.IMConversationAdapter.chatTypeAdapter.encode(it) })
      bindString(4, conversation.atMeMsgId)
      bindLong(5, conversation.unreadCount)
      bindLong(6, conversation.lastReadIndex)
      bindLong(7, conversation.createTime)
      bindLong(8, conversation.updateTime)
      bindLong(9, conversation.lastMsgTime)
      bindBytes(10, conversation.lastMsgContent)
      bindLong(11, conversation.priority)
      bindString(12, conversation.source)
      bindString(13, conversation.localExt)
    }
    notifyQueries(992526451) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * A null unreadCount binds NULL, which the selects then hand back as a null Long.
   */
  override fun updateUnreadCount(unreadCount: Long?, conversationId: String) {
    driver.execute(322617520, """
    |UPDATE IMConversation
    |SET unreadCount=?
    |WHERE conversationId=?
    """.trimMargin(), 2) {
      bindLong(1, unreadCount)
      bindString(2, conversationId)
    }
    notifyQueries(322617520) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * Clears the table with no WHERE clause. Listeners are notified even when the table was already
   * empty.
   */
  override fun deleteAll() {
    driver.execute(-1327204994, """DELETE FROM IMConversation""", 0)
    notifyQueries(-1327204994) { database.conversationQueries.conversationListListeners +
        database.conversationQueries.allConversationsListeners +
        database.conversationQueries.getConversationByIdListeners }
  }

  /**
   * Keeps the id it was built with, so each re-run after a notification looks up the same
   * conversation. With LIMIT 1, at most one row is mapped.
   */
  inner class GetConversationByIdQuery<out T: Any>(
    val conversationId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getConversationByIdListeners, mapper) {
    /**
     * The SQL runs only when execute is called, each time results are requested, so the cursor
     * reflects the table at that moment.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1987210948, """
    |SELECT * FROM IMConversation
    |WHERE ?=conversationId LIMIT 1
    """.trimMargin(), 1) {
      bindString(1, conversationId)
    }

    override fun toString(): String = "imConversation.sq:getConversationById"
  }

  /**
   * Pages are numbered from 1. With pageSize 20 and pageNo 3, the query binds LIMIT 20 OFFSET
   * 20*(3-1), skipping 40 rows and returning rows 41 to 60.
   */
  inner class ConversationListQuery<out T: Any>(
    val pageSize: Long,
    val pageNo: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(conversationListListeners, mapper) {
    // pageNo counts from 1; the offset is pageSize * (pageNo - 1)
    override fun execute(): SqlCursor = driver.executeQuery(-587154936, """
    |SELECT * FROM IMConversation
    |ORDER BY priority DESC, lastMsgTime DESC
    |LIMIT ? OFFSET ?*(?-1)
    """.trimMargin(), 3) {
      // pageSize is bound twice, once for LIMIT and once as the OFFSET multiplier, because each ?
      // takes its own bind index.
      bindLong(1, pageSize)
      bindLong(2, pageSize)
      bindLong(3, pageNo)
    }

    override fun toString(): String = "imConversation.sq:conversationList"
  }
}
