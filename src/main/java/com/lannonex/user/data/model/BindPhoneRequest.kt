/*
 * Body for bindPhone; verifyCode has no default, so every caller must supply it.
 */
package com.lannonex.user.data.model

data class BindPhoneRequest(
    var phone: String? = "",
    var verifyCode: String,
    var newPhone: String? = "",
    var type: String? = "BIND", // BIND 绑定手机号
    var countryCode: String = "",
    var newCountryCode: String? = "",
) {
    companion object {
    }
}
