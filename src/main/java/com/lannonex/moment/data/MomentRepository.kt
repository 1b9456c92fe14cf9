/*
 * Wraps the moment, comment, topic and vote calls of MomentApi as Flows, each built by passing the
 * endpoint call to flowApi. Most comment and moment pages then pass through the requestRemarkName
 * overloads. These overloads fetch each shown user's remark from UserRelationRepository and write
 * it as that user's alias, changing the beans in place before they are emitted. Delete, follow,
 * like and release results go through their own wrapper flows rather than being returned directly.
 * Hilt supplies the repository by injection, and code outside injection gets it through
 * getInstance and MomentRepositoryEntryPoint.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.data.request.CommentLikeRequest
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.MomentLikeListBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.request.MomentBlockRequest
import com.lannonex.moment.data.model.request.MomentDeleteRequest
import com.lannonex.moment.data.model.request.MomentLikeRequest
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import com.lannonex.moment.data.model.request.MomentReleaseRequest
import com.lannonex.moment.data.model.request.MomentStatusRequest
import com.lannonex.moment.data.model.request.MomentVoteRequest
import com.lannonex.moment.data.model.request.TopicBindingRoomRequest
import com.lannonex.moment.data.model.request.TopicFollowRequest
import com.lannonex.moment.data.model.topic.TopicMemberBean
import com.lannonex.utils.AppUtils
import app.facade.UserRepository2
import app.legacy.PageResult
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * relationRepository is public, unlike the other two dependencies, so callers can use the same
 * remark source outside this class.
 */
