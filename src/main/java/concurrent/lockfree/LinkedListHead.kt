/*
 * Sentinel marking both ends of a circular list: walks start at next and stop on returning to the
 * head, so an empty head links to itself.
 */
package concurrent.lockfree

/**
 * 用作基于链表容器的头/尾哨兵的特殊哨兵节点
 */
open class LinkedListHead : LinkedListNode() {

    public final override val isRemoved: Boolean get() = throw UnsupportedOperationException()

    public final override val nextNode: Nothing
        get() = throw UnsupportedOperationException()

    /**
     * 遍历此链表中类型为 [T] 的节点，并依次调用 [block]。
     */
    public inline fun <reified T : LinkedListNode> forEach(block: (T) -> Unit) {
        var cur = next as LinkedListNode
        while (cur != this) {
            // Nodes of other types are still stepped over, just not passed to block.
            if (cur is T) block(cur)
            cur = cur.nextListNode
        }
    }

    /**
     * 如果此列表为空，则返回true，并且[next]引用到这个节点。
     */
    public val isEmpty: Boolean
        get() = next === this

    /**
     * 以各节点的前驱和后继调用其 [LinkedListNode.checkNeighbors]，最后对头节点本身也调用一次。
     */
    fun clear() {
        var cur = next as LinkedListNode
        var prev: LinkedListNode = this
        while (cur != this) {
            val next = cur.nextListNode
            cur.checkNeighbors(prev, next)
            prev = cur
            cur = next
        }
        // After the loop prev is the last node, so the head is checked between it and its own
        // successor.
        checkNeighbors(prev, next as LinkedListNode)
    }
}
