/*
 * Supplies pages of users who chose one vote option to the list refresh helper. The option id and
 * sort flag are state set by the fragment before the first load. Each load reads them and requests
 * the given page from the repository through launchFlow, which reports to the request's callback.
 */
package com.lannonex.live.ui.vote.result.list

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoteOptionResultViewModel @Inject constructor(
    val liveRepository: LiveRepository,
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<UserBean> {

    /**
     * Empty until setOptionId runs; a load before then queries with an empty id.
     */
    private var optionId: String = ""

    var newestFirst: Boolean = true

    fun setOptionId(optionId: String, newestFirst: Boolean) {
        this.optionId = optionId
        this.newestFirst = newestFirst
    }

    override fun load(request: ListRefreshHelper.Request2<UserBean>) {
        launchFlow(request.callBack) {
            liveRepository.getVoteOptionUserList(
                optionId,
                newestFirst,
                request.page,
            )
        }
    }
}
