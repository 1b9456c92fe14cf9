/*
 * Mutable payload whose nullable fields are filled selectively depending on eventType; only
 * eventType has no default value.
 */
package com.lannonex.moment.data.event

import androidx.annotation.Keep
import com.lannonex.base.data.model.comment.CommentBean

@Keep
class MomentDetailsEvent(
    // 事件类型
    var eventType: String?,

    var isLike: Boolean? = null,

    var count: Long? = null,

    // 所在的列表item的position
    var position: Int? = null,

    // 评论id
    var commentId: String? = null,

    // 评论列表项
    var momentCommentListBean: CommentBean? = null
) {
    /**
     * The empty companion object gives companion extension functions a place to attach.
     */
    companion object
}
