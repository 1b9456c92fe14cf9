/*
 * Recovers a failed settings request in the form Flow.catch expects. When caching is allowed and a
 * cached settings bean exists, it emits that bean. Otherwise it rethrows the error after mapping
 * it through the repository's exception converter.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.service.user.UserHelper
import kotlinx.coroutines.flow.FlowCollector

class RequestUserSettingInfoCatch(private val isCanLoadCache: Boolean, private val repository: UserRepository) :
    suspend (FlowCollector<UserSettingInfoBean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UserSettingInfoBean>, e: Throwable) {
        if (!isCanLoadCache) {
            throw repository.getExceptionConverter().map(e)
        }

        // 请求失败，并且如果可以使用本地缓存的话，尝试获取本地缓存
        val cacheData = UserHelper.service.getSettingInfo()
        // The safe cast treats a cached value of any other type as missing, so that case also
        // rethrows.
        if (cacheData as? UserSettingInfoBean != null) {
            collector.emit(cacheData)
        } else {
            throw repository.getExceptionConverter().map(e)
        }
    }
}
