/*
 * SQLDelight database entry point exposing four query groups (contacts, consume history,
 * conversations, messages) that share one Transacter, so calls across groups can run in one
 * transaction.
 */
package im.data

import com.taltabex.core.im.newImDatabase
import com.taltabex.core.im.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import data.chat.BaseQueries
import data.chat.ConsumeHistoryQueries
import data.chat.Conversation
import data.chat.ConversationQueries
import data.chat.Message2
import data.chat.MessageQueries

public interface ImDatabase : Transacter {
  public val contactsQueries: BaseQueries

  public val consumeHistoryQueries: ConsumeHistoryQueries

  public val conversationQueries: ConversationQueries

  public val messageQueries: MessageQueries
  companion object {
    /**
     * Builds the generated implementation from a driver plus the column adapters that conversation
     * and message rows need.
     */
    public fun createDatabase(
      driver: SqlDriver,
      IMConversationAdapter: Conversation.ConversationAdapter,
      messageAdapter: Message2.MessageAdapter
    ): ImDatabase = ImDatabase::class.newImDatabase(driver, IMConversationAdapter,
        messageAdapter)

    /**
     * Schema used to create or migrate the database on a driver.
     */
    public val schema: SqlDriver.Schema
      get() = ImDatabase::class.schema()
  }
}
