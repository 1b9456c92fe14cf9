package com.lannonex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Shows a text as a row of images: the adapter maps each character of content to a drawable,
 * characters without one are skipped. dividerWidth is the gap between two images.
 */
open class ImageTextView : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Maps a character to the drawable resource it is drawn with, or null for none. */
    abstract class LocalResAdapter {
        abstract fun getDrawableRes(item: Char): Int?
    }

    private var dividerWidth = 0

    var adapter: LocalResAdapter? = null
        set(value) {
            field = value
            render()
        }

    var content: String? = null
        set(value) {
            field = value
            render()
        }

    fun setDividerWidth(width: Int) {
        dividerWidth = width
        render()
    }

    fun setAdapterIfNotSet(adapter: LocalResAdapter) {
        if (this.adapter == null) this.adapter = adapter
    }

    private fun render() {
        removeAllViews()
        val adapter = adapter ?: return
        val text = content ?: return
        for (c in text) {
            val res = adapter.getDrawableRes(c) ?: continue
            val image = ImageView(context)
            image.setImageResource(res)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (childCount > 0) lp.marginStart = dividerWidth
            addView(image, lp)
        }
    }
}
