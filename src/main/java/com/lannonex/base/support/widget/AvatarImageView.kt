/*
 * A Material image view that always measures as a square whose side is the width spec's size times
 * zoomRatio, ignoring the height spec; for example, 100 px with zoomRatio 1.2 gives 120 by 120.
 */
package com.lannonex.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import logging.Loggable

class AvatarImageView : ShapeableImageView, Loggable {

    /**
     * Values above 1 make it larger than the width it is given, and 0 measures it at zero size.
     */
    var zoomRatio: Float = 1.0f

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Square view: side is the given width scaled by zoomRatio
        val size = (View.MeasureSpec.getSize(widthMeasureSpec) * zoomRatio).toInt()
        setMeasuredDimension(size, size)
    }
}
