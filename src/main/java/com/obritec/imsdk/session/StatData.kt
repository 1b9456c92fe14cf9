package com.obritec.imsdk.session

/**
 * Heartbeat round-trip times of one report period, in milliseconds: the longest, the shortest,
 * how many there were, their average, and how many heartbeats failed.
 */
data class StatData(
    val max: Int,
    val min: Int,
    val count: Int,
    val avg: Int,
    val errorCount: Int,
)
