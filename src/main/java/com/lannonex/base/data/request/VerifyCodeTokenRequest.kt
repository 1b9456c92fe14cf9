package com.lannonex.base.data.request

/**
 * description ：请求验证码token
 */
data class VerifyCodeTokenRequest(
    val phone: String,
    val encryptPhone: String,
)
