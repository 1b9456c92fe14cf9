/*
 * Serializable navigation arguments for a moment's details; every field is mutable and defaulted,
 * so it can be built empty and filled later.
 */
package com.lannonex.base.data.model.intent

import java.io.Serializable

class MomentDetailsIntent(
    var momentId: String? = null,
    var topLikeId: String? = null,
    var topCommentId: String? = null,
    var entryPath: Int? = 0,
    /** 在外部列表中第几条 */
    var positionInList: Int = 0,
    /** 是否选中评论tab */
    var isSelectedComment: Boolean? = null
) : Serializable
