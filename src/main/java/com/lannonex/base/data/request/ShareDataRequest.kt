/*
 * Share request body; resource id, login, uri and deep link may be null.
 */
package com.lannonex.base.data.request

data class ShareDataRequest(
    val clientPlatform: String,
    val shareChannel: String,
    val type: String,
    val resourceId: String?,
    val login: String?,
    val language: String,
    val uri: String?,
    val deepLink: String?
)
