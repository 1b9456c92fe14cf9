/*
 * Shows its text on one line that scrolls sideways as an endless marquee. TextView runs a marquee
 * only while the view is selected or focused. So this view always reports focus, and after a text
 * change or on becoming visible it posts a selection toggle that restarts the scroll.
 */
package com.lannonex.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.init()
    }

    private fun init() {
        this.setHorizontallyScrolling(true)
        this.setSingleLine(true)
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        this.marqueeRepeatLimit = -1
        this.isFocusableInTouchMode = false
        this.isSelected = true
    }

    /**
     * Always true, so the marquee keeps running even when another view holds focus.
     */
    override fun isFocused() = true

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        post {
            // Going false then true makes setSelected see a change and restart the marquee; true
            // alone does nothing if the view is already selected.
            isSelected = false
            isSelected = true
            requestFocus()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            post {
                isSelected = false
                isSelected = true
                requestFocus()
            }
        }
    }
}
