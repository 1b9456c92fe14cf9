package com.garrilix.titlebar

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView

/**
 * 标题栏视图的样式工具
 */
object TitleBarViewHelper {

    /** The resource id the attribute names, or null when it is absent or not a resource. */
    fun getResourceIdOrNull(typedArray: TypedArray, index: Int): Int? {
        if (!typedArray.hasValue(index)) return null
        return typedArray.getResourceId(index, 0).takeIf { it != 0 }
    }

    /** Where the left view sits: at the start, which is the right edge in right-to-left layouts. */
    fun getLeftGravity(): Int = Gravity.START

    /** Where the right view sits: at the end, which is the left edge in right-to-left layouts. */
    fun getRightGravity(): Int = Gravity.END

    /**
     * Gives the drawable its bounds: a width or height of 0 or less keeps the drawable's own
     * (intrinsic) size on that side.
     */
    fun setDrawableSize(drawable: Drawable?, width: Int, height: Int) {
        drawable ?: return
        val w = if (width > 0) width else drawable.intrinsicWidth
        val h = if (height > 0) height else drawable.intrinsicHeight
        drawable.setBounds(0, 0, w.coerceAtLeast(0), h.coerceAtLeast(0))
    }

    /**
     * Puts the drawable beside the text on the side the gravity names (START, TOP, END or
     * BOTTOM; any other value means START); the other sides get none.
     */
    fun setCompoundDrawable(view: TextView, drawable: Drawable?, gravity: Int) {
        when (gravity) {
            Gravity.TOP -> view.setCompoundDrawablesRelative(null, drawable, null, null)
            Gravity.END, Gravity.RIGHT -> view.setCompoundDrawablesRelative(null, null, drawable, null)
            Gravity.BOTTOM -> view.setCompoundDrawablesRelative(null, null, null, drawable)
            else -> view.setCompoundDrawablesRelative(drawable, null, null, null)
        }
    }
}
