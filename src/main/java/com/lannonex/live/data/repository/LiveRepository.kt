/*
 * Gives the live room screens one Flow-returning method per server operation. Each public method
 * that reaches the server passes its liveApi call to flowApi as a block, mostly after packing its
 * arguments into a request object. Programme lists are requested from the start of today, and the
 * Flow-taking getProgrammeListNode maps each emitted list into a tree of one root node per day
 * holding one second node per programme. Sending a red packet goes through a private helper that
 * turns the boolean kind into a type string.
 */
package com.lannonex.live.data.repository

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.data.enums.RoomLabelType
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.model.channel.ChannelListBean
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.micsetting.MicSettingRsp
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.data.model.programme.ProgrammeRequest
import com.lannonex.live.data.model.programme.ProgrammeRootNode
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
import com.lannonex.live.data.request.SaveBroadcastContentRequest
import com.lannonex.live.data.request.SaveMessageBoardContentRequest
import com.lannonex.live.data.request.SendCallUpRequest
import com.lannonex.live.data.request.VoteRequest
import app.date.DateUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody
import javax.inject.Inject
import com.lannonex.core.model.SuperResponse
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.live.data.request.PostRedPacketRequest
import com.lannonex.utils.ServerClock

/**
 *    直播间 数据仓库
 */
class LiveRepository @Inject constructor(val liveApi: LiveApi) : ApiRepository() {

    /**
     * 节目排期列表
     */
    suspend fun getProgrammeList(roomId: String, future: Boolean): Flow<ListData<ProgrammeOneData>> {
        // The start date is today's start by the device clock (System.currentTimeMillis), while
        // the tree mapping below decides "today" with ServerClock.
        return flowApi {
            liveApi.listProgrammesInRange(roomId, future, programDate = DateUtils2.getDayStart(System.currentTimeMillis()))
        }
    }

    /**
     * 节目排期列表 带树形结构
     */
    suspend fun getProgrammeListNode(roomId: String, future: Boolean): Flow<List<ProgrammeRootNode>> {
        // Because the argument is a Flow, the call after let resolves to the Flow-taking
        // getProgrammeListNode overload and not to this suspend method.
        return flowApi {
            // This sends the same request as getProgrammeList, and getProgrammeListNode turns each
            // emitted list into a tree. Keep both start times in step so flat and tree views show
            // the same programmes.
            liveApi.listProgrammesInRange(roomId, future, programDate = DateUtils2.getDayStart(System.currentTimeMillis()))
        }.let { getProgrammeListNode(it) }
    }

    /**
     * 获取播放中的面板信息
     */
    suspend fun getQuestion(roomId: String): Flow<QuestionBean> {
        return flowApi { liveApi.getLiveRoomQuestion(roomId = roomId) }
    }

    /**
     * 获取播放中的投票面板信息
     */
    suspend fun getVoteDetails(roomId: String): Flow<VoteDetails> {
        return flowApi { liveApi.getLiveRoomVoteInfo(roomId = roomId) }
    }

    /**
     * 根据选项查询投票用户列表
     * @param optionId 选项id
     * @param sortRule 是否时间正序 时间倒排 = false
     * @param pageNo 分页下标
     */
    suspend fun getVoteOptionUserList(optionId: String, sortRule: Boolean, pageNo: Int): Flow<PagingListData<UserBean>> {
        // Page size is fixed at 20 here, while getAnswerList takes it as a parameter defaulting to
        // 20.
        return flowApi { liveApi.getOptionUserPage(optionId, sortRule, pageNo, 20) }
    }

    /**
     * 点赞回答
     */
    suspend fun likeAnswer(answerId: String, isLike: Boolean): Flow<Any> {
        return flowApi { liveApi.likeAnswer(LikeAnswerRequest(answerId, isLike)) }
    }

    /**
     * 获取新的红包idList
     */
    fun newRedPacketIdList(roomId: String?): Flow<List<String>> {
        // The room id may be null and is passed on as given.
        return flowApi { liveApi.listAvailableRedPackets(roomId) }
    }

    /**
     * 领取红包
     */
    fun openRedPacket(roomId: String?, id: String?): Flow<RedPacketInfo> {
        // Both ids are nullable and go into OpenRedPacketRequest in the order room id, then red
        // packet id.
        return flowApi { liveApi.pickupRedPacket(OpenRedPacketRequest(roomId, id)) }
    }

