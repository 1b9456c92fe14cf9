/*
 * Casts each upstream value to a WebSocket Frame, decodes its bytes as a protobuf ServerMessage
 * and forwards the result downstream.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import kotlinx.coroutines.flow.FlowCollector

public class ServerMessageDecodeCollector<T>(
  private val downstream: FlowCollector<ServerMessage>,
) : FlowCollector<T>  {
  public override suspend fun emit(`value`: T) {
    val frame: Frame = value as Frame
    val message: ServerMessage = frame.frameType.let { frameType ->
      check(frameType === FrameType.BINARY)
      ServerMessage.ADAPTER.decode(frame.data)
    }
    downstream.emit(message)
  }
}
