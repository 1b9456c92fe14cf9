package com.lannonex.widget.float_window

/**
 * An entry that carries a count (a gift combo): an entry that [canMerge] another adds its count.
 */
interface FloatWindowItem : FloatWindowBase {

    /** 1 for an entry that plays an animation file, 0 for a still one. */
    val fileKind: Int

    fun getCount(): Long

    fun canMerge(data: FloatWindowBase): Boolean

    /** Merges [data] into this entry when it can; true when it did. */
    fun tryMerge(data: FloatWindowBase): Boolean
}
