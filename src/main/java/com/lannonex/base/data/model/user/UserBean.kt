/*
 * Holds one user's profile as the server sends it; every field is nullable and starts null except
 * isCanCreateRoom. The IUser and UserID members map onto these fields and turn a missing login or
 * displayId into an empty string. The derived properties choose between fields: alias over
 * nickname, and the frame's download URL over its static image. Being Serializable, an instance
 * can be put into a Bundle or Intent.
 */
package com.lannonex.base.data.model.user

import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.data.model.common.PhotoBean
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.user.certification.OfficialCertificationBean
import com.lannonex.base.data.model.user.decoration.UserDecorationPack
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import java.io.Serializable

/**
 * 用户信息，字段名即后台 JSON 的字段名
 */
open class UserBean : IUser, Serializable {

    /** 登录名，即用户 ID */
    var login: String? = null

    /** 展示用 ID(靓号) */
    var displayId: String? = null

    /** 是否靓号 */
    var luckyId: Boolean? = null

    var nickname: String? = null

    /** 备注名 */
    var alias: String? = null

    var headImgFileUrl: String? = null

    /** 1 男 2 女 */
    var gender: Int? = null

    var userType: Int? = null

    var signature: String? = null

    var countryCode: String? = null

    var phone: String? = null

    var photoList: MutableList<PhotoBean>? = null

    var defaultCover: String? = null

    var showHobby: Boolean? = null

    var labelId: String? = null

    var labelList: List<UserLabelBean>? = null

    var roomIdList: MutableList<String>? = null

    var followsNum: Long? = null

    var fansNum: Long? = null

    var visitorNum: Long? = null

    var userDecoration: UserDecorationPack? = null

    var registerTimestamp: Long? = null

    var certification: Boolean? = null

    var faceVerification: Boolean? = null

    var showLocation: Boolean? = null

    /** 青少年模式 */
    var youngModel: Boolean? = null

    var officialCertificationInfo: OfficialCertificationBean? = null

    var wealthGrade: String? = null

    var wealthDict: GradeInfoBean? = null

    var charmGrade: String? = null

    var charmGradeDict: GradeInfoBean? = null

    var updateCount: Long? = null

    var firstCharge: Boolean? = null

    var isCanCreateRoom: Boolean = false

    var existOpenRoom: Boolean? = null

    var permissionsList: List<PermissionsBean>? = null

    /**
     * Empty, never null, when login is absent, so two users without a login match each other in
     * equalsItem.
     */
    override val userId: String
        get() = login ?: ""

    override val uDisplayId: String
        get() = displayId ?: ""

    override val uAvatar: String?
        get() = headImgFileUrl

    override val uName: String?
        get() = nickname

    /**
     * True only when luckyId is exactly true; a null value counts as false.
     */
    val isLuckyId: Boolean
        get() = luckyId == true

    /**
     * Gender.fromValue receives the raw nullable code, which the field's comment gives as 1 or 2.
     */
    val gender2: Gender
        get() = Gender.fromValue(gender)

    /** 有备注时显示备注名，否则显示昵称 */
    val remarkOrNickName: String?
        get() = if (alias.isNullOrEmpty()) nickname else alias

    /** 头像框动效地址，没有动效时为静态图 */
    val avatarDecorationUrl: String?
        get() = userDecoration?.frame?.let { it.downloadUrl ?: it.imgUrl }

    /** 列表中只显示头像框的静态图 */
    val avatarDecorationUrlForList: String?
        get() = userDecoration?.frame?.imgUrl

    /**
     * Compares each PermissionsBean.code with the constant's name. A null list, or a code spelled
     * differently from the name, gives false.
     */
    fun hasPermissions(permissions: UserPermissions): Boolean {
        return permissionsList?.any { it.code == permissions.name } == true
    }

    /** The same user, whatever the rest of the data says. */
    fun equalsItem(item: UserBean?): Boolean = item != null && item.userId == userId
}
