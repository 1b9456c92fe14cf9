/*
 * Forwards each upstream value only after syncing local user info from the request and posting an
 * update event.
 */
package com.lannonex.user.data

import com.lannonex.base.support.event.user.UserInfoUpdateEvent
import com.lannonex.user.data.request.UpdateInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class UpdateInfoFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: UserRepository,
    private val request: UpdateInfoRequest
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The sync and the event post run on the main dispatcher, and emit waits for that block to
        // finish, so the value is passed downstream only after the update.
        withContext(Dispatchers.Main) {
            repository.syncLocalUserInfo(request)
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
        downstream.emit(value)
    }
}
