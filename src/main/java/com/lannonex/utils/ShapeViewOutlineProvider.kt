package com.lannonex.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines that a view clips its content to (with clipToOutline).
 */
object ShapeViewOutlineProvider {

    /** A circle (an oval over a non-square view) inside the view's padding. */
    class ShapeOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(
                view.paddingLeft, view.paddingTop,
                view.width - view.paddingRight, view.height - view.paddingBottom
            )
        }
    }

    /** A rectangle over the whole view with corners of [corner] px. */
    class Round(private var corner: Int) : ViewOutlineProvider() {

        fun updateCorner(corner: Int) {
            this.corner = corner
        }

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, corner.toFloat())
        }
    }
}
