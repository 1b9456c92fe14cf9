/*
 * Implements ImDatabase on one SQL driver. Construction builds a query object for each table
 * group, and each one receives this database and the same driver. The nested Schema creates every
 * table and the message index. The two column adapters are kept as internal fields, so query
 * classes holding this database can reach them. The tables those queries use exist only after
 * Schema.create has run against the driver.
 */
package com.taltabex.core.im

import data.chat.Conversation
import data.chat.Message2
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import im.data.ImDatabase

/**
 * Each query object below is given this instance, which makes the adapters held here reachable
 * from it.
 */
internal class ImDatabaseImpl(
  driver: SqlDriver,
  internal val IMConversationAdapter: Conversation.ConversationAdapter,
  internal val messageAdapter: Message2.MessageAdapter
) : TransacterImpl(driver), ImDatabase {
  /**
   * All four query objects are built eagerly in property initializers, so they exist once
   * construction finishes and share one driver.
   */
  public override val contactsQueries: ContactsQueriesImpl = ContactsQueriesImpl(this, driver)

  public override val consumeHistoryQueries: ConsumeHistoryQueriesImpl =
      ConsumeHistoryQueriesImpl(this, driver)

  public override val conversationQueries: ImConversationQueriesImpl = ImConversationQueriesImpl(this, driver)

  public override val messageQueries: MessageQueriesImpl = MessageQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    // The statements run in order, so the message table exists before session_index is created on
    // it.
    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE  account(
          |    id TEXT  NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    avator TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE contacts(
          |    accountId TEXT NOT NULL,
          |    createTime TEXT,
          |    nickName TEXT,
          |    status INTEGER,
          |    groupId TEXT
          |)
          """.trimMargin(), 0)
      // With messageId as the primary key, consumeHistory holds at most one row per message, and
      // the consume queries' INSERT OR FAIL depends on that.
      driver.execute(null, """
          |CREATE TABLE consumeHistory (
          |   messageId TEXT  NOT NULL PRIMARY KEY,
          |   timeStamp INTEGER  NOT NULL
          |)
          """.trimMargin(), 0)
      // Per the column notes, lastMsgContent stores a full serialized message and localExt holds a
      // JSON-serialized map.
      driver.execute(null, """
          |CREATE TABLE IMConversation(
          |    conversationId TEXT  NOT NULL PRIMARY KEY,
          |-- 成员
          |    members BLOB,
          |    chatType TEXT,
          |-- 提到我的消息id
          |    atMeMsgId TEXT ,
          |-- 消息未读数
          |    unreadCount INTEGER DEFAULT 0,
          |-- 最后浏览到的消息index
          |    lastReadIndex INTEGER ,
          |--     创建时间
          |    createTime INTEGER DEFAULT CURRENT_TIMESTAMP,
          |--     最后更新时间
          |    updateTime INTEGER  DEFAULT CURRENT_TIMESTAMP,
          |--     最后收发消息时间
          |    lastMsgTime INTEGER DEFAULT 0,
          |--     最后一条消息的内容,是一个完整消息的字节流，不仅仅是消息体, 是一个MsgImpl对象来的
          |     lastMsgContent BLOB,
          |--     优先级
          |    priority INTEGER DEFAULT 0,
          |--    会话的环信id
          |    source TEXT,
          |--   消息本地扩展，map集合序列化的json字符串，用来记录一些信息，比如礼物是否播放过等等
          |    localExt Text
          |)
          """.trimMargin(), 0)
      // Per the column note, chatType is 0 for one-to-one and 1 for group chats; receiveTime and
      // serverTime apply only to incoming messages.
      driver.execute(null, """
          |CREATE TABLE message(
          |    messageId TEXT  NOT NULL PRIMARY KEY,
          |    conversationId TEXT NOT NULL ,
          |    fromId TEXT NOT NULL ,
          |    toId TEXT NOT NULL ,
          |--     消息的聊天类型 0-单聊 1-群聊
          |    chatType INTEGER NOT NULL,
          |--     消息流向
          |    direction TEXT,
          |--     消息创建时间，只有上行消息有意义
          |    createTime INTEGER ,
          |--     消息时间戳，消息到达服务器的时间
          |    timeStamp INTEGER NOT NULL ,
          |--     接收到的时间，只有下行消息有意义
          |    receiveTime INTEGER ,
          |--     此消息发出的服务器时间，只有下行消息有意义
          |    serverTime INTEGER ,
          |--     消息最近的更新时间
          |    updateTime INTEGER ,
          |--     消息状态
          |    status TEXT NOT NULL,
          |--   消息类型
          |    messageType TEXT,
          |--   消息内容
          |    content BLOB,
          |--   对方环信id
          |    source TEXT,
          |--   消息本地扩展，map集合序列化的json字符串，用来记录一些信息，比如礼物是否播放过等等
          |    localExt Text
          |)
          """.trimMargin(), 0)
      // Indexing conversationId lets lookups of one conversation's messages avoid scanning the
      // whole table.
      driver.execute(null, """CREATE INDEX session_index ON message(conversationId)""", 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
