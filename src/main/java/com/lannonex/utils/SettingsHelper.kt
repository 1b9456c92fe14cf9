package com.lannonex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

object SettingsHelper {

    /** Opens the system settings. */
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
