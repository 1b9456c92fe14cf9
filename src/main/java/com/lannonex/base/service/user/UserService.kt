/*
 * Declares the contract for the current user's session: credentials, profile, settings,
 * persistence of the login and logout. Nested interfaces describe the login result, the profile,
 * another user's relation to the current user, and settings. LoginInfo, UserInfo and
 * UserSettingInfo extend Serializable. The default isLoggedIn depends only on getAuthorization
 * being non-empty, so an implementation is treated as logged in whenever it returns an
 * authorization, whether or not userInfo is set. The interface also declares an init check, a
 * session id lookup and a userInfo observer for implementations to provide.
 */
package com.lannonex.base.service.user

import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.data.model.common.PhotoBean
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.data.model.user.PermissionsBean
import com.lannonex.base.data.model.user.UserID
import com.lannonex.base.data.model.user.certification.OfficialCertificationBean
import com.lannonex.base.data.model.user.decoration.UserDecorationBean
import com.lannonex.base.data.model.user.decoration.UserDecorationPack
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import java.io.Serializable

/**
 * 用户信息服务接口
 */
interface UserService {

    /** 是否初始化成功 */
    fun isInitialized(): Boolean

    /** 当前登录用户id */
    val userId: String?

    /** 当前登录用户token */
    val token: String?

    /** 当前登录用户tokenType */
    val tokenType: String?

    /** 当前登录用户信息, null表示未登录 */
    var userInfo: UserInfo?


    /** 当前登录用户Socket所需的sessionId */
    fun getSessionId(): String?

    /**
     * accessToken 存储相关
     */
    fun getAuthorization(): String?

    fun getAccessKey(): String?

    /**
     * 监听用户信息
     */
    fun observeUserInfo(callback: (UserInfo) -> Unit)

    /** 当前用户是否登录 */
    fun isLoggedIn(): Boolean = !getAuthorization().isNullOrEmpty()

    /** 更新用户信息 */
    fun updateUserInfo(userInfo: UserInfoDto)

    /** 保存用户设置信息 */
    fun setSettingInfo(settingInfo: UserSettingInfo)

    /** 获取用户设置信息 */
    fun getSettingInfo(): UserSettingInfo?


    /** 保存登录信息 */
    fun saveLogin(loginInfo: LoginInfo)

    /** 获取登录信息 */
    fun getLoginInfo(): LoginInfo?

    /** 退出登录 */
    fun logout()

    /** 用户登录信息 */
    interface LoginInfo : Serializable {
        /** 当前用户token */
        val token: String

        /** 当前用户tokenType */
        val tokenType: String

        /** 是否是新用户 */
        val isNewUser: Boolean
    }

    /** 用户信息 */
    interface UserInfo : UserID, Serializable {
        /** uid */
        override val userId: String

        /** 用户靓号 */
        override val uDisplayId: String

        /** 是否靓号 */
        val isLuckyId: Boolean

        /** 登录名(也是appStore id) */
        var uLogin: String?

        /** 是否青少年模式 */
        var isUTeenMode: Boolean

        /** 用户头像 */
        var uAvatar: String?

        /** 用户性别 */
        val uGender: Gender

        val uLabelId: String?

        /** 用户昵称 */
        var uNickName: String?

        /** 用户标签 */
        val uLabelList: List<UserLabelBean>?

        /** 个人签名 */
        val uSignature: String?

        /** 用户照片列表 */
        val uPhotoList: List<PhotoBean>?

        /** 用户当前房间id */
        val uRoomIdList: List<String>?

        /** pc端 cover列表 */
        val uCover: String?

        /** pc端 默认展示cover */
        val uDefaultCover: String?

        val uUpdateCount: Long?

        /** true 可以创建房间  false 不可以创建房间 */
        val isUCanCreateRoom: Boolean

        /** 用户魅力等级  */
        val uCharmGrade: String?

        /** 用户财富等级  */
        val uWealthGrade: String?

        /**
         * true 开启位置
         * false 不开启位置
         */
        val isUShowLocation: Boolean

        /**
         * true 已人脸认证
         * false 未人脸认证
         */
        val isUFaceAuthentication: Boolean

        /**
         * true 已实名认证
         * false 未实名认证
         */
        val isUAuthentication: Boolean

        /**
        true 展示兴趣
        false 不展示兴趣
         */
        val uShowHobby: Boolean?


