/*
 * Adds a nullable display name and avatar to UserID's IDs.
 */
package com.lannonex.base.data.model.user

/**
 * 用户基础信息：ID、名称和头像
 */
interface IUser : UserID {

    val uName: String?

    val uAvatar: String?
}
