/*
 * Replaces a text range with the same text drawn at its own size on a rounded box. getSize
 * reserves the width and draw paints the box, then the text. Both borrow the line's Paint and put
 * its size (and in draw its color) back, so the rest of the line keeps its look.
 */
package com.lannonex.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Draws its text in [textColor] at [textSize] px on a rounded [backgroundColor] box, with
 * [paddingHorizontal]/[paddingVertical] inside the box and [marginHorizontal] on both sides.
 */
class PaddedTextSpan(
    @ColorInt private val textColor: Int,
    private val textSize: Int,
    @ColorInt private val backgroundColor: Int,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int,
    private val marginHorizontal: Int,
    private val round: Int,
) : ReplacementSpan() {

    private fun textWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        val old = paint.textSize
        paint.textSize = textSize.toFloat()
        val width = paint.measureText(text, start, end)
        paint.textSize = old
        return width
    }

    /**
     * For example, text 40px wide with paddingHorizontal 6 and marginHorizontal 4 gives 40 + 12 +
     * 8 = 60. fm is left as it is, so the line's height comes from the surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (textWidth(paint, text, start, end) + 2 * paddingHorizontal + 2 * marginHorizontal).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val oldSize = paint.textSize
        paint.textSize = textSize.toFloat()
        val width = paint.measureText(text, start, end)
        val fm = paint.fontMetrics
        val left = x + marginHorizontal
        // Vertically the box runs from baseline y plus the ascent (a negative number) less
        // paddingVertical, down to the descent plus paddingVertical. Both are measured at the
        // span's own size.
        val rect = RectF(left, y + fm.ascent - paddingVertical, left + width + 2 * paddingHorizontal, y + fm.descent + paddingVertical)
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, round.toFloat(), round.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, left + paddingHorizontal, y.toFloat(), paint)
        paint.color = oldColor
        paint.textSize = oldSize
    }
}
