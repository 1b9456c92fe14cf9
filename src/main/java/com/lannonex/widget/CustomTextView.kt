package com.lannonex.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view, used as a tab title and as a content view. */
open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Width of the outline drawn around the glyphs while the stroke is on (ctv_stroke_width). */
    private val strokeWidth: Float = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView).run {
        try { getDimension(R.styleable.CustomTextView_ctv_stroke_width, 0f) } finally { recycle() }
    }

    /** Outlines the text in its own colour (a bolder face), or draws it plain. */
    fun setStrokeEnabled(enabled: Boolean) {
        paint.style = if (enabled) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        paint.strokeWidth = if (enabled) strokeWidth else 0f
        invalidate()
    }
}
