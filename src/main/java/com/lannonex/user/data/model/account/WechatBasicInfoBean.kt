/*
 * Holds a WeChat user's basic profile; every field defaults to null, so partly filled instances
 * can be built.
 */
package com.lannonex.user.data.model.account

import java.io.Serializable

/**
 * Only access_token is mutable, so it can be set after construction.
 */
data class WechatBasicInfoBean(
        val city: String? = null,
        val country: String? = null,
        val headimgurl: String? = null,
        val language: String? = null,
        val nickname: String? = null,
        val openid: String? = null,
        val privilege: List<Any>? = null,
        val province: String? = null,
        val sex: Int? = null,
        val unionid: String? = null,
        var access_token: String? = null
): Serializable
