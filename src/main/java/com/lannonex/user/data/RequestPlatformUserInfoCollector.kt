/*
 * Checks each platform user info, caches it through UserHelper.updateUserInfo and forwards it; an
 * invalid entry ends the flow with a SuperException instead.
 */
package com.lannonex.user.data

import com.lannonex.base.R
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserHelper
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.getString2
import kotlinx.coroutines.flow.FlowCollector

class RequestPlatformUserInfoCollector(
    private val collector: FlowCollector<UserInfoDto>,
) : FlowCollector<UserInfoDto> {
    override suspend fun emit(value: UserInfoDto) {
        // id 为空串或 null 时视为无效数据
        if (value.id.isNullOrEmpty()) {
            // Throwing before the cache update keeps a record without an id out of UserHelper.
            throw SuperException(getString2(R.string.base_error_data))
        }
        // 更新用户信息缓存
        UserHelper.updateUserInfo(value)
        collector.emit(value)
    }
}
