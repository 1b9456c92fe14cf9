/*
 * Logs a throwable from a server message flow as an error under the MessageCenter tag, emitting
 * nothing to the collector.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.log.error
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ServerMessage>.illegalServerMsg(e: Throwable) {
    error("MessageCenter", "illegal Server Msg", e)
}
