/*
 * One blacklist entry from getBlackList; every field is nullable.
 */
package com.lannonex.user.data.model

data class BlackBean(
    val id: String?,
    val login: String?,
    val nickname: String?,
    val headImgFileUrl: String?
)
