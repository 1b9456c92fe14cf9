/*
 * Passes each value through unchanged, but first applies the new cover url to the user info
 * reached through UserHelper and posts UserInfoUpdateEvent on the main dispatcher.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserInfoUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ChangeCoverCollector<T>(private val collector: FlowCollector<T>, private val url: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Update the cached user info on the main thread before passing the value on
        withContext(Dispatchers.Main) {
            UserHelper.service.observeUserInfo {
                // The callback can hand over a value of another type, and only a UserInfoBean gets
                // the cover.
                if (it is UserInfoBean) {
                    it.setUCover(url)
                }
            }
            EventBus.getDefault().post(UserInfoUpdateEvent(url))
        }
        // Because this runs after withContext returns, downstream sees the value only once the
        // cover update and event post are done.
        collector.emit(value)
    }
}
