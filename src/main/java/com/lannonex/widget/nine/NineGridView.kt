/*
 * A RecyclerView that lays its adapter's items on one GridLayoutManager whose column count follows
 * the item count, and spaces the cells with an item decoration. setAdapter takes the gap from a
 * NineGridAdapter and registers an observer, so each reset, insertion or removal runs
 * updateSpanCount. When the span changes, the decorations are invalidated so the offsets follow.
 * SizeInfo works out the pixel size and scale type for a single image. SharedViewPool keeps one
 * RecycledViewPool for callers to share.
 */
package com.lannonex.widget.nine

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.widget.R

/**
 * 九宫格图片列表：一张图按其比例显示，四张图排成两列，其余每行三列；格间距由
 * nine_grid_spacing 属性或 [NineGridAdapter] 的 spacing 给出
 */
class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read from the attribute in init (0 when it is absent), then replaced by a NineGridAdapter's
     * spacing; an adapter of another type leaves the last value in place.
     */
    private var spacing: Int
    /**
     * The span starts at three; updateSpanCount changes it on this same instance, which is the one
     * the decoration reads.
     */
    private val gridLayoutManager = GridLayoutManager(context, 3)

    /**
     * Item moves and in-place changes keep the count, so they are not overridden here.
     */
    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateSpanCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateSpanCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateSpanCount()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridView)
        spacing = typedArray.getDimensionPixelSize(R.styleable.NineGridView_nine_grid_spacing, 0)
        typedArray.recycle()
        layoutManager = gridLayoutManager
        isNestedScrollingEnabled = false
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                // A view with no adapter position, for example one being removed, gets no offsets.
                if (position == NO_POSITION) return
                val span = gridLayoutManager.spanCount
                val column = position % span
                // Each cell gives away the same width, so every column keeps the same size.
                outRect.left = column * spacing / span
                // With spacing 30 and span 3, columns 0, 1 and 2 get left/right of 0/20, 10/10 and
                // 20/0, so each gives away 20.
                outRect.right = spacing - (column + 1) * spacing / span
                // Every row but the first gets the full gap above it.
                outRect.top = if (position >= span) spacing else 0
            }
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter is unregistered first, so its later changes no longer recompute this
        // grid's span.
        getAdapter()?.unregisterAdapterDataObserver(dataObserver)
        (adapter as? NineGridAdapter<*>)?.let { spacing = it.spacing }
        adapter?.registerAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        // This runs after super.setAdapter, so the item count is read from the new adapter.
        updateSpanCount()
    }

    /** Takes the adapter off, so the grid is empty until the next one is set. */
    fun reset() {
        // A null adapter counts as 0 items, which gives three columns.
        adapter = null
    }

    private fun updateSpanCount() {
        val count = adapter?.itemCount ?: 0
        // Counts map as 0→3, 1→1, 2→2, 3→3, 4→2, and 5 or more→3.
        val span = when (count) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        // The offsets depend on spanCount, so they are recomputed only when it changes.
        if (gridLayoutManager.spanCount != span) {
            gridLayoutManager.spanCount = span
            invalidateItemDecorations()
        }
    }

    /**
     * 单张图片的显示尺寸（px）与缩放方式：长边为 [MAX_SIDE_DP]，短边按比例但不小于
     * [MIN_SIDE_DP]；高超过宽 [LONG_RATIO] 倍的长图用 MATRIX 只显示顶部
     */
    class SizeInfo(val width: Int, val height: Int, val scaleType: ImageView.ScaleType) {
        companion object {
            const val MAX_SIDE_DP = 180
            const val MIN_SIDE_DP = 90
            const val LONG_RATIO = 3

            /** Without both sides known, a square of the largest size, cropped. */
            fun create(width: Int?, height: Int?): SizeInfo {
                // The density comes from the system resources, not from a view's context.
                val density = Resources.getSystem().displayMetrics.density
                val max = (MAX_SIDE_DP * density).toInt()
                val min = (MIN_SIDE_DP * density).toInt()
                if (width == null || height == null || width <= 0 || height <= 0) {
                    return SizeInfo(max, max, ImageView.ScaleType.CENTER_CROP)
                }
                // At density 2, max is 360 and min is 180. A 1000×400 image gets a height of
                // 360·400/1000 = 144, which is raised to 180. A 300×1000 image gets a width of
                // 108, raised to 180, and MATRIX because 1000 > 900. toLong keeps max·side from
                // overflowing Int.
                return if (width >= height) {
                    SizeInfo(max, (max.toLong() * height / width).toInt().coerceAtLeast(min), ImageView.ScaleType.CENTER_CROP)
                } else {
                    val scaleType = if (height > width * LONG_RATIO) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP
                    SizeInfo((max.toLong() * width / height).toInt().coerceAtLeast(min), max, scaleType)
                }
            }
        }
    }

    /** One view pool for every nine-grid list, so cells made in one row are reused in another. */
    object SharedViewPool {
        /**
         * Created on the first getInstance call.
         */
        private val pool by lazy { RecycledViewPool() }

        fun getInstance(): RecycledViewPool = pool
    }
}
