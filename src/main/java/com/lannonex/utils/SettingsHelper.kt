package com.lannonex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens pages of the system settings. */
object SettingsHelper {

    /** Opens the system settings' main page; a context that is no activity starts it in a new task. */
    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
