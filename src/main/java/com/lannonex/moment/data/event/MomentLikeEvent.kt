/*
 * Immutable payload that carries a moment's id with its like count and liked state.
 */
package com.lannonex.moment.data.event

import androidx.annotation.Keep

@Keep
data class MomentLikeEvent(
    val momentId: String,
    val likeCount: Long,
    val isLiked: Boolean
)
