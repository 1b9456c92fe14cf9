/*
 * Extension functions on the ImDatabase class give callers the schema and a constructor, so they
 * never name the internal implementation class.
 */
package com.taltabex.core.im

import data.chat.Conversation
import data.chat.Message2
import com.squareup.sqldelight.db.SqlDriver
import im.data.ImDatabase
import kotlin.reflect.KClass

public fun KClass<ImDatabase>.schema(): SqlDriver.Schema = ImDatabaseImpl.Schema

public fun KClass<ImDatabase>.newImDatabase(
  driver: SqlDriver,
  IMConversationAdapter: Conversation.ConversationAdapter,
  messageAdapter: Message2.MessageAdapter
): ImDatabase = ImDatabaseImpl(driver, IMConversationAdapter, messageAdapter)
