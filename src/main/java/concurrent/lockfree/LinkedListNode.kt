package concurrent.lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a circular lock-free linked list whose ends meet in a [LinkedListHead]. A node is
 * removed by marking its next reference first ([Removed]); it is then unlinked by whoever meets it.
 */
open class LinkedListNode {

    @Volatile
    private var _next: Any = this

    @Volatile
    private var _prev: LinkedListNode = this

    /** The raw next reference: a node, or the [Removed] mark of a removed node; pending operations are completed first. */
    val next: Any
        get() {
            while (true) {
                val next = _next
                if (next !is Operation) return next
                next.decide(this)
            }
        }

    /** The next node, whether this one is removed or not. */
    val nextListNode: LinkedListNode
        get() = next.let { (it as? Removed)?.ref ?: it as LinkedListNode }

    open val isRemoved: Boolean
        get() = next is Removed

    open val nextNode: LinkedListNode
        get() = nextListNode

    /** Adds [node] at the end of the list that this node (its head) closes. */
    fun addLast(node: LinkedListNode) {
        while (true) {
            // The hint may lag behind: walk on to the node that links back to this one.
            var last = _prev
            while (true) {
                val next = last.next
                if (next === this) break
                last = (next as? Removed)?.ref ?: next as LinkedListNode
            }
            node._prev = last
            node._next = this
            if (NEXT.compareAndSet(last, this, node)) {
                _prev = node
                return
            }
        }
    }

    /** Removes this node (marks it, then unlinks it); false when it was removed already. */
    open fun remove(): Boolean {
        while (true) {
            val next = next
            // A node in no list (linked to itself) has nothing to be removed from.
            if (next is Removed || next === this) return false
            next as LinkedListNode
            if (NEXT.compareAndSet(this, next, Removed(next))) {
                unlink()
                return true
            }
        }
    }

    /** Links this removed node's predecessor to the first live node after it. */
    private fun unlink() {
        while (true) {
            var target = nextListNode
            while (target.next is Removed) target = target.nextListNode
            // Walk the ring to the node that links to this one; none left means it is unlinked.
            var pred = target
            while (pred.next !== this) {
                pred = pred.nextListNode
                if (pred === target) return
            }
            if (NEXT.compareAndSet(pred, this, target)) {
                target._prev = pred
                return
            }
        }
    }

    /** Checks that this node lies between [prev] and [next]. */
    fun checkNeighbors(prev: LinkedListNode, next: LinkedListNode) {
        check(prev === _prev) { "prev of $this is $_prev, not $prev" }
        check(next === _next) { "next of $this is $_next, not $next" }
    }

    /** The next reference of a removed node. */
    class Removed(@JvmField val ref: LinkedListNode) {
        override fun toString() = "Removed[$ref]"
    }

    private companion object {
        val NEXT: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")
        val PREV: AtomicReferenceFieldUpdater<LinkedListNode, LinkedListNode> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, LinkedListNode::class.java, "_prev")
    }
}
