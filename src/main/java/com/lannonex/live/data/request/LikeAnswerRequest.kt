/*
 * Immutable answer id plus like flag, compared by value as a data class.
 */
package com.lannonex.live.data.request

data class LikeAnswerRequest(
    val answerId: String,
    val isLike: Boolean
)
