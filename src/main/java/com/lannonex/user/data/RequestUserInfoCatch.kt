/*
 * Handles a failed user info request by rethrowing the error mapped through the repository's
 * exception converter or, when cache loading is allowed, emitting the locally cached user.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import kotlinx.coroutines.flow.FlowCollector

class RequestUserInfoCatch(
    private val isCanLoadCache: Boolean,
    private val repository: UserRepository,
) : suspend (FlowCollector<UserInfoBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserInfoBean>, e: Throwable) {
        if (!isCanLoadCache) {
            // Without cache permission the failure is only mapped, never recovered.
            throw repository.getExceptionConverter().map(e)
        }

        // 本地缓存中的用户信息
        val userInfo = UserHelper.userInfo as? UserInfoBean ?: throw repository.getExceptionConverter().map(e)
        // Reaching here means the cache held a UserInfoBean; null or any other type became the
        // mapped error.
        collector.emit(userInfo)
    }
}
