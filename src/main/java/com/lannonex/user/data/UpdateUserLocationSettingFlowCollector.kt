/*
 * For each upstream value, sets the user's show-location flag, posts an update event, then
 * forwards the value.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserInfoUpdateEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class UpdateUserLocationSettingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val isShow: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only a UserInfoBean gets the flag; for null or any other type, as? yields null and
        // nothing is set.
        UserHelper.getUserService().observeUserInfo {
            (it as? UserInfoBean)?.setUShowLocation(isShow)
        }
        EventBus.getDefault().post(UserInfoUpdateEvent())
        downstream.emit(value)
    }
}
