/*
 * Declares the Retrofit service for the community feature. Each suspend function maps to one HTTP
 * call, so callers must invoke it from a coroutine, and Retrofit supplies the implementation.
 * Writes (post, like, follow, block, report, delete, publish, vote, bind) are POSTs whose request
 * object becomes the body, except the two relation removals, which are GETs keyed by momentId.
 * Reads return BaseResponse for one item or BasePagingListResponse for pages. Nullable query
 * arguments default to null, and Retrofit omits a null query parameter, so getMomentList(pageSize
 * = 20) sends only pageSize=20.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.data.request.CommentLikeRequest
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paging differs per endpoint. getFollowMomentList, getMomentListByUser, the latest-comment reads
 * and getMomentLikeList take the lastId cursor. The topic, member, my-like and my-comment lists
 * take pageNo. getMomentList and the hottest and recommend comment reads accept both. Comment
 * reads come in three families: latest (comment), hottest (likeComment) and recommend
 * (recommendComment). Each family has a list keyed by momentId plus a reply detail keyed by
 * commentId. reportMoment reuses the MomentBlockRequest body. topicDetail sends isDeepLink in the
 * isDeepChain header and its name argument as the id query. bindLiveRoomTopic alone targets
 * services/live.
 */
interface MomentApi {

    /**
     * 评论或回复评论
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/comment")
    suspend fun postComment(@Body request: MomentPostCommentRequest): BaseResponse<CommentBean>

    /**
     * 评论点赞
     */
    @JvmSuppressWildcards
    @POST("services/community/api/comment/like")
    suspend fun likeComment(@Body request: CommentLikeRequest): BaseResponse<Any>

    /**
     * 获取动态详情下的最新评论列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/comment/list")
    suspend fun getMomentCommentList(
        @Query("momentId") momentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortType") sortType: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 获取动态详情下的好评下的回复列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/recommendComment/detail")
    suspend fun getMomentRecommendCommentDetailList(
        @Query("commentId") commentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNo") pageNo: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     *  关注或取消话题
     */
    @JvmSuppressWildcards
    @POST("services/community/api/topicModule/collect")
    suspend fun followTopic(@Body request: TopicFollowRequest): BaseResponse<Any>

    /**
     * 社区动态审核结果通知接口
     */
    @POST("services/community/api/moment/check")
    suspend fun checkMoment(@Body request: MomentStatusRequest): BaseResponse<Any>

    /**
     * 去除动态点赞
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/deleteUserLikeRelation")
    suspend fun deleteUserLikeRelation(@Query("momentId") momentId: String): BaseResponse<Any>

    /**
     * 设置屏蔽或取消屏蔽
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/blocked")
    suspend fun blockMoment(@Body request: MomentBlockRequest): BaseResponse<Any>

    /**
     * 获取话题列表
     * @param name 话题名称
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/page")
    suspend fun momentTopicList(
        @Query("name") name: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentTopic>

    /**
     * 获取发布者推荐话题
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/publisherRecommend")
    suspend fun getPublisherRecommendTopic(): BaseResponse<MomentTopic>

    /**
     * 删除评论或回复评论
     */
    @JvmSuppressWildcards
    @POST("services/community/api/comment/delete")
    suspend fun deleteComment(@Body request: MomentDeleteRequest): BaseResponse<Any>

    /**
     * 最新评论的详情列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/comment/detail")
    suspend fun getMomentUpToDateCommentDetailList(
        @Query("commentId") commentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 删除动态
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/delete")
    suspend fun deleteMoment(@Body request: MomentDeleteRequest): BaseResponse<Any>

    /**
     * 发布动态
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/publish")
    suspend fun publishMoment(@Body request: MomentReleaseRequest): BaseResponse<MomentBean>

    /**
     * 关注动态列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/getFollowMomentList")
    suspend fun getFollowMomentList(
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentBean>

    /**
     * 用户评论过的动态列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/getMyCommentMomentList")
    suspend fun momentMyCommentList(
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentBean>

    /**
     * 话题绑定主播直播间
     */
    @JvmSuppressWildcards
    @POST("services/live/api/bindingLiveRoomTopic")
    suspend fun bindLiveRoomTopic(@Body request: TopicBindingRoomRequest): BaseResponse<Any>

