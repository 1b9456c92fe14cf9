/*
 * Declares the live-room HTTP endpoints as a Retrofit service: joining, switching and refreshing
 * rooms, getting an Agora token, mic seating and locking, chat and emoji messages, moderation such
 * as muting, kicking and blacklisting, room settings, skins, topics, the small blackboard and
 * giveaway config. Retrofit builds the implementation from the annotations, so each suspend call
 * sends one request and returns the decoded body. Single results come wrapped in BaseResponse, and
 * lists come in BasePagingListResponse or in BaseResponse of ListData. The interface holds no
 * state, so any order between calls is up to the callers.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.data.model.room.RoomInfoBean
import com.lannonex.live.data.model.room.RoomJoinRecordBean
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.data.model.room.core.SdkToken
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.data.model.room.message.RoomMessageEmojiMaxBean
import com.lannonex.live.data.model.room.message.RoomMessageRecordBean
import com.lannonex.live.data.model.setting.RoomBackgroundBean
import com.lannonex.live.data.request.BindingTopicRequest
import com.lannonex.live.data.request.CloseBlackboardRequest
import com.lannonex.live.data.request.FollowRoomRequest
import com.lannonex.live.data.request.GetJoinRoomRequest
import com.lannonex.live.data.request.InviteMicRequest
import com.lannonex.live.data.request.JoinRoomRequest
import com.lannonex.live.data.request.LeaveRoomRequest
import com.lannonex.live.data.request.LiveBroadcastOperateRequest
import com.lannonex.live.data.request.ReportAbnormalMicRequest
import com.lannonex.live.data.request.RoomBackgroundRequest
import com.lannonex.live.data.request.RoomChatEmojiGameRequest
import com.lannonex.live.data.request.RoomChatEmojiRequest
import com.lannonex.live.data.request.RoomChatRequest
import com.lannonex.live.data.request.RoomIdRequest
import com.lannonex.live.data.request.RoomKickOutRequest
import com.lannonex.live.data.request.RoomLockRequest
import com.lannonex.live.data.request.RoomModifyRoomRoleRequest
import com.lannonex.live.data.request.RoomMuteRequest
import com.lannonex.live.data.request.RoomPullBlackRequest
import com.lannonex.live.data.request.RoomSettingRequest
import com.lannonex.live.data.request.RoomShieldRequest
import com.lannonex.live.data.request.SwitchCounterRequest
import com.lannonex.live.data.request.SwitchMessageRequest
import com.lannonex.live.data.request.SwitchMicLockRequest
import com.lannonex.live.data.request.SwitchMiniMicLockRequest
import com.lannonex.live.data.request.SwitchOpenOperate
import com.lannonex.live.data.request.UnInviteMicRequest
import com.lannonex.live.data.request.UpMicRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Under Retrofit's rules, paths with a leading slash, such as switchRoom, operateBroadcast,
 * getChatRecordPage and the two topic calls, resolve from the host root, while the others are
 * appended to the base URL's path. If the base URL ever gains a path segment, the two groups would
 * diverge. Paging differs by call: most send pageNo, getRoomUserPage sends pageNum, and
 * getFollowRoomPage and getChatRecordPage page by a lastId cursor. A null lastId in
 * getChatRecordPage leaves that query out. Annotations set the query names, so getRoomInfo's
 * lastId goes out as roomId and generateAgoraToken's bannerType as channelName.
 */
interface RoomApi {
    /**
     * 换房
     */
    @GET("/services/live/api/live-rooms/switchRoom")
    suspend fun switchRoom(
        @QueryMap request: GetJoinRoomRequest,
    ): BaseResponse<JoinTypeRoomResult>

    /**
     * 获取房间SDK token信息
     */
    @GET("services/rtm/api/agora/generateToken")
    suspend fun generateAgoraToken(
        @Query("channelName") bannerType: String,
        @Query("ignoreRtm") ignoreRtm: Boolean,
    ): BaseResponse<SdkToken>

