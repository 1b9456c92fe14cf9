/*
 * An InputFilter that caps the total text length. For each edit it returns null to accept the
 * insertion unchanged, an empty string to reject it, or a leading part that fits, without
 * splitting a surrogate pair. onLimitReached fires only when there is no room at all, not when an
 * insertion is shortened.
 */
package com.lannonex.base.ui.comment.widget

import android.text.InputFilter
import android.text.Spanned

class MaxLengthInputFilter(
    private val maxLength: Int,
    private val onLimitReached: (() -> Unit)?
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The room left, not counting the span being replaced: with a limit of 10, a dest length
        // of 9 and 2 characters being replaced, remaining is 10 - 7 = 3.
        val remaining = maxLength - (dest.length - (dend - dstart))
        return if (remaining <= 0) {
            onLimitReached?.invoke()
            ""
        } else if (remaining >= end - start) {
            // Null tells the framework to keep the whole source unchanged.
            null
        } else {
            // With remaining 3, start 0 and source "abcd", keep is 3 and "abc" is inserted; if
            // source[2] is a high surrogate, keep drops to 2.
            var keep = remaining + start
            // Do not cut a surrogate pair in half
            if (Character.isHighSurrogate(source[keep - 1])) {
                --keep
                if (keep == start) {
                    return ""
                }
            }
            source.subSequence(start, keep)
        }
    }
}
