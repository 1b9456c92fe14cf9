package com.taltabex.core.im

import data.chat.Conversation
import chat.Message
import com.squareup.sqldelight.db.SqlDriver
import db.ImDatabase
import kotlin.reflect.KClass

public fun KClass<ImDatabase>.schema(): SqlDriver.Schema = ImDatabaseImpl.Schema

/**
 * Both helpers hang off ImDatabase::class, and the adapters are handed straight to the
 * implementation.
 */
public fun KClass<ImDatabase>.newInstance(
  driver: SqlDriver,
  IMConversationAdapter: Conversation.Adapter,
  messageAdapter: Message.Adapter
): ImDatabase = ImDatabaseImpl(driver, IMConversationAdapter, messageAdapter)
