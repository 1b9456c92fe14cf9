package com.lannonex.adapter.refresh

/** Told when a list starts a refresh ([onRefresh]) or a load of more ([onLoadMore]). */
interface RefreshLoadMoreListener {
    fun onRefresh()

    fun onLoadMore()
}
