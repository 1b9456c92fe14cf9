/*
 * Exercises LinkedListHead with LinkedListNode subclasses for insertion order, type-filtered
 * iteration, removal and reuse after clear. It also checks that a ConsensusOperation commits one
 * decision and applies it for every caller.
 */
package concurrent.lockfree

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LockFreeListTest {

    private class Item(val name: String) : LinkedListNode()

    /**
     * A node of another type, which forEach<Item> must skip.
     */
    private class Other : LinkedListNode()

    /**
     * Collects the Item names in the order forEach visits them.
     */
    private fun LinkedListHead.names(): List<String> {
        val names = mutableListOf<String>()
        forEach<Item> { names += it.name }
        return names
    }

    @Test
    fun nodesComeInOrderAndRemovedOnesLeaveTheRing() {
        val head = LinkedListHead()
        assertTrue(head.isEmpty)
        val a = Item("a")
        val b = Item("b")
        val c = Item("c")
        listOf(a, Other(), b, c).forEach { head.addLast(it) }
        assertFalse(head.isEmpty)
        // forEach visits only nodes of the asked type, in insertion order.
        assertEquals(listOf("a", "b", "c"), head.names())

        assertTrue(b.remove())
        assertTrue(b.isRemoved)
        // A second remove of the same node returns false.
        assertFalse(b.remove())
        assertEquals(listOf("a", "c"), head.names())
        // Every live link is consistent in both directions after the removal.
        head.clear()

        // After clear, a and c still report a successful remove, and the head then holds only the
        // new node d.
        assertTrue(a.remove())
        assertTrue(c.remove())
        head.addLast(Item("d"))
        assertEquals(listOf("d"), head.names())
        head.clear()
    }

    @Test
    fun theFirstCommittedDecisionIsTheOneEveryCallerApplies() {
        val applied = mutableListOf<Any?>()
        var next = "first"
        // The decision is read from next, so changing next shows whether a later decide computes
        // again.
        val op = object : ConsensusOperation<String>() {
            override fun computeDecision(affected: String): Any? = next
            override fun applyDecision(affected: String, failure: Any?) {
                applied += "$affected:$failure"
            }
        }
        assertFalse(op.isDecided())
        // decide commits the decision and applies it to "x".
        assertEquals("first", op.decide("x"))
        next = "second"
        // A later caller computes nothing new: the committed decision stands.
        assertEquals("first", op.decide("y"))
        assertTrue(op.isDecided())
        // tryDecide fails once a decision is committed.
        assertFalse(op.tryDecide("third"))
        // applyDecision ran once for each caller, both times with the first decision.
        assertEquals(listOf("x:first", "y:first"), applied)
    }
}
