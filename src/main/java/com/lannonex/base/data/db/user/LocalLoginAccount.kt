/*
 * Room entity for an account that has logged in, keyed by user id, holding profile fields, the
 * token and the login method name. It is built from a UserService.UserInfo at login and exposes
 * its columns through the IUser getters, with display id, gender and login way converted when
 * read.
 */
package com.lannonex.base.data.db.user

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.data.model.user.IUser
import com.lannonex.base.service.user.UserService
import java.io.Serializable

/**
 * 登录账号
 */
@Entity(tableName = "tb_local_login_account")
@Keep
class LocalLoginAccount : IUser, Serializable {

    constructor()

    /**
     * Stamps updateTime with the current epoch milliseconds, and stores gender as its int value
     * and the login way as its enum name, or null when no login way is given.
     */
    constructor(user: UserService.UserInfo, token: String, loginWay: LoginWay?) : this() {
        id = user.userId
        displayId = user.uDisplayId
        name = user.uNickName
        avatar = user.uAvatar
        updateTime = System.currentTimeMillis()
        gender = user.uGender.value
        phone = user.uPhoneNumber
        this.token = token
        this.loginWay = loginWay?.name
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

    @ColumnInfo(name = "update_time")
    var updateTime: Long? = null          // 更新时间

    @ColumnInfo(name = "gender")
    var gender: Int? = null

    @ColumnInfo(name = "phone")
    var phone: String? = null

    @ColumnInfo(name = "token")
    var token: String? = null

    @ColumnInfo(name = "login_way")
    var loginWay: String? = null

    override val userId: String
        get() = id

    override val uName: String?
        get() = name

    /**
     * A missing display id reads as an empty string, so this getter never returns null.
     */
    override val uDisplayId: String
        get() = displayId ?: ""
    override val uAvatar: String?
        get() = avatar

    val uUpdateTime: Long?
        get() = updateTime

    val uGender: Gender
        get() = Gender.fromValue(gender)

    /**
     * Turns the stored name back into a LoginWay through fromName.
     */
    fun getLoginWayEnum(): LoginWay? = LoginWay.fromName(loginWay)

    override fun toString(): String {
        return "LocalLoginAccount{" +
                "id:" + id +
                ", displayId:" + displayId +
                ", name:" + name +
                ", avatar:" + avatar +
                ", phone:" + phone +
                ", loginWay:" + loginWay +
                ", token:" + token +
                " ,updateTime:" + updateTime +
                '}'
    }

}
