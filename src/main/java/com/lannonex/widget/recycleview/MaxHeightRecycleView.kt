/*
 * Caps the list's height using the max_height attribute. The constructor reads the attribute once,
 * and onMeasure replaces the parent's height spec with an AT_MOST spec of that size.
 */
package com.lannonex.widget.recycleview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.widget.R

class MaxHeightRecycleView : RecyclerView {

    private var maxHeight: Int? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecycleView).run {
            val maxHeight = getDimensionPixelSize(R.styleable.MaxHeightRecycleView_max_height, -1)
            // Only positive sizes are kept; a missing attribute (default -1) or zero leaves
            // maxHeight null, so measuring is unchanged.
            if(maxHeight > 0) {
                this@MaxHeightRecycleView.maxHeight = maxHeight
            }
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        maxHeight?.also {
            // The incoming spec is replaced, not combined: EXACTLY 1000 with a cap of 400 becomes
            // AT_MOST 400.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(it, MeasureSpec.AT_MOST))
        } ?: super.onMeasure(widthSpec, heightSpec)
    }

}
