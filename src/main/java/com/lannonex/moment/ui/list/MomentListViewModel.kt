/*
 * Supplies pages of moments from the repository for the list's load helper. Each request passes
 * the last loaded moment's id as the cursor, together with the current `topicId` and `orderType`,
 * and returns the repository's flow unchanged.
 */
package com.lannonex.moment.ui.list

import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.legacy.PageResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
open class MomentListViewModel @Inject constructor(
    momentRepository: MomentRepository
) : BaseMomentViewModel(momentRepository) {

    /**
     * The fragment sets this from its arguments. It is passed to the repository as-is, including
     * when it is null.
     */
    var topicId: String? = null

    private suspend fun requestMoments(request: ListLoadHelper.LoadRequest<MomentBean>): Flow<PageResult<MomentBean>> {
        // On the first page there is no last item, so the repository receives a null id.
        val loadMoment = request.lastItem
        return momentRepository.getMomentList(
            loadMoment?.id,
            topicId,
            momentOrder = orderType
        )
    }

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentBean>): Flow<PageResult<MomentBean>> {
        return requestMoments(request)
    }
}