    /**
     *    创建直播间
     */
    suspend fun postCreateLiveRoom(createLiveRoomRequest: CreateLiveRoomRequest) : Flow<RoomInfo> {
        return flowApi { liveApi.createLiveRoomV2(createLiveRoomRequest) }
    }

    /** 发送红包 */
    suspend fun postRedPacket(
        roomId: String?,
        isNormalType: Boolean,
        number: Int,
        goldAmount: Int,
        redPacketMessage: String? = null
    ): Flow<RedPacket> {
        // The five-argument call resolves to the private overload because its first argument is a
        // Boolean. That overload takes isNormalType before roomId, so the first two arguments
        // appear in a different order than in this method's own signature.
        return flowApi {
            postRedPacket(isNormalType, roomId, number, goldAmount, redPacketMessage)
        }
    }

    /**
     * 领取粉丝福利
     */
    suspend fun receiveAward(request: GiveawayBean): Flow<GiveawayBean> {
        // The same GiveawayBean type serves as both request body and response.
        return flowApi { liveApi.receiveGiveawayAward(request) }
    }

    /** 获取红包信息 */
    fun redPacketInfo(id: String?): Flow<RedPacketInfo> {
        return flowApi { liveApi.getRedPacketInfo(id) }
    }

    /** 保存播报内容 */
    suspend fun saveBroadcastContent(
        roomId: String,
        contentId: String?,
        programName: String,
        labelProgramId: String
    ): Flow<RoomBroadcastContent> {
        // The four values go into SaveBroadcastContentRequest positionally, so their order must
        // match its constructor; contentId may be null.
        return flowApi { liveApi.saveBroadcastContent(SaveBroadcastContentRequest(roomId, contentId, programName, labelProgramId)) }
    }

    /** 保存留言板内容 */
    suspend fun saveMessageBoardContent(
        roomId: String,
        message: String
    ): Flow<Any> {
        return flowApi { liveApi.saveMessageBoardContent(SaveMessageBoardContentRequest(roomId, message)) }
    }

    /** 保存麦位方式设置 */
    fun saveMicModeSetting(
        roomId: String?,
        micModelType: String,
        takeMicType: String
    ): Flow<MicSettingRsp> {
        // The three values are packed positionally into MicModeRequest, and roomId may be null.
        return flowApi {
            liveApi.setMicMode(
                MicModeRequest(
                    roomId,
                    micModelType,
                    takeMicType
                )
            )
        }
    }

    /**
     * 点名
     */
    suspend fun sendCallUp(roomId: String): Flow<Any> {
        return flowApi { liveApi.callUp(SendCallUpRequest(roomId)) }
    }

    /**
     * 更新节目
     */
    suspend fun updateProgramme(data: ProgrammeAddUpdateBean): Flow<Any> {
        return flowApi { liveApi.updateProgramme(data) }
    }

    /**
     * 用户节目提醒状态
     */
    suspend fun userRemind(id: String, remind: Boolean): Flow<Any> {
        return flowApi { liveApi.updateProgrammeRemind(id, remind) }
    }

    /**
     * 投票
     */
    suspend fun vote(topicId: String, optionId: String): Flow<VoteDetails> {
        // Returns VoteDetails, the same type that getVoteDetails and createVote return.
        return flowApi { liveApi.userVote(body = VoteRequest(topicId, optionId)) }
    }

    /**
     * 添加节目
     */
    suspend fun addProgramme(data: ProgrammeAddUpdateBean): Flow<Any> {
        // Adding and updating send the same ProgrammeAddUpdateBean type and differ only in the
        // endpoint called.
        return flowApi { liveApi.saveProgramme(data = data) }
    }

    /**
     * 回答问题
     */
    suspend fun answerQuestion(questionId: String, content: String, isAnonymously: Boolean): Flow<AnswerBean> {
        // AnswerQuestionRequest takes content before questionId, the reverse of this method's
        // parameter order.
        return flowApi { liveApi.answerQuestion(AnswerQuestionRequest(content, questionId, isAnonymously)) }
    }

