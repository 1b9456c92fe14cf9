/*
 * Holds one comment, a list of its child comments and a separately stored child count. Deleting a
 * child changes both the list and the count, and the derived getters read them to build the
 * relative time text and the show-more decision.
 */
package com.lannonex.base.data.model.comment

import app.date.DateUtils2
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.utils.ktx.removeFirstMatchFromArrayList
import java.io.Serializable

class CommentBean : Serializable {
    var id: String? = null
    var createdDate: String? = null
    var momentId: String? = null
    var text: String? = null
    var like: Int = 0
    var liked: Boolean = false
    var replyLogin: String? = null
    var lastModifiedBy: String? = null
    var subsetCommentCount: Long? = null
    var subsetCommentList: ArrayList<CommentBean>? = null
    var replyCommentId: String? = null
    var commentTime: Long? = null
    var commentLogin: String? = null
    var replyUserSimpleInfo: UserBean? = null
    var commentUserSimpleInfo: UserBean? = null
    var parent: Boolean? = null
    var parentCommentId: String? = null

    companion object {

    }

    /**
     * Removes only the first child whose id matches, but decrements the count even when no child
     * matched.
     */
    fun deleteChildComment(commentId: String) {
        subsetCommentList?.removeFirstMatchFromArrayList { it.id == commentId }
        // 子评论数量 -1，不小于 0
        subsetCommentCount = 0L.coerceAtLeast((subsetCommentCount ?: 0).dec())
    }

    val childCommentCount: Long
        get() = subsetCommentCount ?: 0


    /**
     * A null commentTime is formatted as time 0.
     */
    val timeText: String? get() {
        return DateUtils2.formatRelativeTime(commentTime ?: 0)
    }


    /**
     * With a count of 2 and 1 child loaded this returns true; with a count of 2 and 2 loaded it
     * returns false; any count above 2 returns true.
     */
    val isShowMore: Boolean get() {
        val commentSubsetSize = subsetCommentList?.size ?: 0
        return (childCommentCount > 2 || commentSubsetSize < childCommentCount)
    }
}
