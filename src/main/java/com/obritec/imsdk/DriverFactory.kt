/*
 * Creates an Android SQLite driver for the ImDatabase schema, with a separate database file named
 * imdb_<userId>.db for each user.
 */
package com.obritec.imsdk

import android.content.Context

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

import im.data.ImDatabase

class DriverFactory(private val context: Context) : Driver {
    override fun createDriver(userId: String): SqlDriver {
        return AndroidSqliteDriver(ImDatabase.schema, context, "imdb_${userId}.db")
    }
}
