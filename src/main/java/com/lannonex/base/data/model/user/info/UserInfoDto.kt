/*
 * Serializable holder for account fields such as token, contact details and profile values. Every
 * field is nullable, starts as null and has no logic.
 */
package com.lannonex.base.data.model.user.info

import java.io.Serializable

class UserInfoDto : Serializable {
    var appId: String? = null
    var avatar: String? = null
    var birth: String? = null
    var email: String? = null
    var gender: Int? = null
    var id: String? = null
    var nickename: String? = null
    var phone: String? = null
    var signature: String? = null
    var status: Int? = null
    var token: String? = null
    var username: String? = null
}
