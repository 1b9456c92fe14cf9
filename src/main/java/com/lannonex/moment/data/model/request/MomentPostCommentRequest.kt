/*
 * Mutable comment request whose fields may be set after construction; its two methods classify it
 * by the reply-target fields.
 */
package com.lannonex.moment.data.model.request

data class MomentPostCommentRequest(

    /**
     * 评论内容
     */
    var text: String? = null,

    /**
     * 动态id
     */
    var momentId: String? = null,

    /**
     * 评论id（如果是第一次评论，parentCommentId为空）
     */
    var parentCommentId: String? = null,


    /**
     * 被回复评论id
     */
    var replyCommentId: String? = null,


    /**
     * 被回复人
     */
    var replyLogin: String? = null
) {
    /**
     * True only when all three reply fields are null or empty; setting just replyLogin = "x"
     * already makes it a reply.
     */
    fun isMomentComment() = parentCommentId.isNullOrEmpty() &&
            replyCommentId.isNullOrEmpty() && replyLogin.isNullOrEmpty()

    fun isReplyComment() = !isMomentComment()
}
