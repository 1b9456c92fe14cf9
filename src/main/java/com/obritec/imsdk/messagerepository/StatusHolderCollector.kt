/*
 * Dispatches each outgoing status holder to the center in a separate coroutine, so emit returns
 * without waiting, and logs at debug level how each dispatch ended.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.log.debug
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class StatusHolderCollector(private val center: MessageCenter) : FlowCollector<MsgStatusHolder> {
    override suspend fun emit(value: MsgStatusHolder) {
        // The completion cause is null after a normal finish, so the log prints null in that case.
        IMCoroutineScope(center, "client msg flow handle").launch {
            center.dispatchOutgoingMsgWithStatus(value)
        }.invokeOnCompletion { e ->
            debug("MessageCenter", "dispatch end exception:$e")
        }
    }
}
