/*
 * Supplies pages of like records to ListLoadHelper by forwarding each request to MomentRepository.
 * The fragment sets likeId, topLikeId and sortType before the first load, and later changes to
 * sortType take effect on the next refresh.
 */
package com.lannonex.moment.ui.details.like

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentLikeListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
open class MomentDetailsLikeModel @Inject constructor(
    private val momentRepository: MomentRepository,
) : ApiViewModel(),
    ListLoadHelper.DataSource2<MomentLikeListBean> {

    var likeId: String? = null
    var topLikeId: String? = null

    /**
     * 排序类型 1 正序 0 倒序
     */
    var sortType: Int? = 0

    /**
     * Null ids are sent as empty strings. The last loaded item's id acts as the page cursor: page
     * 1 sends lastItem?.id (null when no item has loaded yet), and page 2 sends the last row's id
     * with an empty top id.
     */
    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentLikeListBean>): Flow<PageResult<MomentLikeListBean>> {
        // the top like id is only sent with the first page
        return momentRepository.getMomentLikeList(likeId ?: "", if (request.page == 1) topLikeId ?: "" else "", request.lastItem?.id, sortType)
    }
}
