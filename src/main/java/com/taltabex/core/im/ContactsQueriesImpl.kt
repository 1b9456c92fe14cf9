/*
 * Binds the BaseQueries interface to the shared driver and database and adds no statements of its
 * own.
 */
package com.taltabex.core.im

import data.chat.BaseQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ContactsQueriesImpl(
  private val database: ImDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), BaseQueries {
}
