/*
 * A ReplacementSpan that draws a rounded tag in place of its characters. getSize reports the tag's
 * width and draw paints the box and then the text. Both borrow the shared Paint at the span's text
 * size and put its old values back, so the surrounding text is not affected.
 */
package com.lannonex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * A tag span: [text] in [textColor] at [textSize] px on a rounded [backgroundColor] box with
 * [padding] on each side and [marginRight] after the box.
 */
class ItemClickParams(
    private val context: Context,
    @ColorInt private val backgroundColor: Int,
    private val text: String,
    @ColorInt private val textColor: Int,
    private val textSize: Int,
    private val round: Int,
    private val marginRight: Int,
    private val padding: Int,
) : ReplacementSpan() {

    /**
     * Measures at the span's own size, then restores the paint's size.
     */
    private fun textWidth(paint: Paint): Float {
        val old = paint.textSize
        paint.textSize = textSize.toFloat()
        val width = paint.measureText(text)
        paint.textSize = old
        return width
    }

    /**
     * Width is the text width plus padding on both sides plus marginRight. For example, 40 + 2 × 6
     * + 4 = 56. fm is left untouched, so the line height does not change.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (textWidth(paint) + 2 * padding + marginRight).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val oldSize = paint.textSize
        paint.textSize = textSize.toFloat()
        val width = paint.measureText(this.text)
        val fm = paint.fontMetrics
        // Runs from padding above the ascent to padding below the descent. marginRight lies
        // outside the box and leaves a gap after it.
        val rect = RectF(x, y + fm.ascent - padding, x + width + 2 * padding, y + fm.descent + padding)
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, round.toFloat(), round.toFloat(), paint)
        paint.color = textColor
        // The text sits on the line's baseline, shifted right by padding.
        canvas.drawText(this.text, x + padding, y.toFloat(), paint)
        // Restores the color and size changed above.
        paint.color = oldColor
        paint.textSize = oldSize
    }
}
