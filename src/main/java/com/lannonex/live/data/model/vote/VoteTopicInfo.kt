/*
 * Describes a vote topic and derives its current state from the server clock, so a topic still
 * marked DOING reads as OVER once its end time is reached. The boolean properties below all
 * compare against this derived state, not the raw field.
 */
package com.lannonex.live.data.model.vote

import com.lannonex.utils.ServerClock
import java.io.Serializable

class VoteTopicInfo : Serializable {
    val id: String? = null
    val roomId: String? = null
    val login: String? = null                 // 发起投票 login
    val content: String? = null               // 标题
    val state: String? = null                // 投票状态（CLOSE 不可投票；DOING 可投票 OVER 已截止）
    val imageList: ArrayList<String>? = null // 附带图片

    val isAnonymously: Boolean? = null  // 是否匿名投票
    val voteEndTimestamp: Long? = null  // 投票结束时间戳


    // 投票状态（DOING 可投票 OVER 已截止）
    fun getCurrentState(): String? {
        if (state == "DOING") {
            val now = ServerClock.now()
            // A missing end time counts as 0, so any non-negative clock value makes a DOING vote
            // read as OVER. States other than DOING are returned unchanged.
            if (now >= (voteEndTimestamp ?: 0L)) {
                return "OVER"
            }
        }
        return state
    }

    // OVER 已截止
    val isOver: Boolean
        get() = getCurrentState() == "OVER"

    // 是否已删除
    val isClosed: Boolean
        get() = getCurrentState() == "CLOSE"

    // 是否是未删除的
    val isNotClosed: Boolean
        get() = !isClosed

    // 是否投票中
    val isDoing: Boolean
        get() = getCurrentState() == "DOING"

}
