/*
 * Declares the Retrofit endpoints that the live module uses to reach the live service. It covers
 * room creation and labels, programme schedules and reminders, hot questions and answers, votes,
 * the small blackboard, mic seats, message board and broadcast text, call-up invites, giveaways
 * and red packets. Each method is a suspend function, so it must be called from a coroutine. Each
 * one returns one of the shared response wrappers (BaseResponse, BaseListResponse or
 * BasePagingListResponse), which the caller unpacks.
 */
package com.lannonex.live.data.repository

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.model.channel.ChannelListBean
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.micsetting.MicSettingRsp
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.data.model.programme.ProgrammeRequest
import com.lannonex.live.data.model.qa.AnswerBean
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.data.model.room.RoomBroadcastContent
import com.lannonex.live.data.model.room.RoomInfo
import com.lannonex.live.data.model.vote.VoteDetails
import com.lannonex.live.data.request.AnswerQuestionRequest
import com.lannonex.live.data.request.CloseQuestionRequest
import com.lannonex.live.data.request.CloseVoteRequest
import com.lannonex.live.data.request.CreateLiveRoomRequest
import com.lannonex.live.data.request.CreateQuestionRequest
import com.lannonex.live.data.request.CreateVoteRequest
import com.lannonex.live.data.request.LikeAnswerRequest
import com.lannonex.live.data.request.MicModeRequest
import com.lannonex.live.data.request.OpenRedPacketRequest
import com.lannonex.live.data.request.PostRedPacketRequest
import com.lannonex.live.data.request.SaveBroadcastContentRequest
import com.lannonex.live.data.request.SaveMessageBoardContentRequest
import com.lannonex.live.data.request.SendCallUpRequest
import com.lannonex.live.data.request.VoteRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface LiveApi {

    /**
     * 获取直播间自己频道列表
     */
    @GET("services/live/api/live-rooms/listMyRoom")
    suspend fun listMyRooms(): BaseResponse<ChannelListBean>

    /**
     * 建房-获取标签数据
     */
    @GET("services/live/api/live-rooms/labelList")
    suspend fun getLabelList(@Query("labelType") labelType:String): BaseResponse<ListData<RoomLabelBean>>

    /**
     * 创建直播间（旧版，预留）
     */
    @Deprecated("旧版创建房间，预留")
    @POST("services/live/api/live-rooms/createLiveRoom")
    suspend fun createLegacyLiveRoom(@Body createLiveRoomRequest: CreateLiveRoomRequest): BaseResponse<RoomInfo>

    /**
     * 创建直播间
     */
    @POST("services/live/api/live-rooms/v2/createLiveRoom")
    suspend fun createLiveRoomV2(@Body createLiveRoomRequest: CreateLiveRoomRequest): BaseResponse<RoomInfo>

    /**
     * The whole GiveawayBean is serialized as the request body by the converter set on the
     * Retrofit instance. The reply is parsed back into a GiveawayBean inside BaseResponse.
     */
    @POST("services/live/api/free-gift/receiveAward")
    suspend fun receiveGiveawayAward(@Body body: GiveawayBean): BaseResponse<GiveawayBean>

    /**
     * 获取所有节目单
     */
    @GET("services/live/api/live-program/listRange")
    suspend fun listProgrammesInRange(
        @Query("roomId") roomId: String,
        @Query("future") future: Boolean,
        @Query("programDate") programDate: Long
    ): BaseListResponse<ProgrammeOneData>

    /**
     * 删除节目单数据
     */
    @POST("services/live/api/live-program/v2/delete")
    suspend fun deleteProgramme(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 保存或修改节目
     */
    @POST("/services/live/api/live-program/v2/save")
    suspend fun saveProgramme(@Body data: ProgrammeAddUpdateBean): BaseResponse<Any>

    /**
     * 保存或修改节目
     */
    @POST("/services/live/api/live-program/v2/update")
    suspend fun updateProgramme(@Body data: ProgrammeAddUpdateBean): BaseResponse<Any>

    /**
     * 批量创建节目
     */
    @POST("/services/live/api/live-program/v2/batchSave")
    suspend fun batchSaveProgrammes(@Body data: ProgrammeRequest): BaseResponse<Any>


    /**
     * 修改节目提醒
     */
    @PUT("services/live/api/live-program/userRemind")
    suspend fun updateProgrammeRemind(
        @Query("programId") programId: String,
        @Query("remind") remind: Boolean
    ): BaseResponse<Any>

    // ==================================== 热门问题start ====================================

    /**
     * 热门问题分页列表
     */
    @GET("services/live/api/question-answer/pageList")
    suspend fun getAnswerPageList(
        @Query("refQuestionId") questionId: String,
        @Query("sortRule") sortRule: Boolean,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<AnswerBean>

    /**
     * 回答问题
     */
    @POST("services/live/api/question-answer/answerQuestion")
    suspend fun answerQuestion(@Body body: AnswerQuestionRequest): BaseResponse<AnswerBean>

    /**
     * 创建热门问题信息
     */
    @POST("services/live/api/question/createLiveRoomQuestion")
    suspend fun createQuestion(@Body body: CreateQuestionRequest): BaseResponse<QuestionBean>

    /**
     * 关闭热门问题信息
     */
    @POST("services/live/api/question/closeLiveRoomQuestion")
    suspend fun closeQuestion(@Body body: CloseQuestionRequest): BaseResponse<Any>

    /**
     * 点赞回答
     */
    @POST("services/live/api/question-answer/likeAnswer")
    suspend fun likeAnswer(@Body body: LikeAnswerRequest): BaseResponse<Any>

    /**
     * 用户最新一条热门问题信息回显
     */
    @GET("services/live/api/question/getLiveRoomQuestion")
    suspend fun getLiveRoomQuestion(@Query("roomId") roomId: String): BaseResponse<QuestionBean>

    // ==================================== 热门问题end ====================================


    /**
     * 获取直播间投票信息
     */
    @GET("services/live/api/vote/getLiveRoomVoteInfo")
    suspend fun getLiveRoomVoteInfo(@Query("roomId") roomId: String): BaseResponse<VoteDetails>

    /**
     * 创建投票信息
     */
    @POST("services/live/api/vote/createLiveRoomVote")
    suspend fun createVote(@Body body: CreateVoteRequest): BaseResponse<VoteDetails>

    /**
     * 关闭或结束投票
     */
    @POST("services/live/api/vote/closeLiveRoomVote")
    suspend fun closeVote(@Body body: CloseVoteRequest): BaseResponse<Any>

    /**
     * 用户投票
     */
    @POST("services/live/api/vote-option/userVote")
    suspend fun userVote(@Body body: VoteRequest): BaseResponse<VoteDetails>

    /**
     * 墙-发布小黑板内容
     */
    @POST("services/live/api/small-blackboard/publishSmallBlackboard")
    suspend fun publishSmallBlackboard(@Body body: BlackboardBean): BaseResponse<BlackboardBean>

    /**
     * 设置本间的用户麦位状态
     */
    @POST("/services/live/api/live-room/mic/micSite")
    suspend fun setMicMode(@Body body: MicModeRequest): BaseResponse<MicSettingRsp>

    /**
     * 查看投票用户信息分页列表
     */
    @GET("services/live/api/vote-option/optionUserPageList")
    suspend fun getOptionUserPage(
        @Query("refOptionId") optionId: String,
        @Query("sortRule") sortRule: Boolean,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<UserBean>

    /**
     * 保存或修改直播间留言
     */
    @POST("services/live/api/live-room/operate/saveOrUpdateLiveRoomMessage")
    suspend fun saveMessageBoardContent(@Body body: SaveMessageBoardContentRequest): BaseResponse<Any>

    /**
     * 提交房间播报内容
     */
    @POST("services/live/api/broadcastContent/save")
    suspend fun saveBroadcastContent(@Body body: SaveBroadcastContentRequest): BaseResponse<RoomBroadcastContent>

    /**
     * 发送上麦邀请
     */
    @POST("services/live/api/live-room/operate/callUp")
    suspend fun callUp(@Body body: SendCallUpRequest): BaseResponse<Any>

    /**
     * 获取直播间下可用的红包主题列表
     */
    @GET("/services/live/api/liveRoom/redPacket/availableList")
    suspend fun listAvailableRedPackets(@Query("roomId") roomId: String?): BaseResponse<List<String>>

    /**
     * 用户红包发送
     */
    @POST("/services/live/api/liveRoom/redPacket/sendRedPacket")
    suspend fun sendRedPacket(@Body body: PostRedPacketRequest): BaseResponse<RedPacket>

    /**
     * 获取当前红包的领取详情信息界面
     */
    @GET("/services/live/api/liveRoom/redPacket/info")
    suspend fun getRedPacketInfo(@Query("refRedPacketId") refRedPacketId: String?): BaseResponse<RedPacketInfo>

    /**
     * 用户拆红包
     */
    @POST("/services/live/api/liveRoom/redPacket/pickupRedPacket")
    suspend fun pickupRedPacket(@Body body: OpenRedPacketRequest): BaseResponse<RedPacketInfo>

}
