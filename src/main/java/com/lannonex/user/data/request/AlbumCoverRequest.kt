/*
 * Request body naming an item by id with a profile flag.
 */
package com.lannonex.user.data.request

data class AlbumCoverRequest(
    val id: String,
    val profile: Boolean
)
