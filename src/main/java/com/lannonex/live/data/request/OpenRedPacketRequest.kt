/*
 * Pairs a nullable room id with a nullable red packet reference id.
 */
package com.lannonex.live.data.request

data class OpenRedPacketRequest(
    val roomId: String?,
    val refRedPacketId: String?
)
