/*
 * Reads the screen's width and height in pixels from the context's display metrics, and tells
 * whether a view lays out right to left.
 */
package com.lannonex.utils

import android.content.Context
import android.view.View

/** The screen's size and layout direction. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    object RtlHelper {
        @JvmStatic
        fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
