/*
 * Posts a user info update event for each upstream value before forwarding it, and changes no
 * local data.
 */
package com.lannonex.user.data

import com.lannonex.base.support.event.user.UserInfoUpdateEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class UpdateUserLabelFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        EventBus.getDefault().post(UserInfoUpdateEvent())
        downstream.emit(value)
    }
}
