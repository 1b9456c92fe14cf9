/*
 * Draws a horizontally scrolling, endlessly repeating ruler of labelled ticks, optionally bent
 * along an arc, which the user can drag, fling or tap so that one label snaps to the centre. Touch
 * events go to a GestureDetector for drags and taps and to a VelocityTracker for flings. On
 * release, computeFlingTarget picks a whole multiple of largeScaleWidth, and animateTo starts a
 * Scroller that computeScroll steps frame by frame. All movement runs through scrollOffset, from
 * which onDraw derives both the tick positions and, by wrapping, the data item each large tick
 * shows. Offsets and RecyclerView-style scroll states are reported to ScrollListeners.
 */
package com.lannonex.widget.scale

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannonex.widget.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * @description:
 * 色标tab
 *
 */
class ScaleTabView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Both methods have empty defaults, so an implementer overrides only what it needs; offset is
     * scrollOffset in pixels, and state is one of the RecyclerView SCROLL_STATE constants.
     */
    interface ScrollListener {
        fun onOffsetChanged(offset: Float) {}
        fun onScrollStateChanged(state: Int) {}
    }

    /** 通知数据变化 */
    var data: MutableList<String> = mutableListOf()   //缓存用于显示文字
        set(value) {
            // Replacing the list recomputes the text sizes and jumps back to offset 0, which also
            // notifies listeners.
            field = value
            reset()
        }

    /** 设置大刻度可见个数 */
    private var showLargeScaleCount: Int = 5
    /** 设置每个大刻度之间的小刻度数目 */
    private var smallScaleCount: Int = 10
    /** 设置圆弧的弧度 */
    private var radian: Float = 0f

    // 属性变量
    var largeScaleWidth = 0 //在onSizeChanged中计算
        /**
         * Integer width in pixels of one large tick group, i.e. the view width divided by
         * showLargeScaleCount; it stays 0 until the first layout.
         */
        private set
    private var smallScaleWidth = 0f //在onSizeChanged中计算
    private var scaleBottomMargin = 0f        //刻度线距离底部边距
    private var scaleLineTextMargin = 0f      //数字与刻度线之间的距离
    private var centerX = 0                 //中心线横坐标
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Positive values move the ruler right and bring earlier data items to the centre; any integer
     * is allowed, because labels wrap around the data.
     */
    private var scrollOffset = 0          //滑动像素距离
    private var singleTapped = false

    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private fun postStateChanged(newState: Int) {
        // Repeated states are dropped, so listeners see each transition once even though every
        // onScroll frame posts DRAGGING.
        if (scrollState == newState) return
        scrollState = newState
        notifyListeners { it.onScrollStateChanged(newState) }
    }

    /**
     * Half a large tick: computeFlingTarget rounds to the nearer tick using this as the midpoint.
     */
    private var selectOffset = 0f // 选中offset   largeScaleWidth/2
    // 滚动监听器
    private var scrollListeners: ArrayList<ScrollListener>? = null
    fun addScrollListener(listener: ScrollListener) {
        // The list is created on first add; removing before any add does nothing.
        if (scrollListeners == null) scrollListeners = arrayListOf()
        scrollListeners?.add(listener)
    }

    fun removeScrollListener(listener: ScrollListener) {
        scrollListeners?.remove(listener)
    }

    private fun notifyListeners(action: (ScrollListener) -> Unit) {
        scrollListeners?.forEach(action)
    }

    //    ---------------线条画笔相关参数-------------------------
    private var largeScaleLineWidth = 2f
    private var largeScaleLineColorDelegate = Color.GRAY
    var largeScaleLineColor: Int
        set(value) {
            largeScaleLineColorDelegate = value
            invalidate()
        }
        get() {
            return largeScaleLineColorDelegate
        }
    private var largeScaleLineHeight = 30f


    private var smallScaleLineWidth = 2f
    private var smallScaleLineColorDelegate = Color.GRAY
    var smallScaleLineColor: Int
        set(value) {
            smallScaleLineColorDelegate = value
            invalidate()
        }
        get() {
            return smallScaleLineColorDelegate
        }
    private var smallScaleLineHeight = 10f


    //    ---------------文字画笔相关参数-------------------------
    private var textSize = 14f
    private var textColorDelegate = Color.GRAY
    var textColor: Int
        set(value) {
            textColorDelegate = value
            invalidate()
        }
        get() {
            return textColorDelegate
        }


    private var selectedTextSize = 16f
    private var selectedTextColorDelegate = Color.BLACK
    var selectedTextColor: Int
        set(value) {
            selectedTextColorDelegate = value
            invalidate()
        }
        get() {
            return selectedTextColorDelegate
        }

    // 移动相关参数
    private var touchSlop: Int = 0
    private var maxFlingVelocity = 1f
    private var slideFriction = 0.5f    // 滑动游动
    /**
     * Set in onSizeChanged to a fifth of largeScaleWidth; a release must travel further than this,
     * and faster than minFlingVelocity, to jump a whole tick.
     */
    private var flingThreshold: Float = 1f // 快速滑动点，超过这个点scaleView会滚最小一格
    private var minFlingVelocity = 400.dp   // 快速滑动速度



    //    ---------------基本工具-------------------------
    private val gestureDetector by lazy { GestureDetector(context, gestureListener) }
    private val scroller by lazy {
        // 控制滚动的interpolate
        Scroller(context) {
            val p = it - 1.0f
            p * p * p * p * p + 1.0f
        }
    }
    private val velocityTracker by lazy { VelocityTracker.obtain() }
    private val scalePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = smallScaleWidth
            this.color = smallScaleLineColor
        }
    }
    private val itemTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = textColor
        }
    }
    private val textBoundsRect by lazy { Rect() }
    private val textSizeRecord: HashMap<String, Float> by lazy {
        hashMapOf<String, Float>()
    } // 缓存数字显示的最大尺寸
    private val gestureListener = GestureListener()

    init {
        // Runs after every field initializer above, so attributes missing from XML keep those
        // defaults.
        initAttributes(context, attrs)

        val vc = ViewConfiguration.get(context!!)
        touchSlop = vc.scaledTouchSlop
        maxFlingVelocity = vc.scaledMaximumFlingVelocity.toFloat()
    }

    private fun reset() {
        // Widths are still 0 before the first layout; onSizeChanged calls reset again once they
        // are known, so data set early is still sized then.
        if (viewWidth == 0) return

        cacheTextSizes(data, true)
        updateOffset(0)
    }

    /**
     * Returns an offset that is a whole multiple of largeScaleWidth. For example, with width 200:
     * 250 rounds to 200, 370 to 400, -370 to -400 and -250 to -200, because Kotlin's % keeps the
     * sign of the dividend.
     */
    private fun computeFlingTarget(startOffset: Int, velocityX: Int, xDiff: Float): Int {
        val remainder = startOffset % largeScaleWidth
        // A quick, long enough release skips rounding and always moves to the next tick in the
        // direction of the drag.
        var result = if (Math.abs(xDiff) > flingThreshold && Math.abs(velocityX) > minFlingVelocity) { // simulate quick scroll
            snapToNextScale(startOffset, xDiff)
        } else {
            when {
                remainder > 0 -> {
                    when {
                        remainder > selectOffset -> {
                            startOffset - remainder + largeScaleWidth
                        }
                        else -> startOffset - remainder
                    }
                }
                remainder < -selectOffset -> {
                    startOffset - remainder - largeScaleWidth
                }
                else -> startOffset - remainder
            }
        }
        return result
    }

    /**
     * With width 200, offset 250 goes to 400 for dx>0 and to 200 otherwise; -250 goes to -200 or
     * -400. An offset already on a tick stays put for dx>0 but moves one tick back otherwise.
     */
    private fun snapToNextScale(startOffset: Int, dx: Float): Int {
        val remainder = startOffset % largeScaleWidth
        return when {
            dx > 0 -> {
                if (remainder > 0) startOffset - remainder + largeScaleWidth else startOffset - remainder
            }
            else -> {
                if (remainder > 0) startOffset - remainder else startOffset - remainder - largeScaleWidth
            }
        }
    }

    /**
     * Duration is min(round(1000*distance/|velocityX|), 30)*20 ms, so it never exceeds 600 ms.
     * Example: width 1000, dx 200, velocity 3000 gives distance ≈ 500 + 500*sin(-0.141) ≈ 430,
     * 1000*0.143 ≈ 143, capped to 30, so 600 ms.
     */
    private fun computeScrollDuration(dx: Int, velocityX: Int): Int {
        val width = viewWidth
        val halfWidth = width / 2
        val distanceRatio = min(1f, 1f * Math.abs(dx) / width)
        val distance = halfWidth + halfWidth * sineInterpolate(distanceRatio)

        // A zero velocity makes this float division infinite, which roundToInt turns into
        // Int.MAX_VALUE, so the cap still yields 600 ms.
        val velocity = Math.abs(distance / Math.abs(velocityX))

        val duration = 1000 * velocity
        return Math.min(duration.roundToInt(), 30) * 20
    }

    private fun sineInterpolate(f: Float): Float =
        sin((f - 0.5f) * 0.47123894f)

    override fun computeScroll() {
        super.computeScroll()
        // updateOffset invalidates, and the next draw calls computeScroll again, so this keeps the
        // animation running until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            updateOffset(scroller.currX)
        }

        // Only a settle is ended here; a drag that is still in progress keeps its DRAGGING state.
        if (scroller.isFinished && scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            postStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    private fun log(msg: String) {
    }

    /*=====================         画图相关方法             ===================*/

    /** 根据大刻度坐标计算大刻度对应的楚刻度位置索引 */
    private fun computeScaleIndex(scaleIndex: Int, scrollOffset: Int): Int =
        scaleIndex - (scrollOffset / largeScaleWidth)

    /** 根据大刻度位置循环寻找数值 */
    private fun wrapDataByIndex(scaleOffsetIndex: Int): Int {
        // Maps any integer index onto 0..size-1 cyclically. With 5 items: -1 gives (0%5)+4 = 4, -7
        // gives (-6%5)+4 = 3, and 7 gives 2.
        if (data.isEmpty()) return 0
        return when {
            scaleOffsetIndex < 0 -> {
                (scaleOffsetIndex + 1) % data.size + data.size - 1
            }
            scaleOffsetIndex > data.size - 1 -> scaleOffsetIndex % data.size
            else -> scaleOffsetIndex
        }
    }

    private fun drawScaleGroup(canvas: Canvas, scaleIndex: Int) {
        // The integer division truncates toward zero. With width 200 and offset 450, group 0 shows
        // item -2 (wrapped to size-2) and sits 50 px right of centre.
        val posOffsetIndex = wrapDataByIndex(computeScaleIndex(scaleIndex, scrollOffset))

        val scaleOffset =
            centerX + scaleIndex * largeScaleWidth + (scrollOffset % largeScaleWidth)//当前大刻度的中心线坐标

        repeat(smallScaleCount) { i ->
            val x = scaleOffset + i * smallScaleWidth
            // Arc lift: the value is 0 at the view's horizontal centre and -radian at both edges,
            // so ticks rise by radian toward the sides.
            val y = (radian * sin((Math.PI / viewWidth) * x) - radian).toFloat()
            if (i == 0) {
                // The first tick of each group is the large, labelled one; the remaining
                // smallScaleCount-1 ticks fill the gap up to the next group.
                drawLargeScale(canvas, posOffsetIndex, x, y)
            } else {
                drawSmallScale(canvas, x, y)
            }
        }
    }


    private fun drawLargeScale(canvas: Canvas, posOffsetIndex: Int, x: Float, bias:Float) {
        scalePaint.color = largeScaleLineColor
        scalePaint.strokeWidth = largeScaleLineWidth

        // draw text
        val rate = 1 - min((Math.abs(x - centerX) / largeScaleWidth), 1f)
        data.getOrNull(posOffsetIndex)?.let { value ->
            if (abs(rate) >= 0.9) {
                itemTextPaint.isFakeBoldText = true
                itemTextPaint.color = selectedTextColor
            } else {
                itemTextPaint.isFakeBoldText = false
                itemTextPaint.color = textColor
            }
            val rect = textBoundsRect
            itemTextPaint.textSize = interpolateTextSize(value, rate)
            itemTextPaint.getTextBounds(value, 0, value.length, rect)
            // The label is centred horizontally on the tick and its baseline sits
            // scaleLineTextMargin above the top of the large line, shifted by the same arc lift.
            canvas.drawText(
                value,
                x - rect.width() / 2f,
                viewHeight - scaleLineTextMargin - scaleBottomMargin - paddingBottom - largeScaleLineHeight + bias,
                itemTextPaint
            )
        }
        canvas.drawLine(x, viewHeight - scaleBottomMargin - largeScaleLineHeight - paddingBottom + bias, x, viewHeight - scaleBottomMargin - paddingBottom + bias, scalePaint)
    }

    private fun drawSmallScale(canvas: Canvas, x: Float, bias: Float) {
        scalePaint.color = smallScaleLineColor
        scalePaint.strokeWidth = smallScaleLineWidth
        canvas.drawLine(x, viewHeight - scaleBottomMargin - smallScaleLineHeight - paddingBottom + bias, x, viewHeight - scaleBottomMargin - paddingBottom + bias, scalePaint)
    }

    /**
     * Shrinks the size by step until the measured text fits maxWidth or the size reaches 0 or
     * below. The paint is left set to the returned size.
     */
    fun fitTextSize(str: String, paint: Paint, startTextSize: Float, maxWidth: Int, step: Float = 1f): Float {
        var tSize = startTextSize
        paint.textSize = startTextSize
        try {
            while (tSize > 0) {
                if (paint.measureText(str) > maxWidth) {
                    tSize -= step
                    paint.textSize = tSize
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tSize
    }

    private fun cacheTextSizes(data: List<String>, clear: Boolean = false) {
        if (clear) textSizeRecord.clear()
        // The throwaway paint keeps measurement from changing itemTextPaint's size.
        val tp = Paint(Paint.ANTI_ALIAS_FLAG)
        // Fitting starts from the larger of the two sizes, so the cached value is an upper bound
        // that both states can use.
        val maxSize = max(textSize, selectedTextSize)
        data.forEach { item ->
            if (!textSizeRecord.containsKey(item)) {
                val reducedSize = fitTextSize(item, tp, maxSize, largeScaleWidth, 1f)
                textSizeRecord[item] = reducedSize
            }
        }
    }

    /**
     * Interpolates between the normal and selected sizes, each clamped to the fitted size. For
     * example, with sizes 14 and 16 and a fitted size of 15, rate 0.5 gives 14 + (15-14)*0.5 =
     * 14.5.
     */
    private fun interpolateTextSize(item: String, percentage: Float): Float {
        val sSize = textSizeRecord[item] ?: textSize
        val maxSize = min(selectedTextSize, sSize)
        val minSize = min(textSize, sSize)
        return minSize + (maxSize - minSize) * percentage
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With showLargeScaleCount 5, groups -4..3 are drawn: extra ones on each side, so partly
        // scrolled groups still fill the edges.
        val count = showLargeScaleCount / 2 + 1
        for (i in -count - 1..count) {
            drawScaleGroup(canvas, i)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Example: w 1080 with 5 ticks gives largeScaleWidth 216, smallScaleWidth 21.6,
        // selectOffset 108 and flingThreshold 43.2.
        largeScaleWidth = (w / (showLargeScaleCount + 0))

        smallScaleWidth = largeScaleWidth.toFloat() / smallScaleCount
        centerX = w / 2

        selectOffset = largeScaleWidth / 2f
        flingThreshold = largeScaleWidth / 5f
        // Equal to 1/showLargeScaleCount (0.2 for 5), so a drag moves the ruler by a fifth of the
        // finger's travel.
        slideFriction = largeScaleWidth.toFloat() / w

        log("viewWidth:$viewWidth")
        log("viewHeight:$viewHeight")

        log("showLargeScaleCount:$showLargeScaleCount")
        log("smallScaleCount:$smallScaleCount")

        log("largeScaleWidth:$largeScaleWidth")
        log("smallScaleWidth:$smallScaleWidth")

        log("selectOffset:$selectOffset")
        log("slideFriction:$slideFriction")

        // Text fitting depends on the new largeScaleWidth, so the cache is rebuilt and the offset
        // returns to 0.
        reset()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                singleTapped = false
                isDragging = false
                // Touching during an animation stops it at its current offset, so the next gesture
                // starts from there.
                if (!scroller.isFinished) scroller.forceFinished(true)
                downX = event.x
                downY = event.y
                setParentInterceptDisabled(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val xDiff = Math.abs(event.x - downX)
                    val yDiff = Math.abs(event.y - downY)
                    // The first move past touchSlop decides the gesture: a mainly horizontal move
                    // keeps the parent from intercepting, and a mainly vertical one hands the
                    // events back to it.
                    if (yDiff > touchSlop || xDiff > touchSlop) {
                        if (xDiff > yDiff) {
                            isDragging = true
                            setParentInterceptDisabled(true)
                        } else {
                            setParentInterceptDisabled(false)

                        }
                    }
                }
            }
            else -> {/* do nothing */
            }
        }

        velocityTracker.addMovement(event)
        // The detector must see ACTION_UP before the block below runs, because onSingleTapUp sets
        // singleTapped during that event.
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (singleTapped) {
                    postStateChanged(RecyclerView.SCROLL_STATE_SETTLING)
                    // A tap scrolls the tapped tick to the centre instead of flinging.
                    settleOffset(event.x.toInt())
                } else {
                    postStateChanged(RecyclerView.SCROLL_STATE_SETTLING)
                    // Velocity is in pixels per second, clamped to the platform's maximum fling
                    // speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity)
                    val xUnit = velocityTracker.xVelocity
                    fling(xUnit, event.x - downX)
                }
                setParentInterceptDisabled(false)
            }
            else -> {/* do nothing */
            }
        }
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            log("onScroll()")
            postStateChanged(RecyclerView.SCROLL_STATE_DRAGGING)
            // distanceX is the previous position minus the new one, so subtracting it makes the
            // ruler follow the finger, scaled by slideFriction.
            updateOffset(scrollOffset - (distanceX * slideFriction).toInt())
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            log("onSingleTapUp()")
            singleTapped = true
            // Only a tap that the detector recognises as such sets this flag; any drag leaves it
            // false for the release.
            return super.onSingleTapUp(e)
        }

    }

    private fun setParentInterceptDisabled(disallow: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallow)
    }

    private fun fling(xVelocity: Float, xDiff: Float) {
        val target = computeFlingTarget(scrollOffset, xVelocity.toInt(), xDiff)
        animateTo(target, xVelocity)
    }

    private fun settleOffset(x: Int) {
        // Both branches equal scrollOffset + centerX - x. With centerX 540 and a tap at 756 on a
        // 216-wide ruler at offset 0, the target is -216, which brings the item tapped at group 1
        // to the centre.
        val target = computeFlingTarget(if (x > centerX) scrollOffset - (x - centerX) else scrollOffset + (centerX - x), 0, 0f)
        // A fixed nominal velocity, so taps always get the same duration curve.
        animateTo(target, 3000f)
    }

    private fun animateTo(target: Int, xVelocity: Float) {
        val dx = target - scrollOffset
        val duration = computeScrollDuration(dx, xVelocity.toInt())
        // The Scroller's x runs from the current offset to the target; only the invalidate call
        // starts the computeScroll loop.
        scroller.startScroll(scrollOffset, 0, dx, 0, duration)
        invalidate()
    }

    fun scrollToIndex(index: Int, smooth: Boolean) {
        // Indices outside the data, and calls made before layout (loopWidth 0), are ignored.
        if (data.isEmpty() || index < 0 || index >= data.size) return
        val loopWidth = largeScaleWidth * data.size
        if (loopWidth == 0) return

        // Whole loops already scrolled (times, truncated toward zero) are kept, so the target lies
        // less than two loops away from the current offset.
        var target = if (scrollOffset > 0) {
            val times = scrollOffset / loopWidth
            // Item i is centred when the offset is -i*largeScaleWidth modulo loopWidth. For
            // example, with width 200, 5 items and offset 2300, times is 2, so index 3 targets
            // 2000 - 600 = 1400.
            times * loopWidth + (index * largeScaleWidth * -1)
        } else {
            val times = scrollOffset / loopWidth
            times * loopWidth + (index * largeScaleWidth * -1)
        }

        if (smooth) {
            postStateChanged(RecyclerView.SCROLL_STATE_SETTLING)
            animateTo(target, 3000f)
        } else {
            // Jumps at once; listeners still get onOffsetChanged, but no scroll state change is
            // posted.
            updateOffset(target)
        }
    }

    private fun updateOffset(offset: Int) {
        scrollOffset = offset
        // Each offset change redraws and is reported to listeners, whether it comes from a drag,
        // an animation frame or a data reset.
        invalidate()

        notifyListeners {
            it.onOffsetChanged(offset.toFloat())
        }
    }

    /** Moves the scale to [offset] pixels as a mirror of another scroll: listeners are not told. */
    fun setOffset(offset: Int) {
        scrollOffset = offset
        invalidate()
    }

    fun setupWithAdapter(adapter: ScaleRecyclerHelper) {
        adapter.bindScaleView(this)
    }

    fun setupWithViewPager2(viewPager2: ViewPager2) {
        // The cast throws if the pager's first child is not a RecyclerView.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        ScaleRecyclerHelper(recyclerView).bindScaleView(this)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // Without a context, every field keeps its initializer default.
        context ?: return

        val a = context.obtainStyledAttributes(attrs, R.styleable.ScaleTabView)
        radian = a.getDimension(R.styleable.ScaleTabView_st_radian, radian)
        scaleBottomMargin = a.getDimension(R.styleable.ScaleTabView_st_scaleBottomMargin, scaleBottomMargin)
        scaleLineTextMargin = a.getDimension(R.styleable.ScaleTabView_st_scaleLineTextMarge, scaleLineTextMargin)

        // The backing fields are written directly, so reading attributes does not trigger
        // invalidate from the public setters.
        largeScaleLineColorDelegate = a.getColor(R.styleable.ScaleTabView_st_largeScaleLineColor, largeScaleLineColorDelegate)
        largeScaleLineHeight = a.getDimension(R.styleable.ScaleTabView_st_largeScaleLineHeight, largeScaleLineHeight)
        largeScaleLineWidth = a.getDimension(R.styleable.ScaleTabView_st_largeScaleLineWidth, largeScaleLineWidth)

        smallScaleLineColorDelegate = a.getColor(R.styleable.ScaleTabView_st_smallScaleLineColor, smallScaleLineColorDelegate)
        smallScaleLineHeight = a.getDimension(R.styleable.ScaleTabView_st_smallScaleLineHeight, smallScaleLineHeight)
        smallScaleLineWidth = a.getDimension(R.styleable.ScaleTabView_st_smallScaleLineWidth, smallScaleLineWidth)

        showLargeScaleCount = a.getInteger(R.styleable.ScaleTabView_st_largeScaleCount, showLargeScaleCount)
        textSize = a.getDimension(R.styleable.ScaleTabView_st_textSize, textSize)
        textColorDelegate = a.getColor(R.styleable.ScaleTabView_st_textColor, textColorDelegate)

        selectedTextSize = a.getDimension(R.styleable.ScaleTabView_st_selectedTextSize, selectedTextSize)
        selectedTextColorDelegate = a.getColor(R.styleable.ScaleTabView_st_selectedTextColor, selectedTextColorDelegate)

        // The TypedArray is returned to the system once all attributes are read; it must not be
        // used after this.
        a.recycle()
    }

    companion object
}
