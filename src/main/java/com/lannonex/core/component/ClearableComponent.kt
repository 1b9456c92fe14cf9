package com.lannonex.core.component

import com.lannonex.utils.Clearable

/**
 * A part of a screen or ViewModel that is cleared with its owner: the owner calls [clear], and
 * [onCleared] lets go of what the component holds.
 */
interface ClearableComponent : Clearable {
    /** What a component lets go of besides [onCleared]; none unless it overrides this. */
    fun clear() {
    }
}
