/*
 * An AppBarLayout that, on every size change, finds the view with id layout_image in its parent
 * and sets that view's height to the new bar height.
 */
package com.lannonex.moment.ui.topic.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.lannonex.moment.R

/**
 * 动态话题详情【话题信息】区域
 */
class TopicDetailAppBarLayout : AppBarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keep the sibling image as tall as this app bar
        val layoutImage = (parent as? ViewGroup)?.findViewById<View>(R.id.layout_image)
        layoutImage?.layoutParams?.height = h
        // requestLayout is needed because editing layoutParams alone does not start a layout pass;
        // safe calls make this a no-op without a ViewGroup parent or match.
        layoutImage?.requestLayout()
    }
}
