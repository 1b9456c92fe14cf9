package com.lannonex.adapter.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout as SmartRefresh

/**
 * A pull-to-refresh container as the list helpers drive it: SmartRefreshLayout's API, plus ending
 * a refresh or a load of more with the "no more data" state in one call.
 */
interface IRefreshLayout : SmartRefresh {

    /** Ends the refresh now, as [success], and marks whether more pages follow. */
    fun finishRefresh(success: Boolean, noMoreData: Boolean) {
        finishRefresh(0, success, noMoreData)
    }

    /** Ends the load of more now, as [success], and marks whether more pages follow. */
    fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        finishLoadMore(0, success, noMoreData)
    }

    companion object {
        /** Runs [onRefresh] on each pull to refresh. */
        fun IRefreshLayout.setRefreshListener(onRefresh: () -> Unit) {
            setOnRefreshListener { onRefresh() }
        }
    }
}
