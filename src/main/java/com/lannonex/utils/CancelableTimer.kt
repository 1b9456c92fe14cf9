package com.lannonex.utils

/** A running timer (see [TimerUtils]) that its starter can stop with [cancel]. */
interface CancelableTimer {
    fun cancel()
}
