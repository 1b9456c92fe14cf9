/*
 * Sign-in gift pack kinds, each carrying a type string identical to its name.
 */
package com.lannonex.base.data.enums.sign

/**
 * 签到礼包类型
 */
enum class SignInFestivalsType(val type: String) {
    // 平时一般礼包
    COMMON("COMMON"),
    // 普通节日礼包
    COMMON_FESTIVAL("COMMON_FESTIVAL"),
    // 特殊节日礼包
    SPECIAL_FESTIVAL("SPECIAL_FESTIVAL")
    ;
}
