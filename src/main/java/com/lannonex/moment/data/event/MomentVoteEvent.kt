/*
 * Immutable payload that wraps the updated vote information for a moment.
 */
package com.lannonex.moment.data.event

import androidx.annotation.Keep
import com.lannonex.moment.data.model.MomentVote

@Keep
data class MomentVoteEvent(
    // 投票更新信息
    val voteInfo: MomentVote
)
