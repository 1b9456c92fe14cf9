package com.lannonex.utils.ktx

/** Runs [falseBlock] when the value is false. */
infix fun Boolean.ifFalse(falseBlock: (Boolean) -> Unit): ConditionalBranch {
    // After the block runs, NoOpBranch is returned; otherwise BooleanValueBranch carries the
    // value.
    return if (!this) {
        falseBlock(this)
        NoOpBranch(this)
    } else {
        BooleanValueBranch(this)
    }
}

/** Runs [trueBlock] when the value is true. */
infix fun Boolean.ifTrue(trueBlock: (Boolean) -> Unit): ConditionalBranch {
    return if (this) {
        trueBlock(this)
        NoOpBranch(this)
    } else {
        BooleanValueBranch(this)
    }
}
