/*
 * Wraps a UserInfoDto flow so every item goes through RequestPlatformUserInfoCollector, meaning
 * validation failures reach whoever collects this flow as exceptions.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestPlatformUserInfoFlow(
    private val upstream: Flow<UserInfoDto>,
) : Flow<UserInfoDto> {
    override suspend fun collect(collector: FlowCollector<UserInfoDto>) {
        upstream.collect(RequestPlatformUserInfoCollector(collector))
    }
}
