/*
 * Immutable holder of new and confirmation passwords with a verify code; only phoneNo may be null.
 */
package com.lannonex.user.data.request.account

data class UpdatePasswordRequest(
    val phoneNo: String?,
    val verifyCode: String, // 验证码
    val newPassword: String,
    val confirmPassword: String,
    val loginState: Boolean,
    val countryCode: String
)
