/*
 * Holds a home background as both a URL and a loaded drawable, along with its skin theme.
 */
package com.lannonex.fenbevo.data.model.home

import android.graphics.drawable.Drawable
import com.lannonex.base.data.enums.SkinTheme

class HomeSkinResource(
    val backgroundUrl: String,
    val backgroundDrawable: Drawable,
    val skinTheme: SkinTheme
) {

    /**
     * Compares only URL and theme and ignores the drawable, so the same URL reloaded counts as
     * equal; null gives false.
     */
    fun equalsResource(other: HomeSkinResource?): Boolean {
        return when {
            other == null -> false
            backgroundUrl != other.backgroundUrl -> false
            skinTheme != other.skinTheme -> false
            else -> true
        }
    }
}
