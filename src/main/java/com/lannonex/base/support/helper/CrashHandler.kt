/*
 * Installs a process-wide uncaught-exception handler that logs the crash through Loggable with
 * saving enabled, then hands the same thread and error to whichever handler was the default before
 * install() ran.
 */
package com.lannonex.base.support.helper

import android.content.Context
import logging.Loggable

class CrashHandler(private val context: Context,
                   private val defaultHandler: Thread.UncaughtExceptionHandler?)
    :Thread.UncaughtExceptionHandler, Loggable {

    override val logTag: String
        get() = "CrashHandler"

    override fun uncaughtException(thread: Thread, error: Throwable) {
        // Any failure while logging is swallowed here so that the previous handler below still
        // runs.
        try {
            this.logE("uncaughtException() thread:"+Thread.currentThread().name, error, save = true)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        this.defaultHandler?.uncaughtException(thread, error)
    }

    companion object {

        fun install(
                context: Context,
                defaultHandler: Thread.UncaughtExceptionHandler?=Thread.getDefaultUncaughtExceptionHandler()) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(context, defaultHandler))
        }
    }
}
