/*
 * Defines a single hook, whenFalse, whose block receives a Boolean; each implementation decides
 * whether to invoke it.
 */
package com.lannonex.utils.ktx

interface ConditionalBranch {
    fun whenFalse(elseBlock: (Boolean) -> Unit)
}
