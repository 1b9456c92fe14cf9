/*
 * nowTime defaults to the epoch-millisecond clock reading taken when each instance is built.
 */
package com.lannonex.live.data.request

data class JoinRoomRequest(
    val roomId: String,
    var followLogin: String? = null,
    var password: String? = null,
    var confirmLeave: Boolean = false,
    var nowTime: Long? = System.currentTimeMillis(),
)
