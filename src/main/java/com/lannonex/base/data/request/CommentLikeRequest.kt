/*
 * Request body carrying a comment id and whether to like it.
 */
package com.lannonex.base.data.request

data class CommentLikeRequest(
    val commentId: String,
    val like: Boolean
)
