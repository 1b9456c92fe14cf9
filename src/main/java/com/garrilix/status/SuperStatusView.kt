/*
 * Keeps at most one overlay view per status, inflated on first request by statusView from the
 * layouts map and added above the content as a full-size child. showStatus makes the chosen
 * overlay visible and hides every other one that has been inflated. It updates currentStatus, and
 * it tells both listeners only when the status actually changed. setStatusLayout drops a cached
 * overlay, so the next request inflates the new layout.
 */
package com.garrilix.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.lannonex.base.R

/**
 * 状态视图：其子视图为内容，加载中、空数据、错误状态的布局在需要时加载并盖在内容之上
 */
open class SuperStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StatusController {

    /**
     * Starting layouts, replaced per status by setStatusLayout; a status missing from this map
     * gets no view.
     */
    private val layouts = mutableMapOf(
        Status.StatusLoading to R.layout.base_status_loading_center,
        Status.StatusEmpty to R.layout.base_status_empty_light,
        Status.StatusError to R.layout.base_status_error_light,
    )

    /** The inflated status views, by status. */
    private val statusViews = mutableMapOf<Status, View>()

    private var retryListener: StatusController.OnRetryClickListener? = null
    private var changeListener: StatusController.OnStatusChangeListener? = null

    /** Told of each change besides the OnStatusChangeListener (the attacher's listener). */
    var statusChangedListener: StatusController.OnStatusChangedListener? = null

    /**
     * Starts at Default, so the first showStatus with any other status fires both listeners.
     */
    private var currentStatus: Status = Status.Default

    override val status: Status
        get() = currentStatus

    /** The layout shown for this status (loading, empty or error); 0 shows none. */
    fun setStatusLayout(status: Status, @LayoutRes layoutRes: Int) {
        layouts[status] = layoutRes
        // Removing the cached view makes the next statusView call inflate the new layout; if that
        // view was showing, it disappears until showStatus runs again.
        statusViews.remove(status)?.let { removeView(it) }
    }

    override fun setStatus(status: Status) {
        currentStatus = status
    }

    override fun showStatus(status: Status) {
        // Content and Default leave shown null, so every inflated status view is hidden.
        val shown = if (status == Status.StatusContent || status == Status.Default) null else statusView(status)
        for (view in statusViews.values) {
            view.visibility = if (view === shown) View.VISIBLE else View.GONE
        }
        shown?.bringToFront()
        val previous = currentStatus
        currentStatus = status
        // Showing the same status twice only refreshes visibility: Loading followed by Loading
        // tells the listeners once.
        if (previous != status) {
            changeListener?.onStatusChange(status, previous)
            statusChangedListener?.onStatusChanged(this, status)
        }
    }

    override fun <T : View> findView(status: Status, viewId: Int): T? = statusView(status)?.findViewById(viewId)

    override fun setOnRetryClickListener(listener: StatusController.OnRetryClickListener?) {
        retryListener = listener
    }

    override fun setOnStatusChangeListener(listener: StatusController.OnStatusChangeListener?) {
        changeListener = listener
    }

    override fun getStatusView(status: Status): View? = statusView(status)

    private fun statusView(status: Status): View? {
        statusViews[status]?.let { return it }
        val layoutRes = layouts[status] ?: 0
        if (layoutRes == 0) return null
        val view = LayoutInflater.from(context).inflate(layoutRes, this, false)
        view.visibility = View.GONE
        if (status == Status.StatusEmpty || status == Status.StatusError) {
            // The tap reports currentStatus at click time, not the status this view was inflated
            // for.
            view.setOnClickListener { retryListener?.onRetryClick(this, currentStatus) }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        statusViews[status] = view
        return view
    }
}
