/*
 * Carries a deleted comment's id and, when there is one, its parent comment id.
 */
package com.lannonex.base.data.model.comment

import java.io.Serializable

data class CommentDeletedResult(
    val commentId: String,
    val pCommentId: String?,
) : Serializable
