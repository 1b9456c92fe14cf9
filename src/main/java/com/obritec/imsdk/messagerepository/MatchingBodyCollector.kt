/*
 * For each server message, forwards the body whose cid equals the client message's cid, paired
 * with that message; messages with no matching body are dropped silently.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import kotlinx.coroutines.flow.FlowCollector

class MatchingBodyCollector(
    private val downstream: FlowCollector<Pair<ServerMessage, ServerBody>>,
    private val msgInfo: ClientMessage
) : FlowCollector<ServerMessage> {

    override suspend fun emit(value: ServerMessage) {
        // If several bodies share the cid, only the first in body order is sent.
        value.body.firstOrNull { it.cid == msgInfo.cid }?.let {
            downstream.emit(value to it)
        }
    }
}
