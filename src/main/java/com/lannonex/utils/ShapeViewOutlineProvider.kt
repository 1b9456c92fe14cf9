package com.lannonex.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outlines that clip a view to its shape. */
object ShapeViewOutlineProvider {

    /** The outline of the view's background drawable; the view's bounds when it has none. */
    class ShapeOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val background = view.background
            if (background != null) {
                background.getOutline(outline)
            } else {
                outline.setRect(0, 0, view.width, view.height)
            }
        }
    }

    /** The view's bounds with corners of [corner] pixels. */
    class Round(private var corner: Int) : ViewOutlineProvider() {

        fun updateCorner(corner: Int) {
            this.corner = corner
        }

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, corner.toFloat())
        }
    }
}
