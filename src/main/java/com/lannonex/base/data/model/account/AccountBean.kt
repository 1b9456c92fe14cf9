/*
 * Login account data filled by Gson from a token response, with JWT claims and phone details,
 * exposed through the UserService.LoginInfo contract. The companion converts between JSON and the
 * object. In both directions it returns null on null input or when Gson throws, and it logs and
 * saves the failure.
 */
package com.lannonex.base.data.model.account

import com.google.gson.Gson
import com.lannonex.base.service.user.UserService
import logging.LogWriter

/**
 * 账号信息
 */
class AccountBean : UserService.LoginInfo {
    companion object {
        /***
         * 将json转为对象
         */
        fun formatJson(gson: Gson, json: String?): UserService.LoginInfo? {
            if (json == null) return null
            try {
                // Deserializes into AccountBean even though the declared return type is the
                // interface, so stored JSON must use these field names.
                return gson.fromJson(json, AccountBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                LogWriter.logE("AccountBean", "formatJson()", throwable = e, save = true)
            }
            return null
        }

        /***
         * 将对象转为json
         */
        fun toJson(gson: Gson, account: UserService.LoginInfo?): String? {
            if (account == null) return null
            try {
                return gson.toJson(account)
            } catch (e: Exception) {
                LogWriter.logE("AccountBean", "toJson()", throwable = e, save = true)
            }
            return null
        }
    }

    val access_token: String? = null
    val token_type: String? = null
    val refresh_token: String? = null
    val expires_in: Int? = null

    // JWT
    val iat: Int? = null
    val jti: String? = null
    val scope: String? = null

    val countryCode: String? = null
    val phone: String? = null

    //是否是新用户 true=是
    val first: Boolean? = null

    /**
     * Null fields fall back to an empty string or false, so callers of the interface never receive
     * null.
     */
    override val token: String
        get() = if (access_token != null) access_token else ""

    override val tokenType: String
        get() = if (token_type != null) token_type else ""

    override val isNewUser: Boolean
        get() = if (first != null) first else false
}
