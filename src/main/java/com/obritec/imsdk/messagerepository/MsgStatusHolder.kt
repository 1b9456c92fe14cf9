package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.model.IMessage

/**
 * A client message with the status it has reached on its way to the gateway, the app-side message
 * it was built from, and the code and text of the gateway's reply or the error that stopped it.
 */
data class MsgStatusHolder(
    val msg: ClientMessage,
    val status: MsgStatus,
    val rawMsg: IMessage<Any>? = null,
    val error: Throwable? = null,
    val code: String? = null,
    val replyMsg: String? = null,
    val ex: Throwable? = null,
) {
    /**
     * The gateway's reply to [clientMsg]: its code and its text ([msg]).
     */
    constructor(
        clientMsg: ClientMessage,
        status: MsgStatus,
        rawMsg: IMessage<Any>?,
        code: String?,
        msg: String?,
    ) : this(clientMsg, status, rawMsg, null, code, msg)

    /**
     * A message received from the gateway, held as the receipt the client gives for it: a CONFIRM
     * with one body per received body, as MessageCenter's replies are built.
     */
    constructor(serverMsg: ServerMessage, status: MsgStatus) : this(
        ClientMessage(
            type = ClientMessage.ClientMsgType.CONFIRM,
            biz = serverMsg.biz,
            reqId = serverMsg.reqId,
            timestamp = serverMsg.timestamp,
            body = serverMsg.body.map { ClientBody(sid = it.sid, sub = "${serverMsg.type.value}${it.type}") }
        ),
        status
    )
}
