/*
 * Lets a caller set, or clear with null, the highlighted item position.
 */
package com.lannonex.base.ui.comment.adapter

interface PositionSelectable {
    fun updateSelection(position: Int?)
}
