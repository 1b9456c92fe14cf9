/*
 * Splits personal feeds out of list against the filtered single-room data, then applies each
 * result on the main thread, in order and one switch per item, before finishing the feed list.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.core.model.finish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拆分 singleRoom 数据
 * 1 数据处理
 * 2 在主线程更新数据
 */
internal suspend inline fun HomeIndexViewModel.singleRoomSplitFun(
    singleData: List<FeedData>,
    list: List<FeedData>
) {
    val par = splitPersonalFeeds(list, singleData.singleRoomFilter())

    // 逐条在主线程更新
    par.forEach {
        withContext(Dispatchers.Main){
            singleRoomFeedUpdate(it)
        }
    }

    // An empty single-room batch finishes nothing on the feed list.
    if (singleData.isNotEmpty()) {
        withContext(Dispatchers.Main){
            mutableFeedList.finish(isLoadMore = true, data = singleData)
        }
    }
}
