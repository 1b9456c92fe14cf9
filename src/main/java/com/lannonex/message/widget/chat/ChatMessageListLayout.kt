/*
 * Shows a chat message list as a vertical RecyclerView wrapped in a pull-to-refresh RefreshLayout.
 * Pulling down calls onLoadMoreListener with the oldest loaded message so the caller can fetch
 * earlier history. The caller then calls refresh() to end the refresh state. Every touch first
 * passes through a gesture detector that reports single taps to the OnListTouchListener, then goes
 * through normal dispatch. setAdapter must be called before any method that reads adapter, because
 * it is lateinit.
 */
package com.lannonex.message.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.core.component.ClearableComponent
import com.lannonex.widget.scrollToEnd
import logging.Loggable

class ChatMessageListLayout : FrameLayout, ClearableComponent, Loggable {

    private var onListTouchListener: OnListTouchListener? = null

    /**
     * Receives the first item of the adapter's data, or null when the list is empty.
     */
    var onLoadMoreListener: ((IMMessage?) -> Unit)? = null

    private lateinit var adapter: ChatMessageAdapter

    fun createClickGestureDetector(): GestureDetector {
        return GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            // Returns false and its result is ignored, so the tap is only reported and the
            // children still get the event.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onListTouchListener?.onSingleTap()
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
        })
    }

    private val clickGestureDetector by lazy { createClickGestureDetector() }

    val refreshLayout by lazy { RefreshLayout(context) }

    val recyclerView: RecyclerView by lazy { RecyclerView(context) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        // Creating the lazy views here means both exist and are attached before initViews and
        // initEvents configure them.
        addView(refreshLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initViews()
        initEvents()
    }

    fun initViews() {
        // Only the pull-down gesture at the top is used, and it stands for loading older messages.
        refreshLayout.setEnableLoadMore(false)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun initEvents() {
        refreshLayout.setOnRefreshListener({
            onLoadMoreListener?.invoke(getFirstMessage())
        })
    }

    fun refresh() {
        refreshLayout.finishRefresh()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector's return value is discarded, so every event still goes to super and the
        // list keeps scrolling and clicking as usual.
        clickGestureDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    fun isAtBottom(): Boolean {
        val lastVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        val itemCount = adapter.itemCount
        // A position of -1 means no item is visible, for example before layout, and it counts as
        // at the bottom. With 20 items, a last visible position of 19 gives true and 15 gives
        // false.
        return lastVisibleItem != null && (lastVisibleItem == itemCount - 1 || lastVisibleItem == -1)
    }

    fun setAdapter(adapter: ChatMessageAdapter) {
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    fun setOnListTouchListener(listener: OnListTouchListener) {
        onListTouchListener = listener
    }

    fun setMessages(list: List<IMMessage>, toLatestState: Boolean? = null) {
        // Both values are read before setData replaces the data, because afterwards they would
        // describe the new list.
        val wasEmpty = adapter.itemCount == 0
        val wasAtBottom = isAtBottom()
        adapter.setData(list.toMutableList())
        // Otherwise only scroll when the list was empty before
        val shouldScroll = if (toLatestState == true) {
            true
        } else if (toLatestState == false && wasAtBottom) {
            true
        } else {
            wasEmpty
        }
        if (shouldScroll) {
            scrollToBottom()
        }
    }

    fun getFirstMessage(): IMMessage? = adapter.data.firstOrNull()

    fun scrollRecyclerBy(distance: Int, duration: Int = 0) {
        // Scrolls vertically only. A positive distance moves the content toward the end of the
        // list.
        recyclerView.smoothScrollBy(0, distance, null, duration)
    }

    fun getItemCount() = adapter.itemCount

    fun scrollToBottom() {
        recyclerView.scrollToEnd(10L, 5)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the tap listener so that later gestures reach no one.
        onListTouchListener = null
    }

    interface OnListTouchListener {
        fun onSingleTap()
    }

}
