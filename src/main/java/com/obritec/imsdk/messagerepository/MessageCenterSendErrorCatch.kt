/*
 * Handles failures in the send flow. Cancellation is rethrown so that it keeps propagating, and
 * any other error is emitted downstream as an Error status for the same message.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.model.IMessage
import java.util.concurrent.CancellationException

internal class MessageCenterSendErrorCatch(
    private val msgInfo: ClientMessage,
    private val rawMsg: IMessage<Any>,
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<MsgStatusHolder>, error: kotlin.Throwable) {
        if (error is CancellationException) {
            throw error
        }
        IMLogUtil.i("ImSdkLog", "send message,catch 方法 error,错误信息为:${error.cause?.message}")
        // The holder stores error.cause, not error itself, so a throwable without a cause gives a
        // null error.
        collector.emit(MsgStatusHolder(msgInfo, MsgStatus.Error, rawMsg = rawMsg, error = error.cause))
    }
}
