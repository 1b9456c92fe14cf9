/*
 * Checks the natural ordering of IndexConversationItem and the text of its unread badge.
 */
package com.lannonex.message.data.model.conversation

import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationItemTest {

    /**
     * A null top means the row is not pinned. latest and unread may also be null to test the
     * missing-value cases.
     */
    private fun item(id: String, latest: Long?, top: Long? = null, unread: Int? = null) =
        IndexConversationItem(id).apply {
            latestMessageTime = latest
            topTime = top
            unreadCount = unread
        }

    @Test
    fun pinnedRowsComeFirstLatestPinOnTopThenNewestMessageFirst() {
        val rows = listOf(
            item("old", latest = 10),
            item("pinnedEarly", latest = 1, top = 100),
            item("new", latest = 30),
            item("pinnedLate", latest = 2, top = 200),
            item("silent", latest = null),
        )
        // Pinned rows come first by topTime descending (200, 100) whatever their message time.
        // Unpinned rows follow by latestMessageTime descending (30, 10), and the row with no time
        // comes last.
        assertEquals(listOf("pinnedLate", "pinnedEarly", "new", "old", "silent"), rows.sorted().map { it.id })
    }

    @Test
    fun unreadBadgeIsEmptyWhenNothingIsUnreadAndCapsAt99() {
        // null and 0 both give an empty badge, 7 and 99 print as is, and 100 prints "99+".
        assertEquals("", item("a", 1, unread = null).unreadCountText)
        assertEquals("", item("a", 1, unread = 0).unreadCountText)
        assertEquals("7", item("a", 1, unread = 7).unreadCountText)
        assertEquals("99", item("a", 1, unread = 99).unreadCountText)
        assertEquals("99+", item("a", 1, unread = 100).unreadCountText)
    }
}
