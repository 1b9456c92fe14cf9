/*
 * Reads the application's manifest meta-data Bundle through PackageManager, using the context from
 * AppUtils.getApp() unless one is passed. getMetaData returns null for a null context, an app
 * without meta-data or any exception, which it prints; the typed getters pass that null on, but a
 * missing key yields Bundle's defaults, false, 0 or null.
 */
package com.lannonex.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

object MetaDataUtils {

    fun getBooleanMetaData(key: String, context: Context? = AppUtils.getApp()): Boolean? {
        val bundle = getMetaData(context)
        return bundle?.getBoolean(key)
    }

    fun getIntMetaData(key: String, context: Context? = AppUtils.getApp()): Int? {
        val bundle = getMetaData(context)
        return bundle?.getInt(key)
    }

    fun getMetaData(context: Context? = AppUtils.getApp()): Bundle? {
        context ?: return null
        return try {
            context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)?.metaData
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getStringMetaData(key: String, context: Context? = AppUtils.getApp()): String? {
        val bundle = getMetaData(context)
        return bundle?.getString(key)
    }
}