        val uWealthGradeData: GradeInfoBean?

        val uCharmGradeData: GradeInfoBean?

        /**
         * 用户注册时间
         */
        val uRegisterTimestamp: Long?

        /**
         * 用户是否开播
         */
        val isExistOpenRoom: Boolean?

        //个人 0 机构 1 公会 2
        val uUserType: Int?


        //国家区号
        val uRegionCode: String?

        //电话号码
        val uPhoneNumber: String?

        /**
         * 用户的权限列表
         */
        val permissionsList: List<PermissionsBean>?

        /**
         * 是否首充
         */
        val isFirstCharge: Boolean?

        /**
         * 用户认证中心,存储所有认证信息
         */
        val uCertificationInfo: OfficialCertificationBean?

        /**
         * 用户装饰品合集
         */
        val uDecorationPack: UserDecorationPack?


        /**
         * 用户挂件装饰
         */
        val uWidgetsDecoration: UserDecorationBean?

        /**
         * 用户进场卡片
         */
        var uEnterCardDecoration: UserDecorationBean?

        /**
         * 用户头像框卡片
         */
        val uHeadWearDecoration: UserDecorationBean?

        /**
         * 用户座驾卡片
         */
        val uCarDecoration: UserDecorationBean?

        /** 用户粉丝数 */
        val uFansCount: Long

        /** 用户访客数 */
        val uVisitorCount: Long


        /** 用户关注数 */
        val uFollowCount : Long

        /** 是否有某一个权限 */
        fun hasPermissions(permissions: UserPermissions): Boolean


        /**
         * 更改首充状态
         */
        fun setFirstCharge(firstCharge: Boolean)


        /**
         * 設置用戶魅力等級信息
         */
        fun setUCharmGradeData(charmGradeData: GradeInfoBean)

        /**
         * 設置用戶財富等級信息
         */
        fun setUWealthGradeData(wealthGradeData: GradeInfoBean)

        /**
         * 設置用戶魅力和財富等級信息
         */
        fun setCharmWealthGradeData(charmGradeData: GradeInfoBean? = null, wealthGradeData: GradeInfoBean? = null)
    }

    /**
     * Describes how another user stands relative to the logged-in user. The four follow and block
     * flags are separate values, and isUFriend is declared on its own rather than computed from
     * isUFollow and isUByFollow, so implementations must keep these values consistent. The only
     * computed member is uRemarkOrNickName, which reads isUFriend, uRemarkName and uUserInfo.
     * syncLocalUserRelation is the one method and takes a LocalUserRelation.
     */
    interface UserRelation {

        /**
         * 是我的关注(我关注了对方)
         */
        val isUFollow: Boolean


        /**
         * 是我的粉丝(对方关注了我)
         */
        val isUByFollow: Boolean


        /**
         * 是我的黑名单(我拉黑了对方)
         */
        val isUBlacked: Boolean

        /**
         * 是黑名单的粉丝(对方拉黑了我)
         */
        val isUByBlacked: Boolean

        /**
         * 是我的朋友
         * 判断条件:你关注了我，我也关注了你
         */
        val isUFriend: Boolean


        /**
         * 备注姓名
         */
        val uRemarkName: String?


        /** 好友且有备注时为备注名, 否则为昵称 */
        val uRemarkOrNickName: String?
            get() = if (isUFriend) {
                // For a friend, a null or empty remark falls back to the nickname from uUserInfo.
                // A remark of "" shows the nickname, while a remark of "Boss" shows "Boss".
                uRemarkName.takeIf { !it.isNullOrEmpty() } ?: uUserInfo?.uNickName
            } else {
                // For a non-friend any stored remark is ignored, and the result is null when
                // uUserInfo or its nickname is null.
                uUserInfo?.uNickName
            }

        /**
         * 用户基础信息
         */
        val uUserInfo: UserInfo?


        /**
         * 所在房间信息
         */
        val locationRoomInfo: RoomBean?


        fun syncLocalUserRelation(relation: LocalUserRelation)

    }

    /**
     * 用户设置信息
     */
    interface UserSettingInfo : Serializable {

        /**
         * 是否开启青少年模式
         */
        val isYoungModel: Boolean

        /**
         * 是否开启除好友以外接收积分提醒
         */
        val isScoreReceiveNo: Boolean
    }
}
