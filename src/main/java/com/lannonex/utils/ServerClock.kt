package com.lannonex.utils

import android.os.SystemClock

/**
 * The server's clock: [setServerTime] takes a time the server gave, and [now] runs on from it by
 * the device's elapsed time, so a wrong device clock does not move it. Before any server time,
 * [now] is the device time.
 */
object ServerClock {

    @Volatile
    private var serverBase: Long = 0

    @Volatile
    private var elapsedBase: Long = -1

    @JvmStatic
    fun setServerTime(serverTime: Long) {
        serverBase = serverTime
        elapsedBase = SystemClock.elapsedRealtime()
    }

    /** The server's current time in milliseconds. */
    @JvmStatic
    fun now(): Long {
        val base = elapsedBase
        if (base < 0) return System.currentTimeMillis()
        return serverBase + (SystemClock.elapsedRealtime() - base)
    }
}
