/*
 * Holds one user's entry in a relationship list as an immutable, Serializable value.
 */
package com.lannonex.user.data.model

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class UserRelationshipListBean(
        val userId: String?,//用户id
        val headImgFileUrl: String?,//头像地址
        val nickname: String?,//昵称
        val realUserId: Int?,//数字id
        val signature: String?,//签名
        val gender:Int?,
        val grade:Int?,
        val isFriendFlag:Boolean?
) : Serializable
