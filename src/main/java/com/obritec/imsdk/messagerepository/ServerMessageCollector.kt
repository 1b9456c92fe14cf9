/*
 * Collects ServerMessages and handles each one in its own launched coroutine. SYSTEM bodies act as
 * acknowledgements of outgoing messages: the stored message is looked up by cid through
 * msgManager, and a status update is passed to dispatchOutgoingMsgWithStatus. CHAT bodies are only
 * logged. Every body must carry a non-blank cid.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.model.toClientMsg
import com.obritec.imsdk.model.toIMessage
import com.obritec.imsdk.model.toMsgStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ServerMessageCollector(private val messageCenter: MessageCenter) : FlowCollector<ServerMessage> {
    override suspend fun emit(value: ServerMessage) {
        // emit returns as soon as the coroutine is launched, so the upstream flow is not held up,
        // and separate messages may be handled concurrently.
        IMCoroutineScope(messageCenter, "handle msg status").launch {
            when (value.type) {
                ServerMessage.ServerMsgType.SYSTEM -> handleCallBack(value)
                ServerMessage.ServerMsgType.CHAT -> handleMsg(value)
                else -> {}
            }
        }
    }

    private suspend fun handleCallBack(value: ServerMessage) {
        value.body.forEach { body ->
            val cid = body.cid
            // A null or blank cid throws IllegalStateException, which ends the handling of this
            // message's remaining bodies.
            check(!cid.isNullOrBlank())
            when (body.type) {
                // success
                1 -> {
                    debug("MessageCenter", "receive system for SUCCESS msg:$body,the sendMessage is success")
                    // This return skips only this body when the message is unknown; later
                    // bodies are still handled.
                    val storedMsg = messageCenter.msgManager.getMsgById(cid) ?: return@forEach
                    // A body that maps to no status counts as Success.
                    val status = body.toMsgStatus() ?: MsgStatus.Success
                    // The status only moves forward. For example, a repeated Success
                    // acknowledgement for a message already marked Success dispatches nothing.
                    if(status > storedMsg.status){
                        // The server's message timestamp replaces the stored one in the dispatched
                        // copy.
                        val clientMsg = storedMsg.toClientMsg().copy(timestamp = value.timestamp)
                        messageCenter.dispatchOutgoingMsgWithStatus(MsgStatusHolder(clientMsg, status, storedMsg.toIMessage<Any>(), code = body.code, msg = body.msg))
                    }
                }

                // heartbeat
                4 -> {
                    debug("MessageCenter", "receive reply for HEARTBEAT msg:$body")
                    // A heartbeat has no stored message, so a new HEARTBEAT ClientMessage is built
                    // from the cid, with no IMessage attached.
                    messageCenter.dispatchOutgoingMsgWithStatus(MsgStatusHolder(ClientMessage().copy(type = ClientMessage.ClientMsgType.HEARTBEAT, cid = body.cid), MsgStatus.Success, null, code = body.code, msg = body.msg))
                }

                // reject
                3 -> {
                    debug("MessageCenter", "receive reply for REJECT msg:$body")
                    val status = MsgStatus.Reject
                    // Unlike a success acknowledgement, an unknown cid here throws instead of
                    // being skipped. The Reject status is also dispatched without comparing it to
                    // the stored status.
                    val storedMsg = checkNotNull(messageCenter.msgManager.getMsgById(cid))
                    val clientMsg = storedMsg.toClientMsg().copy(timestamp = value.timestamp)
                    messageCenter.dispatchOutgoingMsgWithStatus(MsgStatusHolder(clientMsg, status, storedMsg.toIMessage<Any>(), code = body.code, msg = body.msg))
                }
            }
        }
    }

    private suspend fun handleMsg(value: ServerMessage) {
        value.body.forEach { body ->
            val cid = body.cid
            check(!cid.isNullOrBlank())
            // Body types outside 0 to 3 are ignored.
            when (body.type) {
                0 -> {
                    debug("MessageCenter", "receive reply for chat msg:$body")
                }
                1 -> {
                    debug("MessageCenter", "receive reply for GROUPCHAT msg:$body")
                }
                2 -> {
                    debug("MessageCenter", "receive reply for CHANNEL msg:$body")
                }
                3 -> {

                    debug("MessageCenter", "receive reply for NOTIFICATION msg:$body")
                }
            }
        }
    }
}
