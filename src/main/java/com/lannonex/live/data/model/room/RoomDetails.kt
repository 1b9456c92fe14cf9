/*
 * Extends RoomInfo with the full room payload: owner, counts, mic seats, grades, skin, ranking
 * users and the current user's state in the room. All of its properties except inBroadcast have
 * private setters, so code outside the class cannot assign them; Gson reflection, which this class
 * plainly relies on, writes the backing fields directly. Computed properties turn raw strings into
 * enums by exact name match (roomModule to RoomType, userInRoomState.roleType to RoomRoleType) or
 * through RoomSourceType.fromValue for special. Ownership and follow state compare roomLogin with
 * the current user through UserHelper.
 */
package com.lannonex.live.data.model.room

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.decoration.UserDecorationPack
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.model.vote.VoteTopicInfo
import com.lannonex.utils.json.GsonUtils

/**
 * 房间数据
 */
open class RoomDetails : RoomInfo() {

    /**
     * 管理员个数限制
     */
    var adminNumLimit: Long? = null
        private set

    /**
     * 房主信息
     */
    var anchorUserInfo: UserBean? = null
        private set

    /**
     * 观众数量
     */
    var audienceNum: Long? = null
        private set

    /**
     * 是否拥有上传背景权限
     */
    var backgroundImgAuthority: Boolean? = null
        private set

    /**
     * 禁言人数
     */
    var banNum: Long? = null
        private set

    /**
     * 房间广播
     */
    var broadcastContent: RoomBroadcastContent? = null
        private set

    /**
     * 是否可显示房间
     */
    var canShow: Boolean? = null
        private set

    /**
     * 魅力等级
     */
    var charmGradeDict: GradeInfoBean? = null
        private set

    /**
     * 描述
     */
    var describe: String? = null
        private set

    /**
     * 房间展示id
     */
    var displayRoomId: String? = null
        private set

    /**
     * 用户首次进入
     */
    var firstJoinRoom: Boolean? = null
        private set

    /**
     * 今日首次进直播间
     */
    var firstJoinRoomToDay: Boolean? = null
        private set
    /**
     * 今日首次显示公告
     */
    var firstShowNoticeToDay: Boolean? = null
        private set

    /**
     * 关注人数
     */
    var followNum: Long? = null
        private set

    var followNumLimit: Long? = null
        private set

    /**
     * 用户是否关注此房间
     */
    var followRoom: Boolean? = null
        private set

    /**
     * 禁止状态
     */
    var forbidState: Int? = null
        private set

    /**
     * 隐藏类型
     */
    var hiddenType: Int? = null
        private set

    /**
     * 人气
     */
    var hot: Long? = null
        private set

    /**
     * This is the only property here with a public setter, so outside code may change it after the
     * object is built.
     */
    var inBroadcast: Boolean? = null

    /**
     * 直播间标签id
     */
    var labelId: String? = null
        private set

    /**
     * 直播间标签标题
     */
    var labelTitle: String? = null
        private set

    /**
     * 是否最后管理员
     */
    var lastAdmin: Boolean? = null
        private set

    /**
     * 直播间消息
     */
    var liveRoomMessage: String? = null
        private set

    /**
     * 登录ID
     */
    var login: String? = null
        private set

    /**
     * 麦位个数
     */
    var micCount: Int? = null
        private set

    /**
     * 麦位模式类型枚举
     */
    var micModelType: String? = null
        private set

    /**
     * 是否静麦
     */
    var mute: Boolean? = null
        private set

    var noticeShow: Boolean? = null
        private set

    /**
     * 装饰信息
     */
    @SerializedName("ornamentsSimpleInfo")
    var ornamentsInfo: RoomOrnamentsInfo? = null
        private set

    var programInRoomInfo: ProgrammeInfo? = null
        private set

    /**
     * QA 相关数据
     */
    var questionDTO: QuestionBean? = null
        private set

    /**
     * Typed as ArrayList rather than List, so anyone holding the reference can change the list in
     * place.
     */
    var rankUserDTOList: ArrayList<RoomRankUserBean>? = null
        private set