class MomentRepository @Inject constructor(
    private val momentApi: MomentApi,
    val relationRepository: UserRelationRepository,
    private val userApiProvider: UserRepository2
) : ApiRepository() {

    companion object {
        /**
         * Resolves the repository from the application-level SingletonComponent through the entry
         * point below. Nothing on the class marks it as scoped, so callers should not rely on
         * getting the same instance on each call.
         */
        fun getInstance(): MomentRepository = EntryPointAccessors.fromApplication(
            AppUtils.getApp(),
            MomentRepositoryEntryPoint::class.java
        ).getRepository()
    }

    /**
     * 删除贴文
     */
    fun deleteMoment(momentId: String): Flow<Any> {
        // A delete that succeeds tells the lists (MomentDeleteEvent) before its result goes on.
        return DeleteMomentFlow(flowApi { momentApi.deleteMoment(MomentDeleteRequest(momentId)) }
            .map { it }, momentId)
    }

    /**
     * 获取贴文留言列表
     */
    fun getMomentCommentList(
        momentId: String,
        topId: String,
        lastId: String?,
        sortType: Int?
    ): Flow<PagingListData<CommentBean>> {
        // Page size is fixed at 20, and lastId is passed on as given, even when null. Remarks are
        // filled on every comment in the page, including nested replies, and the same page object
        // is emitted. A page whose list is null is emitted untouched.
        return flowApi { momentApi.getMomentCommentList(momentId, topId, lastId, 20, sortType) }
            .map { page ->
                page.getList()?.forEach { requestRemarkName(it) }
                page
            }
    }

    // 最新评论列表
    fun getMomentUpToDateCommentDetailList(
        momentId: String,
        topId: String,
        lastId: String?
    ): Flow<PagingListData<CommentBean>> {
        // Unlike getMomentCommentList, a null lastId is sent here as an empty string.
        return flowApi { momentApi.getMomentUpToDateCommentDetailList(momentId, topId, lastId ?: "", 20) }
            .map { page ->
                page.getList()?.forEach { requestRemarkName(it) }
                page
            }
    }


    /**
     * Uses the same checkMoment endpoint as checkMomentCommentStatus, but the request carries only
     * the moment id.
     */
    fun checkMomentStatus(momentId: String): Flow<Any> {
        return flowApi { momentApi.checkMoment(MomentStatusRequest(momentId)) }
    }

    /**
     * Adds commentId to the status request so the check covers that comment within the moment.
     */
    fun checkMomentCommentStatus(momentId: String, commentId: String): Flow<Any> {
        return flowApi { momentApi.checkMoment(MomentStatusRequest(momentId, commentId)) }
    }

    fun deleteLikeRelation(momentId: String): Flow<Any> {
        return flowApi { momentApi.deleteUserLikeRelation(momentId) }
    }

    fun deleteCommentRelation(momentId: String): Flow<Any> {
        return flowApi { momentApi.deleteUserCommentRelation(momentId) }
    }

    /**
     * The returned comment and all of its nested replies get aliases filled before emission.
     */
    fun getParentInfo(commentId: String): Flow<CommentBean> {
        return flowApi { momentApi.getParentInfo(commentId) }
            .map { requestRemarkName(it) }
    }

    fun deleteComment(id: String): Flow<Any> {
        return flowApi { momentApi.deleteComment(MomentDeleteRequest(id)) }
    }


    /**
     * eventTag is passed to FollowTopicFlow unchanged and is not sent to the server.
     */
    fun followTopic(topicId: String, follow: Boolean, eventTag: Any? = null): Flow<Any> {
        return FollowTopicFlow(flowApi { momentApi.followTopic(TopicFollowRequest(topicId, follow)) }
            .map { it }, topicId, follow, eventTag)
    }

    fun getPublisherRecommend(): Flow<MomentTopic> {
        return flowApi { momentApi.getPublisherRecommendTopic() }
    }

    fun getTopicCollectList(name: String?, pageNo: Int, pageSize: Int): Flow<PagingListData<MomentTopic>> {
        return flowApi { momentApi.getTopicCollectList(name, pageNo, pageSize) }
    }

    fun getMomentTopicList(name: String?, pageNo: Int, pageSize: Int): Flow<PagingListData<MomentTopic>> {
        return flowApi { momentApi.momentTopicList(name, pageNo, pageSize) }
    }

    fun getMomentTopicModule(name: String?, pageNo: Int, pageSize: Int): Flow<PagingListData<MomentTopic>> {
        return flowApi { momentApi.momentHotTopicList(name, pageNo, pageSize) }
    }

    fun topicBindingRoom(topicId: String, roomId: String): Flow<Any> {
        return flowApi { momentApi.bindLiveRoomTopic(TopicBindingRoomRequest(topicId, roomId)) }
    }

    fun blockMoment(momentId: String, isBlock: Boolean = true): Flow<Any> {
        return flowApi { momentApi.blockMoment(MomentBlockRequest(momentId, isBlock)) }
    }

    fun reportMoment(momentId: String, isBlock: Boolean = true): Flow<Any> {
        return flowApi { momentApi.reportMoment(MomentBlockRequest(momentId, isBlock)) }
    }

    /**
     * Does not go through flowApi. It returns whatever Flow observeNickname gives for this user
     * and name.
     */
    fun setUserAlias(userId: String, targetName: String?): Flow<Any> {
        return userApiProvider.observeNickname(userId, targetName)
    }

    // 贴文详情
    fun getMomentDetailData(momentId: String): Flow<MomentBean> {
        return flowApi { momentApi.getMomentDetailData(momentId) }
            .map { requestRemarkName(it) }
    }

    // 贴文点赞列表
    fun getMomentLikeList(momentId: String, topId: String?, lastId: String?, sortType: Int?): Flow<PagingListData<MomentLikeListBean>> {
        // Like-list entries are not passed through requestRemarkName, so no aliases are filled on
        // them.
        return flowApi { momentApi.getMomentLikeList(momentId, topId, lastId, 20, sortType) }
            .map { it }
    }

    /**
     * The endpoint takes isDeepChain before topicId, the reverse of this method's parameter order.
     */
    fun topicDetail(topicId: String, isDeepChain: Boolean): Flow<MomentTopic> {
        return flowApi { momentApi.topicDetail(isDeepChain, topicId) }
    }

    /**
     * Pages by number with a fixed size of 20. topicIc may be null and is forwarded as is.
     */
    fun getTopicMemberList(topicIc: String?, page: Int): Flow<PagingListData<TopicMemberBean>> {
        return flowApi { momentApi.getTopicMemberList(topicIc, page, 20) }
            .map { it }
    }

    /**
     * Sends both a cursor and a page number. A null lastId becomes an empty string, while a null
     * pageNo stays null.
     */
    fun getMomentHottestCommentDetailList(momentId: String, topId: String, lastId: String?, pageNo: Int?): Flow<PagingListData<CommentBean>> {
        return flowApi { momentApi.getMomentHottestCommentDetailList(momentId, topId, lastId ?: "", 20, pageNo) }
            .map { page ->
                page.getList()?.forEach { requestRemarkName(it) }
                page
            }
    }

    // 展开全部最热评论 和 最热评论的回复列表
    fun getMomentHottestCommentList(
        momentId: String,
        topId: String,
        lastId: String?,
        sortType: Int?,
        pageNo: Int?
    ): Flow<PagingListData<CommentBean>> {
        // Here lastId stays nullable, unlike the hottest detail list above, which replaces null
        // with an empty string.
        return flowApi { momentApi.getMomentHottestCommentList(momentId, topId, lastId, 20, sortType, pageNo) }
            .map { page ->
                page.getList()?.forEach { requestRemarkName(it) }
                page
            }
    }

    // 关注动态列表
    fun getFollowMomentList(lastId: String?): Flow<PageResult<MomentBean>> {
        return flowApi {
            // A missing lastId becomes an empty string. The page is a PageResult already; aliases
            // are filled on it.
            momentApi.getFollowMomentList(lastId ?: "", 20)
        }.map { it }
            .map { requestRemarkName(it) }
    }

    // 关注动态 对某个用户动态列表
    fun getMomentListByUser(login: String, lastId: String?): Flow<PageResult<MomentBean>> {
        // The same empty-string and size-20 rules as the follow list apply, restricted to the
        // given login.
        return flowApi { momentApi.getMomentListByUser(login, lastId ?: "", 20) }
            .map { requestRemarkName(it) }
    }

    // 推荐动态
    fun getMomentList(
        lastId: String?,
        topicId: String? = null,
        pageNo: Int? = null,
        momentOrder: String? = null
    ): Flow<PageResult<MomentBean>> {
        // A null lastId becomes an empty string. topicId, pageNo and momentOrder default to null
        // and are forwarded unchanged.
        return flowApi {
            momentApi.getMomentList(lastId ?: "", 20, topicId, pageNo, momentOrder)
        }.map { it }
            .map { requestRemarkName(it) }
    }

    // 我的赞过的动态
    fun getMomentMyLikeList(pageNo: Int?): Flow<PageResult<MomentBean>> {
        // Pages by number only, with no cursor, at 20 items per page.
        return flowApi { momentApi.momentMyLikeList(pageNo, 20) }
            .map { requestRemarkName(it) }
    }

    // 我的评论过的动态
    fun getMomentMyCommentList(pageNo: Int?): Flow<PageResult<MomentBean>> {
        // Same paging as the liked list. Aliases are filled on each moment by its publisher login.
        return flowApi { momentApi.momentMyCommentList(pageNo, 20) }
            .map { requestRemarkName(it) }
    }

    // 推荐动态展开全部最热评论 和 最热评论的回复列表
    fun getMomentRecommendCommentList(
        momentId: String,
        topId: String,
        lastId: String?,
        sortType: Int?,
        pageNo: Int?
    ): Flow<PagingListData<CommentBean>> {
        // lastId is forwarded as given, including null, and sortType and pageNo are forwarded
        // alongside it.
        return flowApi {
            momentApi.getMomentRecommendCommentList(momentId, topId, lastId, 20, sortType, pageNo)
        }.map { page ->
            page.getList()?.forEach { requestRemarkName(it) }
            page
        }
    }

    // 推荐动态最热评论
    fun getMomentRecommendCommentDetailList(
        momentId: String,
        topId: String,
        lastId: String?,
        pageNo: Int?
    ): Flow<PagingListData<CommentBean>> {
        // A null lastId is sent as an empty string, matching the hottest detail variant.
        return flowApi { momentApi.getMomentRecommendCommentDetailList(momentId, topId, lastId ?: "", 20, pageNo) }
            .map { page ->
                page.getList()?.forEach { requestRemarkName(it) }
                page
            }
    }

    // 点赞与取消点赞
    fun likeMoment(momentId: String, isLiked: Boolean): Flow<Long> {
        // Emits the Long returned by the like endpoint for both liking and unliking; the lists
        // hear each result (MomentLikeEvent) before it goes on.
        return LikeMomentFlow(flowApi { momentApi.likeMoment(MomentLikeRequest(momentId, isLiked)) }
            .map { it }, momentId, isLiked)
    }

    // 点赞与取消点赞
    fun likeComment(id: String, isLiked: Boolean): Flow<Any> {
        // Unlike likeMoment, the result is not wrapped, so no list-side like event follows a
        // comment like.
        return flowApi { momentApi.likeComment(CommentLikeRequest(id, isLiked)) }
    }

    // 发布留言
    fun postComment(postCommentRequest: MomentPostCommentRequest): Flow<CommentBean> {
        // The posted comment is returned as the server sent it, without alias filling.
        return flowApi { momentApi.postComment(postCommentRequest) }
    }

    // 发布贴文
    fun releaseMoment(request: MomentReleaseRequest): Flow<MomentBean> {
        // A release that succeeds tells the lists (MomentReleaseEvent) before its result goes on.
        return ReleaseMomentFlow(flowApi { momentApi.publishMoment(request) }
            .map { it })
    }

    // 参与投票
    fun momentVote(momentId: String, optionId: String, login: String): Flow<MomentVote> {
        // The voter's login goes into the request body with the chosen option.
        return flowApi { momentApi.voteMoment(MomentVoteRequest(momentId, optionId, login)) }
    }

    // 填充评论、回复对象及子评论的用户备注名
    suspend fun requestRemarkName(comment: CommentBean): CommentBean {
        // Each lookup is a separate suspending call, run one after another. A comment with two
        // replies that each have a comment user and a reply user costs 2 + 2×2 = 6 lookups.
        // Existing alias values are overwritten by whatever getUserRemark returns.
        comment.commentUserSimpleInfo?.let {
            it.alias = relationRepository.getUserRemark(it.userId)
        }
        comment.replyUserSimpleInfo?.let {
            it.alias = relationRepository.getUserRemark(it.userId)
        }
        // Recurses into replies, so nesting of any depth is covered, one call frame per level.
        comment.subsetCommentList?.forEach {
            requestRemarkName(it)
        }
        // Returns the same instance it changed, so Flow.map can emit it directly.
        return comment
    }

    /**
     * Walks listNoNull and fills each moment in turn, then returns the same page object.
     */
    suspend fun requestRemarkName(list: PageResult<MomentBean>): PageResult<MomentBean> {
        list.listNoNull.forEach {
            requestRemarkName(it)
        }
        return list
    }

    // 按发布者 login 填充用户备注名
    suspend fun requestRemarkName(moment: MomentBean): MomentBean {
        // A moment with a null login is left as is.
        moment.login?.let {
            val alias = relationRepository.getUserRemark(it)
            // The remark is fetched even when userSimpleInfo is null; in that case it is dropped.
            moment.userSimpleInfo?.alias = alias
        }
        return moment
    }

    /**
     * Gives getInstance access to the repository binding in the singleton graph without
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MomentRepositoryEntryPoint {
        fun getRepository(): MomentRepository
    }

}
