/*
 * Models a vote on a moment. The state string decides whether it is open or closed, a
 * voteEndTimestamp of -1 marks a vote with no deadline, and each option can point back to its vote
 * through a transient parent.
 */
package com.lannonex.moment.data.model

import java.io.Serializable

class MomentVote : Serializable {

    var id: String? = null
        private set

    var momentId: String? = null
        private set

    var isVoted: Boolean = false
        private set

    var votedDay: Int = 0

    /**
     * Starts as CLOSE. Only DOING counts as open, so any other string is neither open nor closed.
     */
    var state: String? = "CLOSE"

    var title: String? = null
    var optionList: List<VoteOptionItem>? = null

    //投票总人数
    var totalVotedNumber: Int = 0
        private set

    //投票结束的时间戳
    var voteEndTimestamp: Long = 0
        private set

    //是否为无时间限制的投票
    val isNoDayLimit: Boolean
        get() {
            return voteEndTimestamp == -1L
        }
    //是否为开启进行中的投票
    val isOpenState: Boolean
        get() = state == "DOING"

    //是否为结束的投票
    val isCloseState: Boolean
        get() = state == "CLOSE"

    //切换成已结束的投票
    fun voteEnd() {
        state = "CLOSE"
    }

    class VoteOptionItem : Serializable {
        var id: String? = null
            private set

        var content: String? = null
        var isVoted = false

        var votedNumber = 0
            private set

        var votedRate: String? = null
            private set

        /**
         * Transient, so after deserialization parent is null.
         */
        @Transient
        var parent: MomentVote? = null
    }
}
