/*
 * Hands each received server message to the center's handler in a coroutine of its own, so emit
 * returns at once and slow handling does not hold up the upstream flow.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RevMsgCollector(private val center: MessageCenter) : FlowCollector<ServerMessage> {
    override suspend fun emit(value: ServerMessage) {
        IMCoroutineScope(center, "consume rev msg").launch {
            center.handleServerMessage(value)
        }
    }
}
