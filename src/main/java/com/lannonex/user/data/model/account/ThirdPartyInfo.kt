/*
 * Carries third-party login details: the login way and openId are required when it is built, and
 * the profile fields can be filled in later.
 */
package com.lannonex.user.data.model.account

import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.enums.user.LoginWay
import java.io.Serializable

class ThirdPartyInfo(var loginWay: LoginWay, var openId: String) : Serializable {
    var gender: Gender? = null
    var headImgFileUrl: String? = null
    var name: String? = null
    var token: String? = null
}
