/*
 * Keeps running reply-time statistics in one shared instance: a count, an integer mean, a minimum
 * and a maximum, each updated by newReplyTime and logged. fixFactor is only read by that log line.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.log.debug
import kotlin.math.max
import kotlin.math.min

class SyncClock private constructor() {

    companion object {
        val instance by lazy { SyncClock() }
        operator fun invoke(): SyncClock = instance
    }

    private var fixFactor: Long? = null

    private var msgCount: Long = 0
    var avgReplyTime: Long = 0
        private set
    /**
     * The sentinel starts at the extreme, so the first sample replaces it; read before any sample,
     * it stays MAX_VALUE.
     */
    var minReplyTime: Int = Int.MAX_VALUE
        private set
    var maxReplyTime: Int = Int.MIN_VALUE
        private set

    fun newReplyTime(replyTime: Long) {
        // Running mean in integer arithmetic. With an average of 100 over 2 samples and
        // replyTime = 130, the result is (200 + 130) / 3 = 110.
        avgReplyTime = (avgReplyTime * msgCount + replyTime) / (++msgCount)
        maxReplyTime = max(maxReplyTime, replyTime.toInt())
        minReplyTime = min(minReplyTime, replyTime.toInt())
        "SyncClock".debug("time stat fix:"+fixFactor + " avgTime:" + avgReplyTime + " ,max:" + maxReplyTime + " ,min:" + minReplyTime + ", count:" + msgCount + " ,time:" + replyTime)
    }
}
