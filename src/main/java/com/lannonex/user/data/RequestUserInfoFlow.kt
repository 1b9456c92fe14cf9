/*
 * Routes each UserInfoBean from upstream through RequestUserInfoCollector, passing saveToCache so
 * callers decide whether a valid result is written via UserHelper.setUserInfo.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestUserInfoFlow(
    private val upstream: Flow<UserInfoBean>,
    private val saveToCache: Boolean,
) : Flow<UserInfoBean> {
    override suspend fun collect(collector: FlowCollector<UserInfoBean>) {
        upstream.collect(RequestUserInfoCollector(collector, saveToCache))
    }
}