    /**
     * 话题成员列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/getMembersPage")
    suspend fun getTopicMemberList(
        @Query("topicId") topicId: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<TopicMemberBean>

    /**
     * 获取回复的评论信息
     * @param commentId 评论ID
     */
    @JvmSuppressWildcards
    @GET("services/community/api/comment/getParentInfo")
    suspend fun getParentInfo(@Query("commentId") commentId: String? = null): BaseResponse<CommentBean>

    /**
     * 获取动态详情
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/detail")
    suspend fun getMomentDetailData(@Query("momentId") momentId: String? = null): BaseResponse<MomentBean>

    /**
     * 我的点赞动态列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/getMyLikeMomentList")
    suspend fun momentMyLikeList(
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentBean>

    /**
     * 获取收藏话题列表
     * @param name 话题名称
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/collectPage")
    suspend fun getTopicCollectList(
        @Query("name") name: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentTopic>

    /**
     * 点赞或取消点赞
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/like")
    suspend fun likeMoment(@Body request: MomentLikeRequest): BaseResponse<Long>

    /**
     * 去除动态评论
     */
    @GET("services/community/api/moment/deleteUserCommentRelation")
    suspend fun deleteUserCommentRelation(@Query("momentId") momentId: String): BaseResponse<Any>

    /**
     * 动态点赞列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/like/list")
    suspend fun getMomentLikeList(
        @Query("momentId") momentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortType") sortType: Int? = null
    ): BasePagingListResponse<MomentLikeListBean>

    /**
     * 获取热门话题列表
     * @param name 话题名称
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/hotPage")
    suspend fun momentHotTopicList(
        @Query("name") name: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentTopic>

    /**
     * 投票数据
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/vote")
    suspend fun voteMoment(@Body request: MomentVoteRequest): BaseResponse<MomentVote>

    /**
     * 用户的动态列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/getListByLogin")
    suspend fun getMomentListByUser(
        @Query("login") login: String,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<MomentBean>

    /**
     * 动态举报，参数格式与屏蔽动态一致
     */
    @JvmSuppressWildcards
    @POST("services/community/api/moment/complaints")
    suspend fun reportMoment(@Body request: MomentBlockRequest): BaseResponse<Any>

    /**
     * 获取话题详情信息
     */
    @JvmSuppressWildcards
    @GET("services/community/api/topicModule/getDetail")
    suspend fun topicDetail(@Header("isDeepChain") isDeepLink: Boolean, @Query("id") name: String? = null): BaseResponse<MomentTopic>

    /**
     * 动态列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/moment/list")
    suspend fun getMomentList(
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("topicId") topicId: String? = null,
        @Query("pageNo") pageNo: Int? = null,
        @Query("momentOrder") momentOrder: String? = null
    ): BasePagingListResponse<MomentBean>

    /**
     * 获取动态详情下的最热评论列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/likeComment/list")
    suspend fun getMomentHottestCommentList(
        @Query("momentId") momentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortType") sortType: Int? = null,
        @Query("pageNo") pageNo: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 获取动态详情下的最热评论下的回复列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/likeComment/detail")
    suspend fun getMomentHottestCommentDetailList(
        @Query("commentId") commentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNo") pageNo: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 获取动态详情下的好评列表
     */
    @JvmSuppressWildcards
    @GET("services/community/api/recommendComment/list")
    suspend fun getMomentRecommendCommentList(
        @Query("momentId") momentId: String? = null,
        @Query("topId") topId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortType") sortType: Int? = null,
        @Query("pageNo") pageNo: Int? = null
    ): BasePagingListResponse<CommentBean>
}
