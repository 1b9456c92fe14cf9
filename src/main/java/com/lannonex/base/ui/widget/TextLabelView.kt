/*
 * Single-line view that draws text labels as rounded chips from left to right and stops at the
 * first chip that would overflow the width. Sizes and colors start from dp defaults that
 * TextLabelView attributes can override in init. setLabels fills the list and toggles visibility,
 * onMeasure sizes the height to one chip, and onDraw lays out the chips again on every pass from
 * offsetX 0.
 */
package com.lannonex.base.ui.widget

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lannonex.base.R
import com.lannonex.utils.ktx.dp
import util.lifecycle.TextProvider
import kotlin.math.ceil

class TextLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var labels = mutableListOf<String>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val itemRect = RectF()
    private val textBounds = Rect()
    private var offsetX = 0f
    private var itemSpacing: Int = 4.dp
    private var paddingHorizontal: Int = 6.dp
    private var paddingVertical: Int = 4.dp
    private var cornerRadius: Int = 4.dp
    private var textSize: Int = 10.dp
    private var textColor: Int = ContextCompat.getColor(context, R.color.base_color_ffffff_90)
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.base_color_4D000000)


    init {
        loadAttributes(context, attrs)
        paint.isAntiAlias = true
        paint.textSize = textSize.toFloat()
    }

    /**
     * Each attribute falls back to the current field value. The paint's text size is copied only
     * in init, so a later call changes spacing, padding and colors but not the drawn text size.
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextLabelView)

        itemSpacing = typedArray.getDimensionPixelSize(
            R.styleable.TextLabelView_item_spacing, itemSpacing
        )
        paddingHorizontal = typedArray.getDimensionPixelSize(
            R.styleable.TextLabelView_item_paddingHorizontal, paddingHorizontal
        )
        paddingVertical = typedArray.getDimensionPixelSize(
            R.styleable.TextLabelView_item_paddingVertical, paddingVertical
        )
        cornerRadius = typedArray.getDimensionPixelSize(
            R.styleable.TextLabelView_item_roundRect, cornerRadius
        )
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.TextLabelView_item_textSize, textSize
        )
        textColor = typedArray.getColor(
            R.styleable.TextLabelView_item_textColor, textColor
        )
        backgroundColor = typedArray.getColor(
            R.styleable.TextLabelView_item_bgColor, backgroundColor
        )
        typedArray.recycle()
    }

    fun <T> setLabels(new: List<T>?) {
        // A null or empty list returns without clearing, so the previous labels and visibility
        // stay as they were.
        if (new.isNullOrEmpty()) return
        labels.clear()
        // Only TextProvider text and String items are kept; other types are skipped, and if none
        // remain the view is hidden.
        new.forEach {
            if (it is TextProvider) {
                labels.add(it.text)
            } else if (it is String) {
                labels.add(it)
            }
        }
        if (labels.isNotEmpty()) {
            isVisible = true
            requestLayout()
            invalidate()
        } else {
            isVisible = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        offsetX = 0f // 重置偏移量

        for (text in labels) {
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Chip width is the tight text bounds plus horizontal padding on both sides, e.g. 40
            // px of text with 12 px padding gives 64 px.
            val textWidth = textBounds.width() + paddingHorizontal * 2
            // Height uses the full font line (descent minus ascent) rather than the glyph bounds,
            // so every chip has the same height.
            val textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent + paddingVertical * 2

            // A chip that does not fit is dropped along with all later ones; there is no wrapping.
            if (offsetX + textWidth > measuredWidth) break

            val top = measuredHeight / 2f - textHeight / 2

            // 绘制背景
            paint.color = backgroundColor
            itemRect.set(offsetX, top, offsetX + textWidth, top + textHeight)
            canvas.drawRoundRect(itemRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

            // 绘制文字
            paint.color = textColor
            canvas.drawText(
                text, offsetX + paddingHorizontal,
                paddingVertical * 2f + (itemRect.bottom - itemRect.top) / 2 - textBounds.height() / 2f,
                paint
            )

            // Advance past this chip and the gap, e.g. 64 + 8 puts the next chip at 72 px.
            offsetX += textWidth + itemSpacing
        }
    }

    /**
     * Width follows the parent's spec size. Height is one chip, ceil(descent - ascent) plus
     * vertical padding twice, e.g. an 11.7 px line with 8 px padding gives 12 + 16 = 28 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (labels.isNullOrEmpty()) {
            setMeasuredDimension(0, 0)
        } else {
            val desiredHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
            val height = ceil(desiredHeight).toInt() + paddingVertical * 2
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height)
        }
    }
}
