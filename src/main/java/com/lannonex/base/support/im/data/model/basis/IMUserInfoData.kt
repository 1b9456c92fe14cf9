/*
 * Holds the sender profile embedded in an IM message, either copied from a UserService.UserInfo or
 * built empty and set field by field. Both constructors stamp updateTime with the current time.
 * The field is transient, so serializers that honour the modifier leave it out. Getters expose the
 * fields through the IMUserInfo properties, mapping a null login to an empty id and the stored
 * gender int through Gender.fromValue.
 */
package com.lannonex.base.support.im.data.model.basis

import androidx.annotation.Keep

import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.im.IMUserInfo

/**
 * IM消息中的用户信息
 */
@Keep
class IMUserInfoData : IMUserInfo {
    private var login: String? = null
    private var name: String? = null
    private var avatar: String? = null

    //用户类型
    private var userType: Int? = null
    private var gender: Int? = null

    @Transient
    private var updateTime: Long? = null

    //默认无参构造方法
    constructor() {
        updateTime = System.currentTimeMillis()
    }

    //通过用户信息直接转换的构造方法
    constructor(userInfo: UserService.UserInfo) {
        login = userInfo.userId
        name = userInfo.uNickName
        avatar = userInfo.uAvatar
        updateTime = System.currentTimeMillis()
        userType = userInfo.uUserType
        // Gender is stored as its int value so the field serializes as a plain number; uGender
        // converts it back.
        gender = userInfo.uGender.value
    }

    override val userId: String
        get() = login ?: ""

    /**
     * The display id is always empty here, since none is stored.
     */
    override val uDisplayId: String
        get() = ""

    override val uName: String?
        get() = name

    override val uAvatar: String?
        get() = avatar

    override val uUserType: Int?
        get() = userType

    override val uGender: Gender
        get() = Gender.fromValue(gender)

    override val uUpdateTime: Long?
        get() = updateTime

    fun setId(id: String) {
        login = id
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    fun setUserType(uType: UserType) {
        this.userType = uType.type
    }

    override fun toString(): String {
        return "IMUserInfoData{login:$login, name:$name, avatar:$avatar, userType:$userType, updateTime:$updateTime}"
    }
}
