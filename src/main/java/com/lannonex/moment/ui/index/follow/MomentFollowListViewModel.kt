/*
 * Supplies follow-feed pages to the shared moment list view model by querying the repository's
 * follow list.
 */
package com.lannonex.moment.ui.index.follow

import app.legacy.PageResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.list.MomentListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class MomentFollowListViewModel @Inject constructor(
    momentRepository: MomentRepository,
) : MomentListViewModel(momentRepository) {

    /**
     * Pages by cursor: the id of the last loaded item, or null when the request carries no last
     * item.
     */
    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentBean>): Flow<PageResult<MomentBean>> {
        return momentRepository.getFollowMomentList(request.lastItem?.id)
    }
}
