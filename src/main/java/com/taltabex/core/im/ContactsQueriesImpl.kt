package com.taltabex.core.im

import chat.ContactsQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Declares no queries of its own and only shares the transacter over the common driver.
 */
class ContactsQueriesImpl(
  private val database: ImDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), `ContactsQueries` {
}
