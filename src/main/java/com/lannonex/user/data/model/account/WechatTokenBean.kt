/*
 * Holds token response fields, each nullable and defaulting to null, so any key missing from the
 * response simply stays null.
 */
package com.lannonex.user.data.model.account

data class WechatTokenBean(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val openid: String? = null,
    val refresh_token: String? = null,
    val scope: String? = null,
    val unionid: String? = null
)
