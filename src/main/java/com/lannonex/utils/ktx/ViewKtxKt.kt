/*
 * View and TextView extensions for visibility, grayscale rendering, outline clipping, margins and
 * padding, gradient backgrounds, layout size, window coordinates, bitmap snapshots, synthetic
 * touches and throttled clicks. Most functions only change the view's own properties or layout
 * params. The nullable-receiver variants do nothing, or return 0f, when the view is null.
 */
@file:JvmName("ViewKtxKt")

package com.lannonex.utils.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.core.view.ScrollingView

import com.lannonex.utils.ColorUtils
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ShapeViewOutlineProvider

/**
 * 根据条件，设置 [View] 是否显示或是隐藏不占位
 */
inline fun View.visibleOrGone(show: (View) -> Boolean = { true }) {
    // The lambda gets the view itself, and by default it returns true, which makes the view
    // visible.
    this.visibility = if (show(this)) View.VISIBLE else View.GONE
}

/**
 * 根据条件，设置 [View] 是否显示或是隐藏占位
 */
inline fun View.visibleOrInvisible(show: (View) -> Boolean = { true }) {
    this.visibility = if (show(this)) View.VISIBLE else View.INVISIBLE
}

/**
 * 根据条件，设置 [View] 是否灰色 [View]
 *
 * @param isApply 是否是灰色
 */
fun View.setGrayscale(isApply: Boolean) {
    try {
        val paint = Paint()
        val matrix = ColorMatrix()
        // A saturation of 0 removes all colour and 1 keeps the original colour, so calling this
        // with false undoes the gray effect.
        matrix.setSaturation(if (isApply) 0f else 1f)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        // The paint's colour filter is applied when the hardware layer is composited, so the whole
        // view and its children are drawn through it.
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    } catch (e: Exception) {
        // Any exception is printed and swallowed, which leaves the layer settings unchanged.
        e.printStackTrace()
    }
}

/**
 * 裁剪 [View] 的外轮廓和边框形状一致
 * 在设置背景之后再设置圆角
 */
inline fun <T: View> T.clipToOutline() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        // An existing ShapeOutlineProvider is kept. Any other provider is replaced.
        if (outlineProvider == null || outlineProvider !is ShapeViewOutlineProvider.ShapeOutlineProvider) {
            outlineProvider = ShapeViewOutlineProvider.ShapeOutlineProvider()
        }
        clipToOutline = true                            // Clip
    }
}

/**
 * 裁剪 [View] 的外轮廓和边框形状一致
 * 在设置背景之后再设置圆角
 * @param corner    圆角半径
 */
inline fun <T: View> T.setRoundedOutline(corner: Int) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        // An existing Round provider is reused and given the new corner. Otherwise a new Round
        // provider takes its place. Clipping is switched on in both cases.
        if (outlineProvider != null && outlineProvider is ShapeViewOutlineProvider.Round) {
            if (outlineProvider != null && outlineProvider is ShapeViewOutlineProvider.Round) {
                val roundProvider = outlineProvider as ShapeViewOutlineProvider.Round
                roundProvider.updateCorner(corner)
            }
        } else {
            outlineProvider = ShapeViewOutlineProvider.Round(corner)
        }
        clipToOutline = true
    }
}

/**
 * 设置 [View] 的外边距
 * @param start    左间距
 * @param top    上间距
 * @param end    右间距
 * @param bottom    下间距
 */
fun View?.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null){
    (this?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // A null argument leaves that margin as it is. The params are changed in place, and a view
        // whose params are not MarginLayoutParams is left untouched.
        start?.let { start -> it.marginStart = start }
        top?.let { top -> it.topMargin = top  }
        end?.let { end -> it.marginEnd = end  }
        bottom?.let { bottom -> it.bottomMargin = bottom }
    }
}

fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null){
    if(this == null) return
    // A null argument keeps the current padding on that side.
    setPadding(start ?: paddingStart, top ?: paddingTop, end ?: paddingEnd, bottom ?: paddingBottom)
}

