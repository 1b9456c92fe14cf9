/*
 * Runs delete, insert and trim statements on the consumeHistory table through the shared driver.
 */
package com.taltabex.core.im

import data.chat.ConsumeHistoryQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ConsumeHistoryQueriesImpl(
  private val database: ImDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), `ConsumeHistoryQueries` {
  public override fun deleteAll() {
    driver.execute(410780927, """DELETE FROM consumeHistory""", 0)
  }

  public override fun insert(messageId: String, timeStamp: Long) {
    // messageId is the primary key, so inserting an id that is already recorded fails instead of
    // replacing the row.
    driver.execute(-2023411708, """
    |INSERT OR FAIL INTO consumeHistory
    |VALUES (?,?)
    """.trimMargin(), 2) {
          bindString(1, messageId)
          bindLong(2, timeStamp)
      }
  }

  public override fun clearHistory() {
    // Keeps only the 10 rows with the newest timeStamp; with 25 rows stored, the other 15 are
    // deleted.
    driver.execute(899380658, """
    |DELETE FROM consumeHistory
    |WHERE messageId NOT IN (
    | SELECT messageId FROM consumeHistory
    | ORDER BY timeStamp DESC
    | LIMIT 10)
    """.trimMargin(), 0)
  }
}
