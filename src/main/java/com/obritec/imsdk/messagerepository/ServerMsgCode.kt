package com.obritec.imsdk.messagerepository

/**
 * Codes a server reply body carries in its code field, as the gateway writes them ("200" sent,
 * "403" refused). KickOut is the gateway's "401": the token is no longer accepted.
 */
internal enum class ServerMsgCode(val value: String) {
    KickOut("401")
}
