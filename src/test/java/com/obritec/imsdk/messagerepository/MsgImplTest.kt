/*
 * Checks MsgImpl.compareTo. Messages in Success, Receipt or Read order by timestamp, while
 * Sending, Sent or Error compare as 0 against anything, so a stable sort leaves those in input
 * order.
 */
package com.obritec.imsdk.messagerepository

import org.junit.Assert.assertEquals
import org.junit.Test

class MsgImplTest {

    /**
     * An outgoing message in conversation c1 whose id, status and timestamp are the only fields
     * that vary.
     */
    private fun msg(id: String, status: MsgStatus, timestamp: Long) = MsgImpl(
        conversationId = "c1",
        rawMsg = "hi",
        status = status,
        msgDirection = MsgDirection.UP,
        messageId = id,
        reqId = null,
        timestamp = timestamp,
        clientTimestamp = null,
        serverTimestamp = null,
        from = "u1",
        to = "u2",
        bizId = null,
        chatType = 0,
        messageType = null,
    )

    @Test
    fun settledMessagesOrderByTimestamp() {
        val list = listOf(
            msg("3", MsgStatus.Read, 30),
            msg("1", MsgStatus.Success, 10),
            msg("2", MsgStatus.Receipt, 20),
        )
        // Timestamps 30, 10 and 20 sort to 10, 20, 30, so the ids come out as 1, 2, 3 whatever
        // their settled status.
        assertEquals(listOf("1", "2", "3"), list.sortedWith { a, b -> a.compareTo(b) }.map { it.messageId })
    }

    @Test
    fun unsettledMessagesKeepTheirPlace() {
        // Sending and Sent are not settled yet, nor is Error: no order against anything.
        assertEquals(0, msg("1", MsgStatus.Sending, 10).compareTo(msg("2", MsgStatus.Success, 99)))
        assertEquals(0, msg("1", MsgStatus.Sent, 99).compareTo(msg("2", MsgStatus.Success, 10)))
        assertEquals(0, msg("1", MsgStatus.Success, 99).compareTo(msg("2", MsgStatus.Error, 10)))
        // compareTo gives 0 here, and sortedWith is stable, so b stays ahead of a despite its
        // larger timestamp.
        val list = listOf(msg("b", MsgStatus.Sent, 50), msg("a", MsgStatus.Sending, 5))
        assertEquals(listOf("b", "a"), list.sortedWith { x, y -> x.compareTo(y) }.map { it.messageId })
    }
}
