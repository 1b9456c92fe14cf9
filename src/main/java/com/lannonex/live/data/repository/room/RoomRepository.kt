/*
 * Wraps each live-room endpoint of RoomApi in flowApi from ApiRepository, so every call except
 * requestRemark hands the caller a Flow, and turns booleans and enums into the string codes the
 * requests carry. Some list and profile calls then pass each user through requestRemark.
 * requestRemark looks up the viewer's remark for that user in UserRelationRepository and writes it
 * into the bean's alias in place, one lookup after another. getSdkToken adds a timed retry loop on
 * failure. The repository keeps no state beyond its two injected dependencies, so its calls need
 * no particular order.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.live.data.request.RoomLockRequest
import com.lannonex.live.data.request.UpMicRequest
import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.core.SdkToken
import com.lannonex.live.data.enums.RoomOperateType
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.data.model.room.RoomInfoBean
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
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/**
 * One instance per injection scope is shared by all callers, and it has no mutable fields of its
 * own.
 */
@Singleton
class RoomRepository @Inject constructor(
    val roomApi: RoomApi,
    val userRelationRepository: UserRelationRepository
) : ApiRepository() {

    /**
     * Delegates to UnUserMicAction, built from this repository and the arguments and then invoked;
     * micType may be null here, and how isUp is used is decided inside that action.
     */
    suspend fun unUserMic(
        roomId: String,
        login: String,
        micType: RoomMicType?,
        isUp: Boolean
    ) = flowApi { UnUserMicAction(isUp, this, login, roomId, micType)() }

    /**
     * isUp picks the endpoint. Going up sends micType's enum name with the optional adminMicIndex,
     * while going down sends only roomId and adminMicIndex, so micType is ignored then.
     */
    suspend fun upDownMic(roomId: String, micType: RoomMicType, isUp: Boolean, adminMicIndex: Int? = null) = flowApi {
        if (isUp) {
            roomApi.upMic(UpMicRequest(roomId, micType.name, adminMicIndex))
        } else {
            roomApi.takeOffMic(RoomIdRequest(roomId = roomId, adminMicIndex = adminMicIndex))
        }
    }

    /**
     * Paging values pass straight through to the API without defaults or checks.
     */
    suspend fun getRoomAdminList(roomId: String, pageSize: Int, pageNo: Int) = flowApi {
        roomApi.getRoomAdminPage(roomId, pageSize, pageNo)
    }

    /**
     * Cursor paging by lastId with a fixed page size of 30. flowOn puts the remark lookups in map
     * on Dispatchers.Default. Each record's sender bean is changed in place, so the page emitted
     * is the same object the API returned.
     */
    suspend fun getRoomChatRecord(roomId: String, lastId: String?) = flowApi {
        roomApi.getChatRecordPage(roomId, lastId, pageSize = 30)
    }.map { page ->
        // 为消息发送者补充备注名
        page.getList()?.forEach { record -> record.fromLoginUserInfo?.let { requestRemark(it) } }
        page
    }.flowOn(Dispatchers.Default)

    suspend fun getRoomOtherList(roomId: String, type: String, pageSize: Int, pageNo: Int) = flowApi {
        roomApi.getRoomOtherPage(roomId, type, pageSize, pageNo)
    }

    suspend fun getRoomUserList(roomId: String, type: String, pageSize: Int, pageNo: Int) = flowApi {
        roomApi.getRoomUserPage(roomId, type, pageNo, pageSize)
    }

    // 直播间 token
    suspend fun getSdkToken(channelId: String, ignoreRtm: Boolean, retryCount: Int = 500): Flow<SdkToken> {
        logI("getSdkToken()", save = true)
        // retryWhen re-collects the request after each failure. attempt starts at 0 and the
        // 5-second delay runs before the check. With the default retryCount of 500 there are at
        // most 500 retries, about 2,500 seconds of waiting, and the last error reaches the
        // collector 5 seconds after the final failure. A logout ends the loop at the next failure.
        return flowApi {
            roomApi.generateAgoraToken(channelId, ignoreRtm)
        }.retryWhen { cause, attempt ->
            logD("getSdkToken() retryWhen attempt:$attempt $cause", save = true)
            // 每 5 秒重试一次，仅在已登录时继续
            delay(5_000)
            (attempt < retryCount && UserHelper.isLoggedIn())
        }
    }

    /**
     * The emitted bean is the same object returned by the API, with its basicInfo alias filled from
     * the user's remark when basicInfo is present.
     */
    suspend fun getUserRoomStateInfo(roomId: String, login: String): Flow<RoomUserInfoBean> {
        return flowApi {
            roomApi.getUserRoomState(roomId, login)
        }.map { info ->
            // 为用户补充备注名
            info.basicInfo?.let { requestRemark(it) }
            info
        }
    }

    /**
     * userId is sent in the request's login field, and micType by its enum name.
     */
    suspend fun inviteMic(
        roomId: String, userId: String,
        micType: RoomMicType,
        adminMicIndex: Int? = null,
    ) = flowApi {
        roomApi.inviteMic(
            InviteMicRequest(
                roomId = roomId, login = userId, liveRoomMicType = micType.name,
                adminMicIndex = adminMicIndex
            )
        )
    }

    suspend fun joinLiveRoom(request: JoinRoomRequest): Flow<JoinRoomResult> = flowApi {
        roomApi.joinLiveRoom(request)
    }

    suspend fun joinRtmSuccess(roomId: String): Flow<Any> = flowApi {
        roomApi.joinRtmSuccess(RoomIdRequest(roomId = roomId))
    }

    suspend fun kickOut(kickOutRequest: RoomKickOutRequest) = flowApi {
        roomApi.kickOutUser(kickOutRequest)
    }

    suspend fun leaveLiveRoom(request: LeaveRoomRequest): Flow<Any> = flowApi {
        roomApi.leaveLiveRoom(request)
    }

    /**
     * The response body is discarded. Once the call yields a value, the flow emits the requested
     * isStart, so true means "ON" was sent and false means "OFF".
     */
    suspend fun liveBroadcastOperate(roomId: String, login: String, isStart: Boolean) = flowApi {
        roomApi.operateBroadcast(LiveBroadcastOperateRequest(roomId, login, if (isStart) "ON" else "OFF"))
    }.map { isStart }

    suspend fun postBlack(roomPullBlackRequest: RoomPullBlackRequest) = flowApi {
        roomApi.pullBlack(roomPullBlackRequest)
    }

    suspend fun postLiveRoomSite(roomSettingRequest: RoomSettingRequest) = flowApi {
        roomApi.setRoomSite(roomSettingRequest)
    }

    suspend fun postModifyRoomRole(roomModifyRoomRoleRequest: RoomModifyRoomRoleRequest) = flowApi {
        roomApi.modifyRoomRole(roomModifyRoomRoleRequest)
    }

    suspend fun postMute(roomMuteRequest: RoomMuteRequest) = flowApi {
        roomApi.muteUser(roomMuteRequest)
    }

    suspend fun postRoomEnableSkin(roomId: RoomBackgroundRequest) = flowApi {
        roomApi.setRoomSkinEnabled(roomId)
    }

    suspend fun postShield(roomShieldRequest: RoomShieldRequest) = flowApi {
        roomApi.shieldRoom(roomShieldRequest)
    }

    /**
     * The current time gives each refresh request a different nowTime.
     */
    suspend fun refreshLiveRoom(roomId: String) = flowApi {
        roomApi.refreshRoom(
            RoomIdRequest(
                roomId = roomId,
                nowTime = System.currentTimeMillis()
            )
        )
    }

    suspend fun bindingTopic(roomId: String, topicId: String) = flowApi {
        roomApi.bindRoomTopic(body = BindingTopicRequest(roomId = roomId, topicId = topicId))
    }

    suspend fun closeBlackboard(roomId: String): Flow<Any> = flowApi {
        roomApi.closeSmallBlackboard(body = CloseBlackboardRequest(roomId))
    }

    /**
     * Unlike its neighbours this is not a suspend function, so the flow can be built outside a
     * coroutine; the request still runs only when the flow is collected.
     */
    fun reportAbnormalMic(roomId: String, userId: List<String>): Flow<Any> = flowApi {
        roomApi.expelAbnormalMic(ReportAbnormalMicRequest(roomId, userId))
    }

    /**
     * Mutates and returns the same bean. alias is overwritten with whatever getUserRemark returns
     * for user.userId, so callers that ignore the return value still see the change. Each call is
     * one suspending lookup, and list callers run them in sequence.
     */
    suspend fun requestRemark(user: UserBean): UserBean {
        val remark = userRelationRepository.getUserRemark(user.userId)
        user.alias = remark
        return user
    }

    /**
     * isFollow true sends "FOLLOW" and false sends "UN_FOLLOW".
     */
    suspend fun followRoom(roomId: String, isFollow: Boolean) = flowApi {
        roomApi.followRoom(request = FollowRoomRequest(roomId, if (isFollow) "FOLLOW" else "UN_FOLLOW"))
    }

    suspend fun getBlackboard(roomId: String) = flowApi {
        roomApi.getSmallBlackboard(roomId = roomId)
    }.map { it }

    /**
     * 发送频道聊天表情
     */
    suspend fun sendChannelChatEmoji(request: RoomChatEmojiRequest) = flowApi {
        roomApi.useFacialAnimation(request)
    }

    /**
     * 发送频道聊天表情游戏
     */
    suspend fun sendChannelChatExpressionGame(request: RoomChatEmojiGameRequest) = flowApi {
        roomApi.useInteractExpression(request = request)
    }

    /**
     * 发送频道聊天信息
     */
    suspend fun sendChannelChatMessage(request: RoomChatRequest) = flowApi {
        roomApi.sendPublicChat(request)
    }

    /**
     * 直播间 Giveaway 配置信息
     */
    suspend fun getGiveawayConfigInfo(roomId: String) = flowApi {
        roomApi.getGiveawayConfig(roomId = roomId)
    }

    /**
     * 是否开启计数器
     */
    suspend fun switchCounter(roomId: String, isOpen: Boolean) = flowApi {
        roomApi.updateMagicConfig(SwitchCounterRequest(isOpen, roomId))
    }

    /**
     * 直播间访客列表
     */
    suspend fun getJoinRoomRecord(roomId: String, pageNo: Int) = flowApi {
        // Visitor records use a fixed page size of 20, passed after pageNo in the order the API
        // takes.
        roomApi.getRoomJoinRecordPage(roomId, pageNo, 20)
    }

    /**
     * 更改房间禁言状态
     */
    suspend fun switchMessage(roomId: String, permissions: RoomPermissions) = flowApi {
        roomApi.setRoomSendMsgType(SwitchMessageRequest(permissions, roomId))
    }

    /**
     * 更改房间麦克风锁定状态
     */
    suspend fun switchMicLock(
        roomId: String, isLock: Boolean, micType: RoomMicType?, micUserId: String?, adminMicIndex: Int? = null,
    ) = flowApi {
        // micType falls back to ADMIN when null. For example, isLock true with a null micType
        // sends "LOCK_MIC" and "ADMIN", and micUserId and adminMicIndex go through as given.
        roomApi.operateMicLock(
            SwitchMicLockRequest(
                roomId, micUserId, if (isLock) "LOCK_MIC" else "UN_LOCK_MIC", micType?.name
                    ?: RoomMicType.ADMIN.name, adminMicIndex
            )
        )
    }

    /**
     * 切换房间
     */
    suspend fun getJoinTypeRoom(request: GetJoinRoomRequest): Flow<JoinTypeRoomResult> = flowApi {
        roomApi.switchRoom(request)
    }

    /**
     * 直播间信息
     */
    suspend fun getLiveRoomInfo(roomId: String): Flow<RoomInfoBean> = flowApi {
        roomApi.getRoomInfo(roomId)
    }

    /**
     * 获取直播间皮肤
     */
    suspend fun getLiveRoomSkinPage(roomId: String, pageNo: Int) = flowApi {
        // Skin pages use a fixed size of 20, passed before pageNo.
        roomApi.getRoomSkinPage(roomId, 20, pageNo)
    }

    /**
     * 获取大表情列表
     */
    suspend fun getMaxEmojiList(facialUseChannelType: String) = flowApi {
        roomApi.getFacialAnimations(facialUseChannelType)
    }

    /**
     * 是否开启迷你麦锁定
     */
    suspend fun switchMiniMicLock(roomId: String, isLock: Boolean) = flowApi {
        // isLock true limits taking the mini mic to ONLY_MANAGER; false sends FREE.
        roomApi.updateTakeMicType(
            SwitchMiniMicLockRequest(
                roomId,
                if (isLock) RoomPermissions.ONLY_MANAGER.name else RoomPermissions.FREE.name
            )
        )
    }

    /**
     * 我的收藏
     */
    suspend fun getMyCollection(lastId: String, pageSize: Int) = flowApi {
        // Cursor paging: lastId marks where the next page starts, and the caller chooses pageSize.
        roomApi.getFollowRoomPage(lastId, pageSize)
    }

    /**
     * 直播间麦
     */
    suspend fun switchOpenOperate(
        roomId: String,
        login: String,
        isOff: Boolean,
        micType: RoomMicType?,
        adminMicIndex: Int?
    ) = flowApi {
        roomApi.operateMicOpen(
            SwitchOpenOperate(
                roomId, login, if (isOff) RoomOperateType.OPEN_MIC.name else RoomOperateType.CLOSE_MIC.name,
                micType?.name, adminMicIndex
            )
        )
    }

    /**
     * 在线用户列表
     */
    suspend fun getOnlineUserList(roomId: String, filterOnMic: Boolean, pageNo: Int) = flowApi {
        // Page size is fixed at 20. Each entry gets its remark filled in, one lookup at a time,
        // before the page is emitted.
        roomApi.getOnlineUserPage(roomId, filterOnMic, 20, pageNo)
    }.map { page ->
        // 为用户补充备注名
        page.getList()?.forEach { user -> requestRemark(user) }
        page
    }

    /**
     * 直播间是否上锁
     */
    suspend fun switchRoomLockState(roomId: String, isOpen: Boolean, password: String?) = flowApi {
        // RoomInfo reads "LOCKED" as a locked room.
        roomApi.lockRoom(RoomLockRequest(roomId, if (isOpen) "LOCKED" else "UNLOCKED", password))
    }

    /**
     * 直播间排行榜
     */
    suspend fun getPageRoomRank(roomId: String, rankType: String, pageNo: Int) = flowApi {
        // Rank pages use a fixed size of 20. Each rank user then gets its remark filled in, one
        // lookup at a time, before the page is emitted.
        roomApi.getRoomRankPage(roomId, rankType, 20, pageNo)
    }.map { page ->
        // 为用户补充备注名
        page.getList()?.forEach { rankUser -> requestRemark(rankUser) }
        page
    }

    /**
     * 直播间解绑话题
     */
    suspend fun unBindingTopic(roomId: String, topicId: String) = flowApi {
        // Reuses BindingTopicRequest with the same two fields as bindingTopic; only the endpoint
        // differs.
        roomApi.unbindRoomTopic(body = BindingTopicRequest(roomId = roomId, topicId = topicId))
    }
}
