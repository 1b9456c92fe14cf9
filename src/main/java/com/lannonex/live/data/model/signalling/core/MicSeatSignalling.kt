/*
 * Carries a room's mic seat layout: the seat count, the seat list and mode strings, with roomId
 * serving as the channel for filtering.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.support.live.signalling.SignallingFilter

class MicSeatSignalling : SignallingFilter {

    val roomId: String? = null

    val micCount: Int? = null

    val roomMicList: List<MicSeatInfo>? = null

    /**
     * These mode fields are var, so they can be changed after parsing, unlike the val payload
     * fields above.
     */
    var micModelType: String? = null
    var takeMicType  :String? = null

    var compatibleHistoryVersion: Boolean = false

    override val channelId: String?
        get() = roomId
}
