/*
 * Attaches a status overlay to a view, with default loading, empty and error layouts, and adapts
 * its status listener and retry click to plain lambdas. The attacher may return null; then no
 * retry handler is set and the function returns null.
 */
package com.lannonex.base.support.utils

import android.view.View
import androidx.annotation.LayoutRes
import com.lannonex.base.R
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import com.garrilix.status.StatusViewAttacher
import com.garrilix.status.SuperStatusView

/**
 * 扩展为View添加标准样式的StatusView
 * @param loadingLayoutRes 加载中状态布局
 * @param emptyLayoutRes 空数据状态布局
 * @param errorLayoutRes 错误状态布局
 * @param networkErrorLayoutRes 网络错误状态布局
 * @param autoReset 状态改变后是否自动重置为默认状态
 * @param refresh 点击空数据/错误状态视图时的重试操作
 * @param onStatusChanged 状态变化时的回调
 * @return SuperStatusView实例
 */
fun View.attachStatusView(
    @LayoutRes loadingLayoutRes: Int = R.layout.base_status_loading_center,
    @LayoutRes emptyLayoutRes: Int = R.layout.base_status_empty_light,
    @LayoutRes errorLayoutRes: Int = R.layout.base_status_error_light,
    @LayoutRes networkErrorLayoutRes: Int = R.layout.base_status_error_light,
    autoReset: Boolean = true,
    refresh: (() -> Unit)? = null,
    onStatusChanged: ((Status) -> Unit)? = null
): SuperStatusView? {
    return StatusViewAttacher.attach(
        target = this,
        loadingLayoutRes = loadingLayoutRes,
        emptyLayoutRes = emptyLayoutRes,
        errorLayoutRes = errorLayoutRes,
        networkErrorLayoutRes = networkErrorLayoutRes,
        statusChangedListener = object : StatusController.OnStatusChangedListener {
            override fun onStatusChanged(statusView: StatusController, status: Status) {
                // With autoReset, each status change is followed by a switch back to Default, yet
                // the caller still receives the status that was reported.
                if (autoReset) {
                    statusView.setStatus(Status.Default)
                }
                onStatusChanged?.invoke(status)
            }
        }
    )?.also { statusView ->
        if (refresh != null) statusView.setOnRetryClickListener { _, _ -> refresh() }
    }
}
