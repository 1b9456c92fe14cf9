/*
 * A serializable data class that holds one message. Its status, timestamp, rawMsg and localExt can
 * change. The update methods change them in place and return this, so calls can be chained.
 * compareTo orders messages by timestamp only when both have reached Success or a later status in
 * MsgStatus declaration order.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.model.IMessage
import java.io.Serializable

data class MsgImpl<T>(
    override val conversationId: String,
    override var rawMsg: T?,
    override var status: MsgStatus,
    override val msgDirection: MsgDirection,
    override val messageId: String,
    override val reqId: String?,
    override var timestamp: Long,
    override val clientTimestamp: Long?,
    override val serverTimestamp: Long?,
    override val from: String,
    override val to: String,
    override val bizId: String?,
    override val chatType: Int,
    override val messageType: String?,
    override val source: String? = null,
    override var localExt: String? = null,
) : IMessage<T>, Serializable {

    override fun updateExt(localExt: String): IMessage<T> {
        this.localExt = localExt
        return this
    }

    override fun updateMsg(rawMsg: Any): IMessage<T> {
        this.rawMsg = rawMsg as T
        return this
    }

    override fun updateStatus(msgStatus: MsgStatus): IMessage<T> {
        status = msgStatus
        return this
    }

    override fun updateStatusAndTimestamp(msgStatus: MsgStatus, timestamp: Long): IMessage<T> {
        status = msgStatus
        this.timestamp = timestamp
        return this
    }

    /**
     * Success at timestamp 100 against Read at timestamp 200 gives a negative result. If either
     * message is Sending or earlier, they count as equal.
     */
    override fun compareTo(other: IMessage<*>): Int {
        return if (status >= MsgStatus.Success && other.status >= MsgStatus.Success) {
            timestamp compareTo other.timestamp
        } else {
            0
        }
    }


}
