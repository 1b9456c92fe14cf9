/*
 * Turns each upstream ListData page of decorations into an ArrayList through listNoNull, so
 * collectors receive the list rather than the page wrapper. This happens only after the reload and
 * the update event.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.support.event.user.UserDecorationUpdateEvent
import com.lannonex.user.data.model.decoration.DecorationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

/**
 * 更新装扮列表后，重新加载装扮数据，并通知装扮已更新
 */
class UpdateDecorationFlow(
    private val upstream: Flow<ListData<DecorationItem>>,
    private val repository: UserRepository
) :
    Flow<ArrayList<DecorationItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<DecorationItem>>) {
        upstream.collect {
            // The reload runs to completion before the event is posted, and its errors go to
            // UpdateDecorationErrorHandler.
            repository.requestUserInfo().catch(UpdateDecorationErrorHandler()).collect()
            // The event is posted even if the reload failed, because the error handler absorbs
            // reload errors here.
            EventBus.getDefault().post(UserDecorationUpdateEvent())
            // Emitting after the event means subscribers are notified before this flow's
            // collectors get the list.
            collector.emit(it.listNoNull)
        }
    }
}
