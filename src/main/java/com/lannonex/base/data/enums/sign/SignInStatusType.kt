/*
 * Sign-in day statuses, each carrying a type string identical to its enum name.
 */
package com.lannonex.base.data.enums.sign

/**
 * 签到状态
 */
enum class SignInStatusType(val type: String) {
    // 未签到
    NOT_SIGN_IN("NOT_SIGN_IN"),
    // 已签到
    SIGN_IN("SIGN_IN"),
    // 补签
    LEAKAGE_SIGN_IN("LEAKAGE_SIGN_IN"),
    // 未来签到
    FUTURE_SIGN_IN("FUTURE_SIGN_IN")
    ;
}
