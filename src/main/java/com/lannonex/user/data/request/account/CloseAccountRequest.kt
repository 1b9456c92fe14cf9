/*
 * Immutable holder pairing an account login with a country code, phone number and verification
 * code, all required.
 */
package com.lannonex.user.data.request.account

data class CloseAccountRequest(
    val login: String,        // 账号的login
    val countryCode: String,  // 国号
    val phone: String,
    val verifyCode: String,
)
