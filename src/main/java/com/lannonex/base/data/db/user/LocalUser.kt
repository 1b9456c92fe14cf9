/*
 * Room entity that caches a user's profile, keyed by user id, with certification columns embedded
 * under a certification_ prefix. Three constructors copy from an IM user, a UserService user or a
 * system user bean, and the overriding getters expose the stored columns through IMUserInfo.
 */
package com.lannonex.base.data.db.user

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.user.SystemUserBean
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.im.IMUserInfo

/**
 * 用户
 */
@Entity(tableName = "tb_local_user")
@Keep
class LocalUser : IMUserInfo {

    constructor()

    /**
     * Keeps the source's update time instead of stamping the current time, and copies no
     * certification info, so that embedded field stays null.
     */
    constructor(user: IMUserInfo) : this() {
        id = user.userId
        displayId = user.uDisplayId
        name = user.uName
        avatar = user.uAvatar
        updateTime = user.uUpdateTime
        userType = user.uUserType
        gender = user.uGender.value
    }

    /**
     * Stamps updateTime with the current time and wraps any certification info in a
     * LocalCertificationInfo so it can be embedded.
     */
    constructor(user: UserService.UserInfo) : this() {
        id = user.userId
        displayId = user.uDisplayId
        name = user.uNickName
        avatar = user.uAvatar
        userType = user.uUserType
        updateTime = System.currentTimeMillis()
        gender = user.uGender.value
        certificationInfo = user.uCertificationInfo?.run { LocalCertificationInfo(this) }
    }

    constructor(user: SystemUserBean) : this() {
        id = user.userId
        displayId = user.uDisplayId
        name = user.nickname
        avatar = user.uAvatar
        userType = user.userType
        updateTime = System.currentTimeMillis()
        // Stores the bean's int gender as it is, whereas the other constructors take the value of
        // a Gender.
        gender = user.gender
        certificationInfo = user.officialCertificationInfo?.run { LocalCertificationInfo(this) }
    }

    @NonNull
    @PrimaryKey
    lateinit var id: String

    @ColumnInfo(name = "display_id")
    var displayId: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "avatar")
    var avatar: String? = null

    @ColumnInfo(name = "user_type")
    var userType: Int? = null

    @ColumnInfo(name = "update_time")
    var updateTime: Long? = null          // 更新时间

    @ColumnInfo(name = "gender")
    var gender: Int? = null

    /**
     * Room stores these as certification_id, certification_name and so on, and when all of those
     * columns are null on read, Room leaves this field null.
     */
    @Embedded(prefix = "certification_")
    var certificationInfo: LocalCertificationInfo? = null

    override val userId: String
        get() = id

    override val uName: String?
        get() = name

    override val uDisplayId: String
        get() = displayId ?: ""

    override val uAvatar: String?
        get() = avatar

    override val uUserType: Int?
        get() = userType

    override val uUpdateTime: Long?
        get() = updateTime

    override val uCertificationInfo: LocalCertificationInfo?
        get() = certificationInfo

    override val uGender: Gender
        get() = Gender.fromValue(gender)

    /**
     * Throws if id was never set, since the lateinit id is read first.
     */
    override fun toString(): String {
        return "LocalUser{" +
                "id:" + id +
                ", displayId:" + displayId +
                ", name:" + name +
                ", avatar:" + avatar +
                ", updateTime:" + updateTime +
                " ,userType:" + userType +
                "} ,certificationName:" + certificationInfo?.name +
                '}'
    }
}
