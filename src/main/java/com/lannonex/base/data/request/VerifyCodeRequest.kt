/*
 * Verification code request sending phone, country code, type and a token.
 */
package com.lannonex.base.data.request

data class VerifyCodeRequest(
    val phone: String,
    val type: String,
    val countryCode: String,
    val token: String,
)
