/*
 * Carries optional moment, comment and like identifiers; any of them may be left null.
 */
package com.lannonex.moment.data.model.request

data class MomentStatusRequest(
    val momentId: String? = null,
    val commentId: String? = null,
    val likeId: String? = null,
)
