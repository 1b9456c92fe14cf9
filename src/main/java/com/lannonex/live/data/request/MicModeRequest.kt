/*
 * Holds a nullable room id with two required mode strings, all immutable.
 */
package com.lannonex.live.data.request

data class MicModeRequest(
    val roomId: String?,
    val micModelType: String,
    val takeMicType: String,
)
