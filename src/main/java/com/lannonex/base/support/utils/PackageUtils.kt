/*
 * Looks up other apps by package name through PackageManager and starts them. isAppInstalled and
 * getAppIcon report absence as false or null, and getLaunchIntent falls back to an empty Intent.
 * launchApp falls back to the package's store details page when no launch intent is found.
 */
package com.lannonex.base.support.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.lannonex.base.R
import com.lannonex.utils.ktx.showToast

object PackageUtils {

    /**
     * 判断指定包名的应用是否存在
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        var is_installed = false
        // A null or empty name returns false without querying PackageManager or showing a toast.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This flag also matches packages that were removed with their data kept, so
                    // such apps count as installed here.
                    context.packageManager.getApplicationInfo(packageName ?: "", PackageManager.MATCH_UNINSTALLED_PACKAGES)
                    is_installed = true
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getApplicationInfo(packageName ?: "", PackageManager.GET_UNINSTALLED_PACKAGES)
                    is_installed = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package shows a toast as a side effect, so every negative lookup for a
                // non-empty name is visible to the user.
                showToast(context.getString(R.string.base_this_application_is_not_installed))
            }

        }
        return is_installed
    }

    /**
     * 根据包名获取应用图标
     */
    fun getAppIcon(context: Context, packageName: String): Drawable? {
        val icon: Drawable? = try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }

        return icon
    }

    /**
     * 根据包名获取应用的启动意图
     */
    fun getLaunchIntent(context: Context, packageName: String): Intent {
        var launchIntent: Intent? = null
        try {
            launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
        }

        if (launchIntent != null) {
            return launchIntent
        }

        // An empty Intent is returned when no launcher activity exists or the lookup throws, so
        // callers always receive a non-null value.
        return Intent()
    }


    /**
     * 根据包名打开应用
     */
    fun launchApp(context: Context, packageName: String?) {
        if (packageName == null) {
            return
        }

        var launchIntent: Intent? = null
        try {
            launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
        }

        // When no launch intent is found, the package's store details page is opened with
        // ACTION_VIEW instead.
        if (launchIntent == null) {
            launchIntent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            context.startActivity(launchIntent)
        } else {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }
    }

}
