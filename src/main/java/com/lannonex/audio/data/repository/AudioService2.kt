package com.lannonex.audio.data.repository

import com.lannonex.audio.data.AudioDetailInfo
import com.lannonex.audio.data.request.AudioLanguageLabelRequest
import com.lannonex.audio.data.request.AudioPostCommentRequest
import com.lannonex.audio.data.request.AudioRecommendRequest
import com.lannonex.audio.data.request.PlaylistRequest
import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.AudioCollectionBean
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import com.lannonex.base.data.model.comment.CommentBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 音频模块2
 */
interface AudioService2 {

    /**
     * 获取分类标签列表
     * @param refBannerModuleConfigId 推荐管理id
     */
    @GET("/services/audio/api/hot-recommend-audio/classifyLabelList")
    suspend fun getClassifyLabelList(@Query("refBannerModuleConfigId") refBannerModuleConfigId: String): BaseListResponse<AudioLanguageLabelBean>

    /**
     * 获取语言标签列表
     */
    @POST("/services/audio/api/hot-recommend-audio/languageByClassifyLabelId")
    suspend fun getLanguageLabelsByClassify(@Body request: AudioLanguageLabelRequest): BaseListResponse<AudioLanguageLabelBean>

    /**
     * 音频详情
     * @param audioId 音频id
     */
    @GET("/services/audio/api/audio/info")
    suspend fun getAudioInfo(@Query("audioId") audioId: String): BaseResponse<AudioDetailInfo>

    /**
     * 获取音频专辑的音频列表
     * @param collectionId 音频专辑id
     */
    @GET("/services/audio/api/audio-collection/audioList")
    suspend fun getAudioCollectionList(@Query("collectionId") collectionId: String): BaseResponse<AudioCollectionBean>

    /**
     * 获取曲库-推荐列表
     */
    @POST("/services/audio/api/hot-recommend-audio/audioRecommendList")
    suspend fun getAudioRecommendList(@Body request: AudioRecommendRequest): BaseListResponse<AudioBean>

    /**
     * 播放器播放回调
     * @param audioId 音频id
     */
    @GET("/services/audio/api/audio/broadcast")
    suspend fun broadcastAudio(@Query("audioId") audioId: String): BaseResponse<Any>

    /**
     * 播放列表的曲库列表
     */
    @POST("/services/audio/api/audio/playList")
    suspend fun getPlaylist(@Body request: PlaylistRequest): BaseListResponse<AudioBean>

    /***********************************************评论functions*************************************************************/

    /**
     * 获取评论列表
     * @param audioId 音频id
     * @param lastId 最后一条记录id,分页用
     * @param pageSize 单页数量
     * @param sortType 排序类型
     */
    @GET("/services/audio/api/audio/comment/list")
    suspend fun audioCommentList(
        @Query("audioId") audioId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortType") sortType: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 发送评论
     */
    @POST("/services/audio/api/audio/comment")
    suspend fun postComment(@Body request: AudioPostCommentRequest): BaseResponse<CommentBean>

    /**
     * 评论删除
     */
    @DELETE("/services/audio/api/audio/comment/delete")
    suspend fun deleteComment(@Query("commentId") commentId: String): BaseResponse<Any>

    /**
     * 评论详情
     */
    @GET("/services/audio/api/audio/comment/detail")
    suspend fun audioCommentDetailList(
        @Query("commentId") commentId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null
    ): BasePagingListResponse<CommentBean>

    /**
     * 获取评论的所属父评论
     */
    @GET("/services/audio/api/audio/comment/getParentInfo")
    suspend fun getCommentParentInfo(@Query("commentId") commentId: String): BaseResponse<CommentBean>
}