fun View.setGradientBackground(colorList: List<String>?, radius: Int, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT) {
    try {
        // A null or empty list leaves the background unchanged. Any exception while parsing or
        // building the drawable is printed and the old background stays.
        val colors = colorList?.map { ColorUtils.parseColor(it) }?.toIntArray()
        if(colors != null && colors.isNotEmpty()){
            // A single colour is set as a solid fill. Two or more colours build a gradient in the
            // given orientation.
            if(colors.size == 1){
                GradientDrawable().apply {
                    setColor(colors.single())
                    setOrientation(orientation)
                    cornerRadius = radius.toFloat().dp
                }
            }else{
                GradientDrawable(orientation, colors).apply {
                    cornerRadius = radius.toFloat().dp
                }
            }.run {
                this@setGradientBackground.background = this
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun View.setGradientBackgroundWithAlpha(colorList: List<String>?, alpha: Float?, radius: Int, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT) {
    try {
        // When alpha is null, every colour goes through applyAlpha with 50f.
        val colors = colorList?.map { ColorUtils.applyAlpha(ColorUtils.parseColor(it), alpha ?: 50f) }?.toIntArray()
        if(colors != null && colors.isNotEmpty()){
            if(colors.size == 1){
                GradientDrawable().apply {
                    setColor(colors.single())
                    setOrientation(orientation)
                    cornerRadius = radius.toFloat().dp
                }
            }else{
                GradientDrawable(orientation, colors).apply {
                    cornerRadius = radius.toFloat().dp
                }
            }.run {
                this@setGradientBackgroundWithAlpha.background = this
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun View?.setLayoutHeight(height: Int){
    this?.apply {
        // The height is written only when layout params already exist. Assigning the params back
        // through setLayoutParams makes the view request a new layout.
        if(layoutParams != null){
            layoutParams = layoutParams.let {
                it.height = height
                it
            }
        }
    }
}

fun View?.setLayoutWidth(width: Int){
    this?.apply {
        if(layoutParams != null){
            layoutParams = layoutParams.let {
                it.width = width
                it
            }
        }
    }
}

fun View?.setLayoutSize(width: Int, height: Int){
    this?.setLayoutWidth(width)
    this?.setLayoutHeight(height)
}

fun View?.getWindowLocationX(): Float {
    return if (this == null) 0f else {
        val location = IntArray(2)
        // getLocationInWindow fills the array as [x, y] relative to the window. Index 0 is taken
        // here, and the null view gives 0f.
        getLocationInWindow(location)
        location[0].toFloat()
    }
}

fun View?.getWindowLocationY(): Float {
    return if (this == null) 0f else {
        val location = IntArray(2)
        // Index 1 of the filled array is the y position in the window.
        getLocationInWindow(location)
        location[1].toFloat()
    }
}

/**
 * 根据条件，设置 [View] 是否显示或是隐藏不占位
 */
fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.snapshot(): Bitmap {
    // createBitmap throws when width or height is zero or less, so the view has to be measured and
    // laid out first.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Shifting the canvas by the negative scroll offset puts the scrolled-to content at the
    // bitmap's origin.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    return bitmap
}

fun ScrollingView.simulateTap() {
    if(this !is View) return
    // Centre in the view's own coordinates. For example, left 10 and right 210 give a centreX of
    // 100.
    val centerX = (this.right - this.left) / 2f
    val centerY = (this.bottom - this.top) / 2f
    // A DOWN followed at once by a CANCEL sends the view a touch that never finishes, so no click
    // is fired.
    this.dispatchTouchEvent(
        MotionEvent.obtain(
            System.currentTimeMillis(), // 按下时间
            System.currentTimeMillis(), // 事件时间
            MotionEvent.ACTION_DOWN,
            centerX,
            centerY,
            0
        )
    )
    this.dispatchTouchEvent(
        MotionEvent.obtain(
            System.currentTimeMillis(), // 按下时间
            System.currentTimeMillis(), // 事件时间
            MotionEvent.ACTION_CANCEL,
            centerX,
            centerY,
            0
        )
    )
}

fun View.isRtlLayout(): Boolean {
    return ScreenUtils.RtlHelper.isRtl(this)
}

fun <T: View> T.setThrottledClick(time: Long = 800, block: (T) -> Unit) {
    // The default window is 800 ms. The block gets the view the listener was created for.
    setOnClickListener(ThrottledClickListener(time, block, this))
}

fun <T: View> T.setThrottledClickListener(onClickListener: View.OnClickListener, time: Long = 800) {
    this.setOnClickListener(object : View.OnClickListener {
        // Each call installs a fresh listener with its own lastClickTime starting at 0, so the
        // first click always passes.
        var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            // With time 800, after a click accepted at 1000, a click at 1500 is dropped because
            // 500 is not greater than 800, and a click at 1801 passes. Checkable views skip the
            // check.
            if (nowTime - lastClickTime > time || v is Checkable) {
                lastClickTime = nowTime
                onClickListener.onClick(v)
            }
        }
    })
}

fun TextView.setTextStroke(width: Float) {
    // FILL_AND_STROKE draws the stroke around the filled glyphs, which thickens the text.
    // invalidate() then redraws with the changed paint.
    paint?.style = Paint.Style.FILL_AND_STROKE
    paint?.strokeWidth = width
    invalidate()
}

/** Hides the view, taking no room in the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
