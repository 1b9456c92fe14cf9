/*
 * Connects a ListLoadHelper to an item adapter. The helper receives the adapter, and the adapter's
 * load-more module receives the helper's load-more view. Pull-to-refresh, load-more and the
 * optional status retry are routed back to reload(), loadMore() and loadList(true).
 */
package com.lannonex.base.support.helper.refresh.list

import app.recycler.ItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.garrilix.status.Status
import com.garrilix.status.StatusController

/**
 * 为列表加载帮助类绑定适配器
 *
 * @receiver 支持的适配器，必须实现[LoadMoreModule]
 * @param helper 列表加载帮助类
 * @param enableStateRetryClick 是否允许状态点击事件直接重试
 */
fun <I> ItemAdapter<I>.bindListLoadHelper(
    helper: ListLoadHelper<I>,
    enableStateRetryClick: Boolean = true
): ListLoadHelper<I> {
    // The load-more module is read below through a cast to BaseQuickAdapter. An adapter without
    // LoadMoreModule therefore fails here with IllegalArgumentException before the helper is
    // changed.
    if (this !is LoadMoreModule) {
        throw IllegalArgumentException("ItemAdapter must implement LoadMoreModule, please check.")
    }
    helper.adapter = this
    val loadMoreModule = (asRecyclerAdapter() as BaseQuickAdapter<*, *>).loadMoreModule
    loadMoreModule.loadMoreView = helper.createLoadMoreView()
    // refreshLayout and stateView are nullable, so a helper without them gets no refresh or retry
    // listener.
    helper.refreshLayout?.setOnRefreshListener { helper.reload() }
    loadMoreModule.setOnLoadMoreListener { helper.loadMore() }
    if (enableStateRetryClick) {
        helper.stateView?.setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusController, status: Status) {
                // Shows loading at once so the old status is not left on screen while loadList(true)
                // runs.
                statusView.showStatus(Status.StatusLoading)
                helper.loadList(true)
            }
        })
    }
    // init() runs only after the adapter and listeners are attached. The same helper is returned
    // so the call can be chained.
    helper.init()
    return helper
}
