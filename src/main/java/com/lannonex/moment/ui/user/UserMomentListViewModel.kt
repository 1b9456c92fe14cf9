/*
 * Backs a list of one user's moments in one of three modes chosen by type, which starts as
 * RELEASE. fetchPage sends each page request to a different repository query for each mode. The
 * two delete methods remove a comment or like relation for a moment, then report success with that
 * moment's id, or report the failure, through their own LiveData. getEmptyTips picks the
 * empty-list text for the current mode.
 */
package com.lannonex.moment.ui.user

import app.legacy.PageResult
import com.lannonex.utils.ktx.getString2
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.user.UserMomentType
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.R
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class UserMomentListViewModel @Inject constructor(
    momentRepository: MomentRepository,
) : BaseMomentViewModel(momentRepository) {

    /**
     * Only the RELEASE and fallback queries send this keyword; the comment and like queries ignore
     * it.
     */
    var keyword = ""

    /**
     * A null type makes fetchPage run the same query as RELEASE, and makes getEmptyTips show the
     * posting tip, but isRelease returns false.
     */
    var type: UserMomentType? = null

    val deleteCommentLiveData by lazy { LoadingLiveData<String>() }

    val deleteLikeLiveData by lazy { LoadingLiveData<String>() }

    init {
        type = UserMomentType.RELEASE
    }

    fun deleteCommentRelation(momentId: String) {
        launchWithSuccessFailure(
            { deleteCommentLiveData.onSuccess(momentId) },
            { deleteCommentLiveData.onFailure(it) },
        ) {
            momentRepository.deleteCommentRelation(momentId = momentId)
        }
    }

    fun deleteLikeRelation(momentId: String) {
        launchWithSuccessFailure(
            { deleteLikeLiveData.onSuccess(momentId) },
            { deleteLikeLiveData.onFailure(it) },
        ) {
            momentRepository.deleteLikeRelation(momentId = momentId)
        }
    }

    fun isRelease(): Boolean {
        return type == UserMomentType.RELEASE
    }

    /**
     * RELEASE and null both fall to the else branch.
     */
    fun getEmptyTips(): String {
        return when (type) {
            UserMomentType.COMMENT -> getString2(R.string.moment_user_comment_empty)
            UserMomentType.LIKE -> getString2(R.string.moment_user_like_empty)
            else -> getString2(R.string.moment_post_one_tips)
        }
    }

    /**
     * The user query pages by the id of the last loaded item, which is null on the first load; the
     * comment and like queries page by request.page.
     */
    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentBean>): Flow<PageResult<MomentBean>> {
        return when (type) {
            // Released moments are shown with their block flag cleared
            UserMomentType.RELEASE -> momentRepository.getMomentListByUser(keyword, request.lastItem?.id).map {
                // If getList returns null, the page passes through unchanged.
                it.getList()?.forEach { item ->
                    item.block = false
                }
                it
            }
            UserMomentType.COMMENT -> momentRepository.getMomentMyCommentList(request.page)
            UserMomentType.LIKE -> momentRepository.getMomentMyLikeList(request.page)
            else -> momentRepository.getMomentListByUser(keyword, request.lastItem?.id)
        }

    }
}
