/*
 * Small view helpers that apply fixed or adjustable text stroke widths to text views and to a
 * title bar's title, plus a lookup of a direct status-view parent.
 */
package com.lannonex.base.support.utils

import android.view.View
import android.widget.TextView
import com.lannonex.utils.ktx.setTextStroke
import com.garrilix.status.StatusController
import com.garrilix.titlebar.SuperTitleBar

fun TextView.applyLightSpacing() {
    setTextStroke(width = 0.55f)
}

fun SuperTitleBar.applyTitleSpacing() {
    // Does nothing when the title bar has no title view.
    titleView?.applyLightSpacing()
}

fun TextView.applyWideSpacing(
    width: Float = 3.75f
) {
    this.setTextStroke(width)
}

/**
 * 直接父视图是状态视图时返回它，否则返回null
 */
fun View.findStatusViewParent(): StatusController? {
    return this.parent as? StatusController
}
