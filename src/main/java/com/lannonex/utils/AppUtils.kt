/*
 * App facts. getApp reads the running Application by reflection on the framework's ActivityThread,
 * and every other method except the two GPS ones goes through it. The GPS helpers use the context
 * they are given.
 */
package com.lannonex.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

/** The running Application and facts about the installed app. */
@SuppressLint("PrivateApi")
object AppUtils {

    /** The Application, taken from the framework's current ActivityThread. */
    @JvmStatic
    fun getApp(): Application =
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as? Application
            ?: throw IllegalStateException("no Application is running")

    @JvmStatic
    fun getPackageName(): String = getApp().packageName

    @JvmStatic
    fun getVersionName(): String =
        getApp().packageManager.getPackageInfo(getApp().packageName, 0).versionName ?: ""

    /**
     * Uses longVersionCode from Android P onward and the older int versionCode before it.
     */
    @JvmStatic
    fun getVersionCode(): Long {
        val info = getApp().packageManager.getPackageInfo(getApp().packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /**
     * Compares [version] with the installed version name, part by part as numbers ("1.10" >
     * "1.9"): 1 when [version] is newer, 0 when the same, -1 when older or not a version.
     */
    @JvmStatic
    fun compareVersion(version: String?): Int {
        // A missing part counts as 0, so "1" equals "1.0". For example, "1.10" against an
        // installed "1.9" compares [1, 10] with [1, 9], differs at index 1, and gives 1.
        val other = parts(version) ?: return -1
        // When the installed name is not numeric, any valid version counts as newer.
        val mine = parts(getVersionName()) ?: return 1
        for (i in 0 until maxOf(other.size, mine.size)) {
            val a = other.getOrElse(i) { 0 }
            val b = mine.getOrElse(i) { 0 }
            if (a != b) return if (a > b) 1 else -1
        }
        return 0
    }

    private fun parts(version: String?): List<Int>? {
        if (version.isNullOrBlank()) return null
        // One non-numeric part, as in "1.2-beta", makes the whole result null; the return inside
        // the inline map leaves parts itself.
        return version.trim().split('.').map { it.toIntOrNull() ?: return null }
    }

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // With no location service available the answer is false.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @JvmStatic
    fun openGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // A context that is not an Activity needs a new task to start the settings screen.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
