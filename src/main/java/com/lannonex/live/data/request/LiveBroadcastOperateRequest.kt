/*
 * Operation request whose type defaults to "ON" and whose login defaults to null.
 */
package com.lannonex.live.data.request

data class LiveBroadcastOperateRequest(
    val roomId: String?,
    val login: String? = null,
    val type: String = "ON"
) {

    companion object
}
