/*
 * Supplies the RTC token, which may be null.
 */
package com.lannonex.live.ui.room.base.core.service.data

interface RtcTokenProvider {
    fun getRtcToken(): String?
}
