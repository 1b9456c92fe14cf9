/*
 * Describes one selectable mic seat mode; list diffing counts two modes as the same item when
 * their modeType strings are equal.
 */
package com.lannonex.live.data.model.micsetting

import app.recycler.BaseLabelAdapter

class MicSeatMode(
    val modeImage: Int,
    val modeType: String,
    val modeName: String
) : BaseLabelAdapter.DiffItem {
    override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
        val other = item as? MicSeatMode ?: return false
        return other.modeType == modeType
    }

    companion object
}
