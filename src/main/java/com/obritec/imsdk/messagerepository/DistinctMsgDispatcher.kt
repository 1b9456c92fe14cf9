/*
 * Removes incoming body items whose sid could not be recorded as consumed.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.log.IMLogUtil

/**
 * 消息消费dispatcher, 对消息进行消费.
 */
class DistinctMsgDispatcher(private val historyManager: ConsumeHistoryManager) : MsgDispatcher {
    override suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage? {
        IMLogUtil.i("ImSdkLog", "DistinctMsgDispatcher dispatchIncomingMsg")
        // 消费失败的消息被过滤, 全部失败时返回null
        val grouped = msg.body.groupBy { historyManager.consume(it.sid) }
        val items = grouped[true]
        // If no item failed, the original message is returned. With 3 items and 1 failure, a copy
        // with the other 2 is returned. If all fail, null is returned.
        grouped[false].takeIf { !it.isNullOrEmpty() } ?: return msg
        return if (items.isNullOrEmpty()) null else msg.copy(body = items)
    }
}
