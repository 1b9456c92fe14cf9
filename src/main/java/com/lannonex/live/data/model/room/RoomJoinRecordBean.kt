/*
 * Records one user's entry into a room and builds a localized relative time label from
 * joinRoomDateMilli.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.R
import com.lannonex.utils.ktx.getString2

class RoomJoinRecordBean {

    var joinNum: String? = null
    var joinRoomDate: String? = null
    var joinRoomDateMilli: Long? = null
    var userInfo: RoomUserBean? = null

    val time: String
        get() {
            if (joinRoomDateMilli != null) {
                val elapsedMillis = System.currentTimeMillis() - joinRoomDateMilli!!
                // Thresholds are checked from days down, and each uses integer division, which
                // truncates. For example, 90,000,000 ms elapsed is at least 86,400,000, so the
                // result is 1 plus the day-ago text. Under one minute, or a future timestamp
                // giving a negative elapsed time, yields the just-now text.
                return if (elapsedMillis >= 1000 * 60 * 60 * 24) {
                    (elapsedMillis.div(1000 * 60 * 60 * 24)).toString() + getString2(R.string.base_day_ago)
                } else if (elapsedMillis >= 1000 * 60 * 60) {
                    (elapsedMillis.div(1000 * 60 * 60)).toString() + getString2(R.string.base_hour_ago)
                } else if (elapsedMillis >= 1000 * 60) {
                    (elapsedMillis.div(1000 * 60)).toString() + getString2(R.string.base_minutes_ago)
                } else {
                    getString2(R.string.base_just)
                }
            }
            // A null timestamp yields an empty string; joinRoomDate is never consulted.
            return ""
        }

}
