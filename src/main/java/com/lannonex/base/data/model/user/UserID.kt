package com.lannonex.base.data.model.user

/**
 * 用户标识
 */
interface UserID {

    /** uid */
    val userId: String

    /** 用户靓号(展示用 ID) */
    val uDisplayId: String
}