    /**
     * 是否可推荐
     */
    var recommendCanShow: Boolean? = null
        private set

    /**
     * 打赏总额
     */
    var rewardSum: Long? = null
        private set

    /**
     * 房间经验
     */
    var roomExperience: Long? = null
        private set

    /**
     * 房间等级
     */
    var roomGrade: Int? = null
        private set

    /**
     * 房间所有者登录ID
     */
    var roomLogin: String? = null
        private set

    /**
     * 麦位列表
     */
    var roomMicList: List<MicSeatInfo>? = null
        private set

    /**
     * 房间模块，对应 RoomType 枚举名
     */
    var roomModule: String? = null
        private set

    /**
     * 直播间类型枚举
     */
    var roomType: String? = null
        private set

    var sort: Int? = null
        private set

    /**
     * 特殊房间标记
     */
    var special: String? = null
        private set

    /**
     * 开始体验展示
     */
    var startExperienceShow: Long? = null
        private set

    /**
     * 起始用户魅力等级
     */
    var startUserCharmGrade: Long? = null
        private set

    /**
     * 起始用户财富等级
     */
    var startUserWealthGrade: Long? = null
        private set

    /**
     * 换房间需要等待的时间
     */
    var switchLiveRoomWaitTime: Long? = null
        private set

    /**
     * 直播间主题，也是（皮肤）
     */
    var themeId: String? = null
        private set

    /**
     * 话题信息
     */
    var topicInfo: MomentTopic? = null
        private set

    /**
     * 用户佩戴装饰信息
     */
    var userDecoration: UserDecorationPack? = null
        private set

    /**
     * 查询用户在直播间的状态，房间信息里也带
     */
    var userInRoomState: RoomUserState? = null
        private set

    /**
     * VIP月费价格
     */
    var vipMonthlyPrice: Long? = null
        private set

    /**
     * 活动投票相关数据
     */
    var voteTopicDTO: VoteTopicInfo? = null
        private set

    /**
     * 财富等级字段
     */
    var wealthDict: GradeInfoBean? = null
        private set


    /**
     * Replaces RoomInfo's null display id, so IRoom callers see displayRoomId; rId still comes
     * from RoomInfo.id.
     */
    override val rDisplayId: String?
        get() = displayRoomId

    /**
     * Passes the special marker string to RoomSourceType.fromValue on every read; the base
     * RoomInfo returns null here instead.
     */
    override val rSourceType: RoomSourceType?
        get() = RoomSourceType.fromValue(special)


    // 房间主播的信息
    val roomOwnerInfo: UserBean?
        get() = anchorUserInfo

    /**
     * Compares roomModule with each constant name exactly and case-sensitively, so a null or
     * unmatched module gives null; rType is not overridden, so IRoom.rType stays null even when
     * this resolves.
     */
    val roomTypeEnum: RoomType?
        get() = RoomType.values().find { it.name == roomModule }

    /**
     * 获取管理麦(房间)信息
     */
    val adminMicInfo: MicSeatInfo?
        get() = roomMicList?.find {
            // Returns the first seat in list order whose isAdminMic() is true, or null when
            // roomMicList is null or no seat matches.
            it.isAdminMic()
        }

    // 房间角色
    val roleType: RoomRoleType?
        get() = RoomRoleType.values().find {
            // Gives null when userInRoomState is null, its roleType is null, or no RoomRoleType
            // name equals it.
            it.name == (userInRoomState?.roleType)
        }

    // 是否关注了房间
    val isFollowRoom: Boolean
        get() = followRoom == true || isRoomOwner

    /**
     * Uses roomLogin, not login or anchorUserInfo; because isFollowRoom ORs this in, the owner
     * counts as following even when followRoom is false or null.
     */
    val isRoomOwner: Boolean
        get() = UserHelper.isCurrentUser(roomLogin)

    /**
     * Serializes this object, including the fields inherited from RoomInfo, with the shared Gson
     * instance; if serialization throws, it returns toString() instead of failing.
     */
    fun toJsonString(): String? {
        return try {
            GsonUtils.getGson().toJson(this)
        } catch (e: Exception) {
            toString()
        }
    }
}
