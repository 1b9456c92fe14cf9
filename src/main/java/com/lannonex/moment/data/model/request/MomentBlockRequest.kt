/*
 * Immutable request pairing a user id with a flag, so one type covers both blocking directions.
 */
package com.lannonex.moment.data.model.request

data class MomentBlockRequest(
    /**
     * 拉黑用户id
     */
    val id: String,
    /**
     * 是否拉黑 true:拉黑，false:取消拉黑
     */
    val blocked: Boolean
)
