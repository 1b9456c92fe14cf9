package com.garrilix.status

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 为已在布局中的视图套上状态视图
 */
object StatusViewAttacher {

    /**
     * Puts a SuperStatusView in the target's place in its parent (same index and layout params)
     * with the target inside it as the content. A target without a parent gets none: null. The
     * network-error layout is shown for errors when no error layout is given.
     */
    fun attach(
        target: View,
        @LayoutRes loadingLayoutRes: Int,
        @LayoutRes emptyLayoutRes: Int,
        @LayoutRes errorLayoutRes: Int,
        @LayoutRes networkErrorLayoutRes: Int,
        statusChangedListener: StatusController.OnStatusChangedListener?
    ): SuperStatusView? {
        val parent = target.parent as? ViewGroup ?: return null
        val statusView = SuperStatusView(target.context)
        statusView.id = View.generateViewId()
        statusView.setStatusLayout(Status.StatusLoading, loadingLayoutRes)
        statusView.setStatusLayout(Status.StatusEmpty, emptyLayoutRes)
        statusView.setStatusLayout(Status.StatusError, if (errorLayoutRes != 0) errorLayoutRes else networkErrorLayoutRes)
        statusView.statusChangedListener = statusChangedListener
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        statusView.addView(target, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(statusView, index, params)
        return statusView
    }
}
