/*
 * Purposes a verification code can serve, from registration to phone binding.
 */
package com.lannonex.base.data.enums.common

/**
 *验证码类型
 */
enum class VerifyCodeType {
    REGISTRY, LOGOUT_USER, LOGIN, RESET_PASSWORD, CERTIFICATION, PHONE_BIND, WITHDRAW_CERTIFICATION;
}
