/*
 * Immutable request pairing a moment id with a flag, so one type serves liking and unliking.
 */
package com.lannonex.moment.data.model.request

data class MomentLikeRequest(
    /**
     * 动态id
     */
    val momentId: String,
    /**
     * 是否点赞
     */
    val like: Boolean
)
