package concurrent.lockfree

/**
 * An operation descriptor: while it stands in a node's next reference, any thread that meets it
 * completes it by [decide] with that node before going on.
 */
abstract class Operation {
    abstract fun decide(affected: Any?): Any?
}

/** The mark of an operation whose decision is not yet made. */
object DecisionMarker {
    @JvmField
    val UNDECIDED: Any = object {
        override fun toString() = "UNDECIDED"
    }
}
