package com.lannonex.utils

import android.graphics.Color

object ColorUtils {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (the "#" may be left out); an unknown colour throws
     * IllegalArgumentException, as Color.parseColor does.
     */
    @JvmStatic
    fun parseColor(color: String): Int {
        val value = color.trim()
        return Color.parseColor(if (value.startsWith("#")) value else "#$value")
    }

    /**
     * The colour with its alpha set to [alphaPercent] percent (0 to 100, clamped).
     */
    @JvmStatic
    fun applyAlpha(color: Int, alphaPercent: Float): Int {
        val alpha = (alphaPercent.coerceIn(0f, 100f) / 100f * 255f + 0.5f).toInt()
        return (color and 0x00FFFFFF) or (alpha shl 24)
    }
}
