/*
 * An app bar that gives its sibling view with id layout_image the same height as itself after
 * every size change, so the cover background always matches the header.
 */
package com.lannonex.audio.ui.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class AudioCollectionAppBarLayout : com.google.android.material.appbar.AppBarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 需要对背景图同样设置高度
        val params =
            ((parent as? ViewGroup)?.findViewById<View>(com.lannonex.audio.R.id.layout_image)?.layoutParams)
        // Does nothing if the parent is not a ViewGroup or the sibling is missing.
        params?.height = h
        (parent as? ViewGroup)?.findViewById<View>(com.lannonex.audio.R.id.layout_image)
            ?.requestLayout()
    }
}
