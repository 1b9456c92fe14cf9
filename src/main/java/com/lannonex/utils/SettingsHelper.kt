package com.lannonex.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system settings screen.
 */
object SettingsHelper {

    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // A context that is not an activity needs a new task to start one.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
