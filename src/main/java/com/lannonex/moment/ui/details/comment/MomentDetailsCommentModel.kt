package com.lannonex.moment.ui.details.comment

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.ui.comment.CommentViewModel
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.moment.data.MomentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.legacy.PageResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
open class MomentDetailsCommentModel @Inject constructor(
    val repository: MomentRepository,
) : CommentViewModel() {


    var loadType: Int = 0

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<CommentBean>): Flow<PageResult<CommentBean>> =
        fetchComments(this, request)

    /**
     * 获取动态评论列表的实现
     *
     * @param request 请求参数，包含分页信息等
     * @return 返回一个Flow，包含评论列表的结果
     */
    private fun fetchComments(model: MomentDetailsCommentModel, request: ListLoadHelper.LoadRequest<CommentBean>): Flow<PagingListData<CommentBean>> {

        // This local page shadows the model's page property, so below, this.page means the
        // property, not the request's page.
        val page = request.page
        // the parent comment id is only sent with the first page
        val parentId = when {
            (page == 1) -> parentCommentId
            else -> null
        } ?: ""
        // A null target id is sent as an empty string, never as null, the same as parentId.
        val targetId = model.targetId ?: ""
        // This is null when no item is loaded yet, so the first request carries no cursor.
        val lastId = request.lastItem?.id
        // loadType picks the endpoint: 1 is hottest, 2 is the plain list, and any other value is
        // the recommended list. In branch 1 and the default branch, the request's page number goes
        // to pageNo, while the model's own page value (the sort the fragment sets) fills sortType.
        return when (model.loadType) {
            1 -> { //热门，page是页数
                repository.getMomentHottestCommentList(targetId, parentId, lastId, sortType = this.page, pageNo = page)
            }

            2 -> {
                repository.getMomentCommentList(targetId, parentId, lastId, sortType = this.page)
            }

            else -> {
                repository.getMomentRecommendCommentList(
                    targetId,
                    parentId,
                    lastId,
                    sortType = this.page,
                    pageNo = page
                )
            }
        }
    }

    override fun onCommentDelete(commentId: String) {
        launchFlow(parentInfoData) {
            repository.getParentInfo(commentId)
        }
    }

    override fun onCommentLiked(commentId: String, isLike: Boolean) {
        launchWithSuccessFailure(
            {
                likeCommentLiveData.onSuccess(LikeResult(commentId, isLike))
            },
            {
                // The failure carries the comment id and the requested like state, so observers
                // know which toggle failed.
                likeCommentLiveData.onFailure(DataPackException(LikeResult(commentId, isLike), it))
            },
            null
        ) {
            repository.likeComment(commentId, isLike)
        }
    }

    override fun onCommentReply(commentId: String, pCommentId: String?) {
        launchFlow(deleteCommentData) {
            // The repository's result is dropped, and only the ids are emitted. The parent id is
            // kept so a deleted reply can be found under its parent.
            repository.deleteComment(commentId).map {
                CommentDeletedResult(commentId, pCommentId)
            }
        }
    }
}
