/*
 * Carries the moment, option and login values for a vote; none of them may be null.
 */
package com.lannonex.moment.data.model.request

data class MomentVoteRequest(
    val momentId: String,
    val optionId: String,
    val login: String,
)
