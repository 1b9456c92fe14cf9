package com.lannonex.utils.ktx

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lannonex.utils.AppUtils
import java.io.File
import java.util.Locale

/** The app's resources read without a screen at hand, and the app cache's size. */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = getString2(resId, *formatArgs)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppUtils.getApp(), resId)

    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** The float value of the theme attribute [attr] of [context]. */
    @JvmStatic
    fun getAttrFloatValue(context: Context, @AttrRes attr: Int): Float {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.float
    }

    /** The size of the app's caches (internal and external), as "0B", "12.3KB", "1.5MB" or "1.0GB". */
    @JvmStatic
    fun getCacheSizeText(context: Context): String {
        val size = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        val kb = 1024.0
        return when {
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.1fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.1fMB", size / kb / kb)
            else -> String.format(Locale.US, "%.1fGB", size / kb / kb / kb)
        }
    }

    /** Deletes what the app's caches hold; the cache folders stay. */
    @JvmStatic
    fun clearAppCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0
    }
}
