/*
 * Optional profile fields, all null by default; only headImgFileUrl is a var, so it can be
 * reassigned after construction.
 */
package com.lannonex.user.data.request.account

data class UserRegisterRequest(
    var headImgFileUrl: String? = null,
    val nickname: String? = null,
    val gender: Int? = null
)
