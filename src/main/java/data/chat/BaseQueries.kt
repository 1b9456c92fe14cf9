/*
 * Query interface that adds nothing beyond Transacter's transaction support.
 */
package data.chat

import com.squareup.sqldelight.Transacter

interface BaseQueries : Transacter
