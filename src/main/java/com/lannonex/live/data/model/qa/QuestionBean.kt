/*
 * Describes a question asked in a room and works out its live state from the stored state and the
 * server clock. A question still stored as DOING reads as OVER once its answer deadline has
 * passed. All the is* checks go through getCurrentState, so they agree with that derived state.
 */
package com.lannonex.live.data.model.qa

import com.lannonex.utils.ServerClock

import java.io.Serializable

class QuestionBean : Serializable {
    //提问ID
    val id: String? = null

    //提问人
    val login: String? = null

    //问题
    val content: String? = null

    //提问房间号
    val roomId: String? = null

    //截止时间
    val answerEndTimestamp: Long? = null

    //状态CLOSE-关闭（主播关闭问题）DOING-进行中 (全量) OVER-已经结束
    private val state: String? = null

    fun isClosed(): Boolean {
        return getCurrentState() == "CLOSE"
    }

    fun isNotClosed(): Boolean {
        return !isClosed()
    }

    //状态CLOSE-关闭（主播关闭问题）DOING-进行中 (全量) OVER-已经结束
    fun getCurrentState(): String? {
        return if (state == "DOING") {
            val now = ServerClock.now()
            // A null deadline counts as 0, so a DOING question with no deadline always reads as
            // OVER.
            if (now >= (answerEndTimestamp ?: 0L)) "OVER" else state
        } else {
            state
        }
    }

    fun isDoing(): Boolean {
        return getCurrentState() == "DOING"
    }

    fun isOver(): Boolean {
        return getCurrentState() == "OVER"
    }


}
