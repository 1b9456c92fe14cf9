/*
 * Supplies the RTM token, which may be null.
 */
package com.lannonex.live.ui.room.base.core.service.data

interface RtmTokenProvider {
    fun getRtmToken(): String?
}
