/*
 * Provides the current time in milliseconds and a way to reach the process Application without a
 * Context, through reflection on Android's hidden ActivityThread class.
 */
package com.obritec.imsdk.util

import android.annotation.SuppressLint
import android.app.Application

fun currentTime() = System.currentTimeMillis()


private fun getApplication(): Application? {
    var application: Application? = null
    try {
        @SuppressLint("PrivateApi")
        val activityThread = Class.forName("android.app.ActivityThread")
        // Reads the static current-thread instance and calls its getApplication; any exception,
        // including the one thrown for a null result, makes the function return null.
        val threadField = activityThread.getDeclaredField("sCurrentActivityThread")
        threadField.isAccessible = true

        val thread = threadField.get(null)

        val application = activityThread.getDeclaredMethod("getApplication")
        application.isAccessible = true

        val instance = application.invoke(thread)
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.Application")

        return instance as Application
    } catch (ignored: Exception) {
    }

    return application
}

fun getCurrentApplication(): Application? {
    return getApplication()
}
