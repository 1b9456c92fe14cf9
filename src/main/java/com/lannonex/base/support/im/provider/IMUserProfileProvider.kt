/*
 * Looks up IM user profiles by user id or by message sender, each in a suspending form and a
 * non-suspending "fast" form, plus a cache read. Implementations are clearable components.
 */
package com.lannonex.base.support.im.provider

import com.lannonex.base.support.im.IMUserInfo
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.core.component.ClearableComponent
import logging.Loggable

/**
 * IM中有关于用户资料的提供者.
 */
interface IMUserProfileProvider : ClearableComponent, Loggable {

    suspend fun getUser(userId: String): IMUserInfo?

    suspend fun getUser(imMessage: IMMessage): IMUserInfo?

    fun getUserFast(userId: String): IMUserInfo?

    fun getUserFast(imMessage: IMMessage): IMUserInfo?

    /**
     * 从缓存中获取用户信息
     */
    fun getUserFromCache(userId: String): IMUserInfo?

}
