/*
 * Extends IUser with IM profile fields: gender, user type, update time and certification info,
 * which defaults to null.
 */
package com.lannonex.base.support.im

import androidx.annotation.Keep

import com.lannonex.base.data.db.user.LocalCertificationInfo
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.user.IUser

@Keep
interface IMUserInfo : IUser {

    /**
     * 性别
     */
    val uGender: Gender

    val uUserType: Int?

    val uUpdateTime: Long?

    val uCertificationInfo: LocalCertificationInfo? get() = null
}
