/*
 * Holds one vote's topic, its option list and whether the current user has voted, with fields
 * filled from JSON by Gson.
 */
package com.lannonex.live.data.model.vote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VoteDetails : Serializable {
    @SerializedName("voteTopicDTO")
    val voteTopicInfo: VoteTopicInfo? = null

    @SerializedName("voteOptionDTOList")
    val voteOptions: ArrayList<VoteOption>? = null

    val isVoted: Boolean? = false              // 是否已经投票
}
