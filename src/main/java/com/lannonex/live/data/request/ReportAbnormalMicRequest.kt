/*
 * Names a room and the logins whose mics are reported as abnormal.
 */
package com.lannonex.live.data.request

data class ReportAbnormalMicRequest(
    val roomId: String,
    val loginList:List<String>
)
