/*
 * Serves as one object that satisfies both the RTM and RTC token provider interfaces, each getter
 * returning its own private nullable token.
 */
package com.lannonex.live.data.model.room.core

import com.lannonex.live.ui.room.base.core.service.data.RtcTokenProvider
import com.lannonex.live.ui.room.base.core.service.data.RtmTokenProvider

class SdkToken : RtmTokenProvider, RtcTokenProvider {
    private var rtmToken: String? = null
    private var rtmTokenExpire: Long? = null

    override fun getRtmToken(): String? {
        return rtmToken
    }

    private var rtcToken: String? = null
    private var rtcTokenExpire: Long? = null

    override fun getRtcToken(): String? {
        return rtcToken
    }

}
