/*
 * Creates a SQLDelight driver for a given user's database.
 */
package com.obritec.imsdk

import com.squareup.sqldelight.db.SqlDriver

interface Driver {
    fun createDriver(userId: String): SqlDriver
}
