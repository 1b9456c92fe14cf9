/*
 * Makes concurrent callers agree on one decision per operation: decide computes a candidate only
 * while undecided, commits it by CAS on _consensus, and each call then applies whichever value
 * won.
 */
package concurrent.lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * 通过一次性提交的决策结果来完成的操作描述符。
 * 决策结果只能提交一次，之后的调用都使用已提交的结果。
 */
abstract class ConsensusOperation<U> : Operation() {
    /**
     * Holds UNDECIDED until the first successful tryDecide; it is volatile so every reader sees
     * the committed value.
     */
    @Volatile
    private var _consensus: Any? = DecisionMarker.UNDECIDED

    @Suppress("UNCHECKED_CAST")
    public final override fun decide(affected: Any?): Any? {
        var decision = _consensus
        // Racing callers may each compute a decision, but only one CAS wins and the losers adopt
        // the winner's value.
        if (decision === DecisionMarker.UNDECIDED) decision = resolveDecision(computeDecision(affected as U))
        applyDecision(affected as U, decision)
        return decision
    }

    /**
     * 计算决策结果。
     */
    abstract fun computeDecision(affected: U): Any?

    /**
     * 按已达成的决策结果完成操作。
     */
    abstract fun applyDecision(affected: U, failure: Any?)

    /**
     * 尝试提交决策结果；若已有决策，则返回已提交的决策结果。
     */
    fun resolveDecision(decision: Any?): Any? = if (!tryDecide(decision)) _consensus else decision

    /**
     * 是否已经做出决策。
     */
    fun isDecided() = _consensus !== DecisionMarker.UNDECIDED

    /**
     * 以 CAS 方式提交决策结果，仅在尚未决策时成功。
     */
    fun tryDecide(decision: Any?): Boolean {
        // Committing the marker itself would leave the operation undecided forever, so it is
        // rejected.
        check(decision !== DecisionMarker.UNDECIDED)
        return CONSENSUS_UPDATER.compareAndSet(this, DecisionMarker.UNDECIDED, decision)
    }

    companion object {
        @JvmField
        val CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ConsensusOperation::class.java,
            Any::class.java,
            "_consensus"
        )
    }
}
