/*
 * Implements ConditionalBranch by always invoking the given block once, passing it the held value.
 */
package com.lannonex.utils.ktx

class BooleanValueBranch(val value: Boolean) : ConditionalBranch {
    override fun whenFalse(elseBlock: (Boolean) -> Unit) {
        elseBlock.invoke(value)
    }
}
