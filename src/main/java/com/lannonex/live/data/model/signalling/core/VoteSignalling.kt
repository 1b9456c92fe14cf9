/*
 * Vote signal holding a type string and the vote topic, which Gson reads from the voteTopicDTO
 * JSON key.
 */
package com.lannonex.live.data.model.signalling.core

import com.google.gson.annotations.SerializedName
import com.lannonex.live.data.model.vote.VoteTopicInfo

class VoteSignalling : RoomSignalling() {

    var type: String? = null
        private set

    @SerializedName("voteTopicDTO")
    var voteTopicInfo: VoteTopicInfo? = null
        private set
}
