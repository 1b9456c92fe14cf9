/*
 * Supplies pages of topic members to a ListRefreshHelper. Each load fetches the page for the
 * current query and, before passing it on, sets every item's display type and, on refresh, inserts
 * a title row, so the adapter's layout follows from position and image count.
 */
package com.lannonex.moment.ui.topic.member

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.topic.TopicMemberBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class TopicMemberViewModel @Inject constructor(
    val momentRepository: MomentRepository,
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<TopicMemberBean> {

    /**
     * This value is read at each load, so a changed query applies from the next request.
     */
    var query = ""

    override fun load(request: ListRefreshHelper.Request2<TopicMemberBean>) {
        launchFlow(request.callBack) {
            momentRepository.getTopicMemberList(query, request.page).map { bean ->
                // 刷新时前 10 条按图片数量使用图片样式（1~3），其余为普通样式（0）
                bean.getList()?.forEachIndexed { index, topicMemberBean ->
                    if (request.isRefresh && index < 10) {
                        // A null image list has no size and falls to else, which makes it type 3,
                        // as three or more images do.
                        topicMemberBean.itemType = when (topicMemberBean.momentImageUrls?.size) {
                            0, 1 -> 1
                            2 -> 2
                            else -> 3
                        }
                    } else {
                        topicMemberBean.itemType = 0
                    }
                }
                if (request.isRefresh) {
                    bean.getList()?.let {
                        // For example, a refresh of 15 items keeps indices 0–9 as image rows, puts
                        // the title at 10 and shifts the rest to 11–15 as type 0; exactly 10 items
                        // get no title, and later pages never do.
                        if (it.size > 10) {
                            // 在第 10 条处插入标题项（-1）
                            it.add(10, TopicMemberBean().apply { itemType = -1 })
                        }
                    }
                }
                bean
            }
        }
    }
}
