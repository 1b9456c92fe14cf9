/*
 * Wraps an upstream settings flow and, when saveLocally is set, stores each emitted settings bean
 * through the user service before passing it on unchanged, so the local copy is written before
 * downstream sees the value.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.service.user.UserHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class RequestUserSettingInfoFlow(private val upstream: Flow<UserSettingInfoBean>, private val saveLocally: Boolean) : Flow<UserSettingInfoBean> {
    override suspend fun collect(collector: FlowCollector<UserSettingInfoBean>) {
        upstream.collect {
            if (saveLocally) {
                UserHelper.service.setSettingInfo(it)
            }

            collector.emit(it)
        }
    }
}
