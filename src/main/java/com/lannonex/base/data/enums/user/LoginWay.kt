package com.lannonex.base.data.enums.user

/**
 * 账号登录方式
 */
enum class LoginWay {
    /**
     * 手机 - 短信验证码
     */
    SMS_CODE,
    ASYNC_SMS_CODE,
    /**
     * 微博
     */
    SINA,
    /**
     * 邮箱 - 邮箱验证码
     */
    APPLE,
    /**
     * 谷歌
     */
    GOOGLE,
    /**
     * Facebook
     */
    FACEBOOK,
    /**
     * Snapchat
     */
    SNAPCHAT,
    /**
     * Huawei
     */
    HUAWEI,
    /**
     * 密码形式登录
     */
    PASSWORD;

    companion object {
        /**
         * Exact, case-sensitive name match; null or an unknown name returns null instead of
         * throwing.
         */
        fun fromName(name: String?): LoginWay? {
            return values().find { it.name == name }
        }
    }
}
