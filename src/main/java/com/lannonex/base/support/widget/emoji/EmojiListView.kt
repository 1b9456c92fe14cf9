/*
 * A RecyclerView that lays EmojiData out in a seven-column grid, set up after inflation, with
 * setData handing lists to its adapter. updateSpanCounts creates and registers a
 * SpanScrollListener on its first call and only updates that listener's counts afterwards. On each
 * scroll the listener shows every attached child again, then hides trailing positions in rows
 * around the last visible item, unless that item already sits in the final row.
 */
package com.lannonex.base.support.widget.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import app.recycler.ListenerBaseAdapter

open class EmojiListView : RecyclerView {

    var scrollListener: SpanScrollListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Only onFinishInflate calls this, so a view built in code has no adapter until it is called,
     * and setData does nothing until then.
     */
    open fun initGrid() {
        setHasFixedSize(true)
        layoutManager = GridLayoutManager(context, 7)
        adapter = EmojiAdapter()
    }

    fun getEmojiAdapter() = adapter as? EmojiAdapter

    fun updateSpanCounts(
        horizontalSpanCount: Int, verticalSpanCount: Int
    ) {
        // The first call registers the listener; later calls never add a second one.
        when (scrollListener) {
            null -> {
                SpanScrollListener(
                    horizontalSpanCount, verticalSpanCount
                ).let {
                    scrollListener = it
                    addOnScrollListener(it)
                }
            }
            else -> {
                when (scrollListener) {
                    null -> Unit
                    else -> scrollListener!!.setHorizontalSpanCount(horizontalSpanCount)
                }
                when (scrollListener) {
                    null -> Unit
                    else -> scrollListener!!.setVerticalSpanCount(verticalSpanCount)
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initGrid()
    }

    fun setData(list: List<EmojiData>) {
        getEmojiAdapter()?.setList(list)
    }


    open class EmojiAdapter : ListenerBaseAdapter<EmojiData, BaseViewHolder>(R.layout.base_item_expression) {

        override fun convert(holder: BaseViewHolder, item: EmojiData) {
            holder.setText(R.id.tv_emoji, item.unique)
        }
    }

    class SpanScrollListener(
        horizontalSpanCount: Int, verticalSpanCount: Int
    ) : RecyclerView.OnScrollListener() {

        private var horizontalSpanCount = horizontalSpanCount
        private var verticalSpanCount = verticalSpanCount

        fun getHorizontalSpanCount(): Int = horizontalSpanCount

        /**
         * Counts the positions after itemPosition in its row; with spanCount 7, position 10 gives
         * 11 % 7 = 4, so 3, and position 13 gives 0.
         */
        fun computePadding(
            itemPosition: Int, spanCount: Int
        ) = when (val step = (itemPosition + 1) % spanCount) {
            0 -> 0
            else -> spanCount - step
        }

        fun getVerticalSpanCount(): Int = verticalSpanCount

        fun setHorizontalSpanCount(count: Int) {
            horizontalSpanCount = count
        }

        fun setVerticalSpanCount(count: Int) {
            verticalSpanCount = count
        }

        // Shows all children, then hides up to horizontalSpanCount trailing items of the rows around the last visible item
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val spanCount = layoutManager.spanCount
                if (spanCount == 0 || horizontalSpanCount > spanCount) {
                    return
                }
                // Views are recycled, so items hidden by an earlier scroll must be shown again
                // first.
                for (i in 0 until layoutManager.childCount) {
                    layoutManager.getChildAt(i)?.visibility = View.VISIBLE
                }
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Compares rows by integer division: with 7 columns and 54 items, last visible 52
                // gives 53 / 7 = 7 = 54 / 7, so nothing is hidden.
                if ((lastVisibleItem + 1) / spanCount == (layoutManager.itemCount / spanCount)) {
                    return
                }
                // i = 0 uses the last visible item as it is; any other i moves i rows up, or one
                // row down for -1, and pads to that row's end. With 7 columns and last visible 30,
                // i = 1 gives 23 + 4 = 27.
                for (i in -1 until verticalSpanCount) {
                    val start = when (i) {
                        0 -> lastVisibleItem
                        else -> lastVisibleItem - spanCount * i + computePadding(
                            lastVisibleItem - spanCount * i, spanCount
                        )
                    }
                    // Hides horizontalSpanCount minus padding positions ending at start; with
                    // start 27 and horizontalSpanCount 2 that hides 26 and 27.
                    if (computePadding(start, spanCount) < horizontalSpanCount) {
                        for (j in horizontalSpanCount - 1 - computePadding(start, spanCount) downTo 0) {
                            layoutManager.findViewByPosition(start - j)?.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
