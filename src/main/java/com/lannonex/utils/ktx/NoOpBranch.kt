/*
 * Implements ConditionalBranch by ignoring the given block, so whenFalse never invokes it.
 */
package com.lannonex.utils.ktx

class NoOpBranch(val value: Boolean) : ConditionalBranch {
    override fun whenFalse(elseBlock: (Boolean) -> Unit) {
        // 什么都不做
    }
}
