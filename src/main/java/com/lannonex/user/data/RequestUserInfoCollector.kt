/*
 * Validates each requested user, optionally writes it through UserHelper.setUserInfo, then
 * forwards it; an empty userId stops the flow with SuperException.
 */
package com.lannonex.user.data

import com.lannonex.base.R
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.getString2
import kotlinx.coroutines.flow.FlowCollector

class RequestUserInfoCollector(
    private val collector: FlowCollector<UserInfoBean>,
    private val saveToCache: Boolean,
) : FlowCollector<UserInfoBean> {
    override suspend fun emit(value: UserInfoBean) {
        // The check runs before caching, so an empty userId is never stored.
        if (value.userId.isEmpty()) {
            throw SuperException(getString2(R.string.base_error_data))
        }
        // When saveToCache is false the value passes through untouched.
        if (saveToCache) {
            // 更新用户信息
            UserHelper.setUserInfo(value)
        }
        collector.emit(value)
    }
}
