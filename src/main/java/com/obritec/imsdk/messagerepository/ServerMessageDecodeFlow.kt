/*
 * Turns a flow of WebSocket frames into a flow of decoded ServerMessages, decoding each frame only
 * as it is collected.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import io.ktor.websocket.Frame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ServerMessageDecodeFlow(
  private val upstream: Flow<Frame>,
) : Flow<ServerMessage>  {
  public override suspend fun collect(collector: FlowCollector<ServerMessage>) {
    // Each collect starts a fresh collection of upstream.
    upstream.collect(ServerMessageDecodeCollector<Frame>(collector))
  }
}