    /**
     * 批量保存节目
     */
    suspend fun batchSaveProgramme(request: ProgrammeRequest): Flow<Any> {
        return flowApi { liveApi.batchSaveProgrammes(request) }
    }

    /**
     * 关闭问题答疑
     */
    suspend fun closeQuestion(roomId: String, questionId: String): Flow<Any> {
        return flowApi { liveApi.closeQuestion(CloseQuestionRequest(roomId, questionId)) }
    }

    /**
     * 关闭投票
     */
    suspend fun closeVote(roomId: String, topicId: String): Flow<Any> {
        return flowApi { liveApi.closeVote(CloseVoteRequest(roomId, topicId)) }
    }

    /**
     * 设置小黑板
     */
    suspend fun createBlackboard(request: BlackboardBean): Flow<BlackboardBean> {
        return flowApi { liveApi.publishSmallBlackboard(request) }
    }

    /**
     * 创建问题答疑
     */
    suspend fun createQuestion(request: CreateQuestionRequest): Flow<QuestionBean> {
        return flowApi { liveApi.createQuestion(request) }
    }

    /**
     * 创建投票
     */
    suspend fun createVote(request: CreateVoteRequest): Flow<VoteDetails> {
        return flowApi { liveApi.createVote(request) }
    }

    /**
     * 删除节目
     */
    suspend fun deleteProgramme(body: RequestBody): Flow<Any> {
        // The caller must build the RequestBody, since it is passed through without change.
        return flowApi { liveApi.deleteProgramme(body) }
    }

    /**
     * 根据问题id获取回答列表
     */
    suspend fun getAnswerList(questionId: String, sortRule: Boolean, pageNo: Int, pageSize: Int = 20): Flow<PagingListData<AnswerBean>> {
        // Defaults to a page size of 20, the same size getVoteOptionUserList uses.
        return flowApi { liveApi.getAnswerPageList(questionId, sortRule, pageNo, pageSize) }
    }

    /**
     * 获取频道列表
     */
    suspend fun getChannelList(): Flow<ChannelListBean> {
        return flowApi { liveApi.listMyRooms() }
    }

    /**
     * 获取标签列表
     */
    suspend fun getLabelList(type: RoomLabelType): Flow<ListData<RoomLabelBean>> {
        return flowApi { liveApi.getLabelList(type.toString()) }
    }

    /**
     * Maps each list emitted by source into one root node per day, keeping the days in the order
     * received. Each programme is wrapped in a second node, and a day whose programme list is null
     * gets an empty child list. For example, two days holding 3 and 0 programmes give two root
     * nodes with 3 and 0 children.
     */
    fun getProgrammeListNode(source: Flow<ListData<ProgrammeOneData>>): Flow<List<ProgrammeRootNode>> {
        return source.map {
            val data = arrayListOf<ProgrammeRootNode>()

            // Only the day that matches the server clock's current day has its programmes
            // reversed; every other day keeps the order it arrived in.
            for (oneData in it) {
                // 当天的节目单倒序展示
                if (DateUtils2.isSameDay(oneData.programDate, ServerClock.now())) {
                    // The reverse happens in place, so it changes the emitted ProgrammeOneData
                    // itself and not a copy.
                    oneData.programList?.reverse()
                }
                data.add(
                    ProgrammeRootNode(
                        oneData.programList?.map { oneProgramme ->
                            oneProgramme.programDate = oneData.programDate
                            // The assignment above writes the day's date into the programme object
                            // itself before it is wrapped, so each child node carries its parent
                            // day's date.
                            ProgrammeSecondNode(oneProgramme)
                        }?.toMutableList() ?: mutableListOf(), oneData.programDate
                    )
                )
            }
            // Each emission from source produces a new result list built from that emission alone.
            data
        }
    }

    /**
     * Returns the raw SuperResponse, and the public postRedPacket hands this call to flowApi.
     */
    private suspend fun postRedPacket(
        isNormalType: Boolean,
        roomId: String?,
        number: Int,
        goldAmount: Int,
        redPacketMessage: String?
    ): SuperResponse<RedPacket> {
        // True selects "ORDINARY" and false selects "LUCK".
        val type = if (isNormalType) "ORDINARY" else "LUCK"
        return liveApi.sendRedPacket(
            PostRedPacketRequest(roomId, type, number, goldAmount, redPacketMessage)
        )
    }

}
