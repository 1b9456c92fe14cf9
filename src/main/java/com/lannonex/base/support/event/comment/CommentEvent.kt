/*
 * Data event describing a comment change; action, id, count, position and like flag remain
 * mutable.
 */
package com.lannonex.base.support.event.comment

data class CommentEvent(val type: String, var action: String, var commentId: String? = null,
    var totalCount: Int? = null, var itemPosition: Int? = null, var isLike: Boolean = false) {
    companion object
}
