/*
 * Logs one activity event per user when the user is active on day 0, 1, 3 or 7 after registration,
 * measured on the server clock. The last reported day is stored in MMKV under a per-user key, so
 * repeat calls on an already reported day do nothing.
 */
package live.stats

import com.lannonex.base.service.user.UserHelper
import com.lannonex.utils.ServerClock
import com.lannonex.utils.store.MMKVStore
import logging.Loggable

class ActiveDayTracker : Loggable {

    fun activeDayKey(): String = "active_day_record#${UserHelper.userId}"

    /**
     * create user 0 active interval 24H
     * current user active interval register time 1 、3、7 day
     */
    fun onActive() {
        logI("onActive() userId:${UserHelper.userId}", save = true)
        if (!UserHelper.isLoggedIn()) return
        val registerTimestamp = UserHelper.userInfo?.uRegisterTimestamp ?: run {
            logI("onActive() registerTimestamp==null", save = true)
            return
        }
        val timeDiff = ServerClock.now() - registerTimestamp
        if (timeDiff < 0) {
            logI("onActive() timeDiff:$timeDiff", save = true)
            return
        }
        // whole days since registration
        val day = (timeDiff / 86400000).toInt()
        val lastDay: Int = MMKVStore.get(activeDayKey(), -1)
        logI("onActive() day:$day lastDay:$lastDay", save = true)
        if (lastDay == day) return
        val event = when (day) {
            0 -> "day_on_0_active_24hday"
            1 -> "day_on_1_active_24hday"
            3 -> "day_on_3_active_24hday"
            7 -> "day_on_7_active_24hday"
            else -> null
        }
        if (event.isNullOrEmpty()) return
        // Only a reported day is stored, and it is stored before logging, so unreported days such
        // as 2 never overwrite the saved value.
        MMKVStore.put(activeDayKey(), day)
        LiveStatistics.logEvent(event, 15)
    }
}
