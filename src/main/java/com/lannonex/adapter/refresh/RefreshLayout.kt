package com.lannonex.adapter.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout as SmartRefresh
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** The app's SmartRefreshLayout, the container the list screens declare in their layouts. */
open class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), IRefreshLayout {

    /** Runs [onRefresh] on each pull to refresh and [onLoadMore] on each load of more. */
    fun setOnRefreshLoadMoreListener(onRefresh: () -> Unit, onLoadMore: () -> Unit) {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: SmartRefresh) = onRefresh()

            override fun onLoadMore(refreshLayout: SmartRefresh) = onLoadMore()
        })
    }

    /** Ends a running refresh and a running load of more. */
    fun finishRefreshAndLoadMore() {
        finishRefresh()
        finishLoadMore()
    }

    /** Turns loading more on or off, and marks whether the footer shows "no more data". */
    fun setHasNextPage(enableLoadMore: Boolean, noMoreData: Boolean) {
        setEnableLoadMore(enableLoadMore)
        setNoMoreData(noMoreData)
    }
}
