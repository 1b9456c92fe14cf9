/*
 * Request pairing a target user's login with an integer operation type.
 */
package com.lannonex.user.data.request

data class TargetUserOperationRequest(
    val targetLogin: String,
    val type: Int
)
