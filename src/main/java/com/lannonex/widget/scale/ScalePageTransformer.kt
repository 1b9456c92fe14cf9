package com.lannonex.widget.scale

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * clazz: ScalePageTransformer
 *
 * 设置pageView滚动的Transformer
 */
class ScalePageTransformer(
    //最小scale
    private val minScale: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        //convert the animation params to the range [0,1]
        val param = (if (position < 0) Math.abs(position) else position).coerceAtMost(1f)
        // With minScale 0.8, position -0.5 gives scale 0.9. Pages one or more away stay at
        // minScale. The top pivot keeps top edges aligned.
        val scale = 1f - (1 - minScale) * param

        //set pivot and scale
        page.pivotX = page.width / 2f
        page.scaleX = scale
        page.pivotY = 0f
        page.scaleY = scale
    }
}
