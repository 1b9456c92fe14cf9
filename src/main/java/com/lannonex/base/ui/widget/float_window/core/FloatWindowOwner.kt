package com.lannonex.base.ui.widget.float_window.core

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * Flags default to 3, the same value xorFlags starts from.
 */
interface FloatWindowOwner {

    val container: ViewGroup?

    val lifecycleOwner: LifecycleOwner?

    fun getFlags(): Int {
        // both flag bits set by default
        return 3
    }
}