    /**
     * 登录直播间
     */
    @POST("services/bff/api/live-rooms/operate/joinLiveRoom")
    suspend fun joinLiveRoom(@Body request: JoinRoomRequest): BaseResponse<JoinRoomResult>

    /**
     * 获取房间"留在房间"记录
     */
    @GET("services/live/api/roomJoinRecord")
    suspend fun getRoomJoinRecordPage(
        @Query("roomId") roomId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<RoomJoinRecordBean>

    /**
     * 锁麦
     */
    @POST("services/live/api/live-room/mic/micLockOperate")
    suspend fun operateMicLock(@Body request: SwitchMicLockRequest): BaseResponse<Any?>

    /**
     * 直播间广播操作
     */
    @POST("/services/live/api/live-room/operate/broadcast")
    suspend fun operateBroadcast(@Body request: LiveBroadcastOperateRequest): BaseResponse<Any?>


    /**
     * 开麦/闭麦
     */
    @POST("services/live/api/live-room/mic/micOpenOperate")
    suspend fun operateMicOpen(@Body request: SwitchOpenOperate): BaseResponse<Any>

    /**
     * 发表情
     * @param request 请求信息
     * @return [RoomMessageEmojiGameBean]
     */
    @POST("services/live/api/interactExpression/use")
    suspend fun useInteractExpression(@Body request: RoomChatEmojiGameRequest):
            BaseResponse<RoomMessageEmojiGameBean>


    /**
     * 刷新房间
     */
    @POST("services/bff/api/live-rooms/operate/refreshRoom")
    suspend fun refreshRoom(@Body request: RoomIdRequest): BaseResponse<JoinRoomResult>

    /**
     * 关注房间
     */
    @POST("services/live/api/live-rooms/followRoom")
    suspend fun followRoom(@Body request: FollowRoomRequest): BaseResponse<Any>


    /**
     * 切换计数器配置
     */
    @POST("services/live/api/live-room/operate/magicConfig")
    suspend fun updateMagicConfig(@Body request: SwitchCounterRequest): BaseResponse<Any?>

    /**
     * 设置房间发送消息类型
     */
    @POST("services/live/api/live-rooms/roomSendMsgType")
    suspend fun setRoomSendMsgType(@Body request: SwitchMessageRequest): BaseResponse<Any?>


    /**
     * 上麦
     */
    @POST("services/live/api/live-room/mic/upMic")
    suspend fun upMic(@Body request: UpMicRequest): BaseResponse<Any?>

    /**
     * 下麦
     */
    @POST("services/live/api/live-room/mic/unMic")
    suspend fun takeOffMic(@Body request: RoomIdRequest): BaseResponse<Any?>

    /**
     * 邀请上麦
     */
    @POST("services/live/api/live-room/mic/inviteMic")
    suspend fun inviteMic(@Body request: InviteMicRequest): BaseResponse<Any?>

    /**
     * 执行踢下麦
     */
    @POST("services/live/api/live-room/mic/unUserMic")
    suspend fun unInviteMic(@Body request: UnInviteMicRequest): BaseResponse<Any?>

    /**
     * 举报异常麦位
     */
    @POST("services/live/api/agora-helper/rtc-detect-and-expel")
    suspend fun expelAbnormalMic(@Body request: ReportAbnormalMicRequest): BaseResponse<Any>

    /**
     * 更新上麦模式
     */
    @POST("services/live/api/live-room/mic/updateTakeMicType")
    suspend fun updateTakeMicType(@Body request: SwitchMiniMicLockRequest): BaseResponse<Any?>

    /**
     * 获取表情动画列表
     * @param facialUseChannelType 表情使用渠道类型
     */
    @GET("services/live/api/facial-animations/getAll")
    suspend fun getFacialAnimations(@Query("facialUseChannelType") facialUseChannelType: String)
            : BaseResponse<ListData<RoomMessageEmojiMaxBean>>


    /**
     * 发大表情
     * @param request 请求信息
     */
    @POST("services/live/api/facial-animations/use")
    suspend fun useFacialAnimation(@Body request: RoomChatEmojiRequest):
            BaseResponse<Any?>

    /**
     * 获取关注房间数据集合
     **/
    @GET("services/live/api/live-rooms/followRoomList")
    suspend fun getFollowRoomPage(
        @Query("lastId") lastId: String,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<RoomBean>

    /**
     * 获取房间内指定类型用户列表
     */
    @GET("services/live/api/live-rooms/roomOtherList")
    suspend fun getRoomOtherPage(
        @Query("roomId") roomId: String,
        @Query("type") type: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
    ): BasePagingListResponse<RoomUserBean>

    /**
     * 获取房间内公开聊天消息集合
     * @param roomId 房间ID
     * @param lastId 最后一条消息的ID
     * @param pageSize request size
     **/
    @GET("/services/bff/api/liveRoomChat/chatRecordList")
    suspend fun getChatRecordPage(
        @Query("roomId") roomId: String, @Query("lastId") lastId: String?, @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<RoomMessageRecordBean>

    /**
     * 离开直播房间
     */
    @POST("services/live/api/live-room/operate/leaveLiveRoom")
    suspend fun leaveLiveRoom(@Body request: LeaveRoomRequest): BaseResponse<Any>

    /**
     * 公开聊天
     */
    @POST("services/live/api/live-rooms/publicChat")
    suspend fun sendPublicChat(@Body request: RoomChatRequest): BaseResponse<Any>

    /**
     * 加入信令频道成功后通知服务端
     */
    @POST("services/live/api/live-rooms/joinRtmSuccess")
    suspend fun joinRtmSuccess(@Body request: RoomIdRequest): BaseResponse<Any>

    /**
     * 公开聊天-我的
     */
    @POST("services/live/api/live-rooms/publicMyChat")
    suspend fun sendPublicMyChat(@Body request: RoomIdRequest): BaseResponse<Any>


    /**
     * 禁言接口
     */
    @POST("services/live/api/live-room/operate/mute")
    suspend fun muteUser(@Body request: RoomMuteRequest): BaseResponse<Any>

    /**
     * 设置房间
     */
    @POST("services/live/api/live-rooms/liveRoomSite")
    suspend fun setRoomSite(@Body request: RoomSettingRequest): BaseResponse<Any?>


    /**
     * 踢人
     */
    @POST("services/live/api/kick-out-records/kickOut")
    suspend fun kickOutUser(@Body kickOutRequest: RoomKickOutRequest): BaseResponse<Any>

    /**
     * 在线用户列表
     * @param roomId 房间ID
     */
    @GET("services/live/api/live-rooms/onlineUserList")
    suspend fun getOnlineUserPage(
        @Query("roomId") roomId: String, @Query("filterOnMic") filterOnMic: Boolean,
        @Query("pageSize") pageSize: Int, @Query("pageNo") pageNo: Int,
    ): BasePagingListResponse<RoomUserBean>

    /**
     * 按角色类型获取房间用户列表
     */
    @GET("services/live/api/live-rooms/pageRoomUserList")
    suspend fun getRoomUserPage(
        @Query("roomId") roomId: String,
        @Query("roleType") roleType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<RoomUserBean>

    /**
     * 直播间信息
     * @param lastId 房间ID
     */
    @GET("services/live/api/live-rooms/getLiveRoomInfo")
    suspend fun getRoomInfo(@Query("roomId") lastId: String): BaseResponse<RoomInfoBean>

    /**
     * 获取房间内排行榜数据集合
     * @param roomId 房间ID
     * @param type 榜单类型
     * @param pageSize request size
     * @param pageNo 页数
     */
    @GET("services/live/api/live-room/pageRoomRank")
    suspend fun getRoomRankPage(
        @Query("roomId") roomId: String, @Query("rankType") type: String,
        @Query("pageSize") pageSize: Int, @Query("pageNo") pageNo: Int,
    ): BasePagingListResponse<RoomRankUserBean>

    /**
     * 拉黑房间内指定用户
     *
     * @param roomPullBlackRequest
     */
    @POST("services/live/api/live-room/operate/black")
    suspend fun pullBlack(@Body roomPullBlackRequest: RoomPullBlackRequest): BaseResponse<Any>

    /**
     * 锁直播间
     * @param roomLockRequest RoomLockRequest
     */
    @POST("services/live/api/live-rooms/roomLock")
    suspend fun lockRoom(@Body roomLockRequest: RoomLockRequest): BaseResponse<Any>

    /**
     * 屏蔽直播间
     */
    @POST("services/live/api/live-room/operate/shield")
    suspend fun shieldRoom(@Body request: RoomShieldRequest): BaseResponse<Any?>

    /**
     * 获取房间管理员列表数据
     * @param roomId 房间ID
     * @param pageSize request size
     */
    @GET("services/live/api/live-rooms/pageRoomAdminList")
    suspend fun getRoomAdminPage(
        @Query("roomId") roomId: String, @Query("pageSize") pageSize: Int, @Query("pageNo") pageNo: Int,
    ): BasePagingListResponse<RoomUserBean>

    /**
     * 修改房间用户角色
     * @param request [RoomModifyRoomRoleRequest]
     */
    @POST("services/live/api/live-rooms/modifyRoomRole")
    suspend fun modifyRoomRole(@Body request: RoomModifyRoomRoleRequest): BaseResponse<Any?>

    /**
     * 获取房间背景数据列表
     * @param roomId 房间ID
     */
    @GET("services/bff/api/backpack/getLiveRoomSkinPage")
    suspend fun getRoomSkinPage(
        @Query("roomId") roomId: String, @Query("pageSize") pageSize: Int, @Query("pageNo") pageNo: Int,
    ): BasePagingListResponse<RoomBackgroundBean>

    /**
     * 设置直播间皮肤启用状态
     * @param request RoomBackgroundRequest
     */
    @POST("services/bff/api/backpack/setRoomEnableSkin")
    suspend fun setRoomSkinEnabled(@Body request: RoomBackgroundRequest): BaseResponse<Any>

    /**
     * 获取直播间用户状态
     * @param roomId String
     * @param login 登录状态
     */
    @GET("services/bff/api/user-info/userRoomStateInfo")
    suspend fun getUserRoomState(@Query("roomId") roomId: String, @Query("login") login: String): BaseResponse<RoomUserInfoBean>

    /**
     * 绑定直播间话题
     */
    @POST("/services/live/api/bindingLiveRoomTopic")
    suspend fun bindRoomTopic(@Body body: BindingTopicRequest): BaseResponse<MomentTopic>

    /**
     * 解绑直播间话题
     */
    @POST("/services/live/api/unbindLiveRoomTopic")
    suspend fun unbindRoomTopic(@Body body: BindingTopicRequest): BaseResponse<Any>

    /**
     * 获取房间内小黑板
     * @param roomId String
     */
    @GET("services/live/api/small-blackboard/getSmallBlackboard")
    suspend fun getSmallBlackboard(@Query("roomId") roomId: String): BaseResponse<BlackboardBean>

    /**
     * 关闭小黑板
     */
    @POST("services/live/api/small-blackboard/closeSmallBlackboard")
    suspend fun closeSmallBlackboard(@Body body: CloseBlackboardRequest): BaseResponse<Any>

    /**
     * 获取房间免费礼物配置
     */
    @GET("services/live/api/free-gift/getConfigInfo")
    suspend fun getGiveawayConfig(@Query("roomId") roomId: String): BaseResponse<GiveawayBean>

    /**
     * 获取直播间标签列表
     */
    @GET("services/live/api/live-rooms/labelList")
    suspend fun getRoomLabelList(
        @Query("labelType") labelType: String,
    ): BaseResponse<ListData<RoomLabelBean>>

}
