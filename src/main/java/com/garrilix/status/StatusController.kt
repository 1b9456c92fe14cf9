package com.garrilix.status

import android.view.View
import androidx.annotation.IdRes

/**
 * 状态视图的控制接口：切换加载中、空数据、错误与内容状态，并通知重试点击和状态变化
 */
interface StatusController {

    /** The status last shown (or set). */
    val status: Status

    /** Records the status without switching any view or telling the listeners. */
    fun setStatus(status: Status)

    /** Shows the view of this status over the content (StatusContent and Default show none). */
    fun showStatus(status: Status)

    fun showContent() = showStatus(Status.StatusContent)

    fun showLoading() = showStatus(Status.StatusLoading)

    fun showEmpty() = showStatus(Status.StatusEmpty)

    fun showError() = showStatus(Status.StatusError)

    /** Shows the error view again, with its retry action. */
    fun showRetry() = showStatus(Status.StatusError)

    /** Takes every status view away, leaving the content. */
    fun hideAll() = showStatus(Status.StatusContent)

    /** A view of the given status's layout (inflated on first use), or null. */
    fun <T : View> findView(status: Status, @IdRes viewId: Int): T?

    /** The view shown for [status], made on first use; null when none is set for it. */
    fun getStatusView(status: Status): View?

    fun setOnRetryClickListener(listener: OnRetryClickListener?)

    fun setOnStatusChangeListener(listener: OnStatusChangeListener?)

    /** Told when a tap on the empty or error view asks to load again. */
    fun interface OnRetryClickListener {
        fun onRetryClick(statusView: StatusController, status: Status)
    }

    /** A retry listener written as onClick. */
    abstract class BaseOnRetryClickListener : OnRetryClickListener {
        abstract fun onClick(statusView: StatusController, status: Status)

        override fun onRetryClick(statusView: StatusController, status: Status) {
            onClick(statusView, status)
        }
    }

    /** Told of each change of the shown status, with the one before. */
    fun interface OnStatusChangeListener {
        fun onStatusChange(newStatus: Status, previousStatus: Status)
    }

    /** Told of each change of the shown status, with the view it happened on. */
    fun interface OnStatusChangedListener {
        fun onStatusChanged(statusView: StatusController, status: Status)
    }
}
