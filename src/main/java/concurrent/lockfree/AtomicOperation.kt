/*
 * Declares abstract prepare and complete hooks that act on a ConsensusOperation.
 */
package concurrent.lockfree

/**
 * 作用于 [ConsensusOperation] 的原子操作描述符。
 */
abstract class AtomicOperation {
    abstract fun prepare(op: ConsensusOperation<*>): Any?
    abstract fun complete(op: ConsensusOperation<*>, failure: Any?)
}
