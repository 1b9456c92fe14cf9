/*
 * A RecyclerView with its top, bottom and left fading edges turned off, because their strength is
 * returned as zero. The right edge keeps the inherited strength.
 */
package com.lannonex.live.ui.room.base.menu

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MenuGroupRecycleView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }

    override fun getRightFadingEdgeStrength(): Float {
        // Delegating keeps the platform's fade on the right edge, the one edge here that can still
        // fade.
        return super.getRightFadingEdgeStrength()
    }

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }

}
