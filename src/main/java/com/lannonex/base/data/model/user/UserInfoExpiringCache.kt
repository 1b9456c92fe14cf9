/*
 * Caches UserService.UserRelation entries with expiry, keyed by the user id inside each relation's
 * uUserInfo; the injectable no-arg constructor supplies a fixed default lifetime.
 */
package com.lannonex.base.data.model.user

import com.lannonex.base.service.user.UserService
import com.lannonex.core.common.ExpiringCache

import javax.inject.Inject

class UserInfoExpiringCache(override val defaultExpiredTime: Long) :
    ExpiringCache<UserService.UserRelation>() {

    @Inject
    constructor() : this(30 * 1000L) // 默认保存时间就半分钟吧

    override fun getEntityId(entity: UserService.UserRelation): String {
        return entity.uUserInfo?.userId ?: ""
    }
}
