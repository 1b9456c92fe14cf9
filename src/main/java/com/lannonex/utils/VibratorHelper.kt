/*
 * Vibrates the device once for a given number of milliseconds, through the app context that
 * AppUtils hands out.
 */
package com.lannonex.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A short buzz, e.g. when a dragged item is picked up. */
object VibratorHelper {

    @JvmStatic
    fun vibrate(milliseconds: Long) {
        val vibrator = AppUtils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists from API 26 (O). Older releases take the bare duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}
