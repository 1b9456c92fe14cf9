/*
 * Adds no behaviour to FrameLayout; it only forwards the standard view constructors.
 */
package com.lannonex.base.ui.adapter.loadmore

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StateViewContainer : FrameLayout {
    constructor(context: Context) : super(context)
    /**
     * Two-argument form is the one layout inflation uses; attrs may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
