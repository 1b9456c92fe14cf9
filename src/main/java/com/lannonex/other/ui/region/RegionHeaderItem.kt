/*
 * Section header entry whose fixed type 1 selects the adapter's group layout.
 */
package com.lannonex.other.ui.region

import com.chad.library.adapter.base.entity.MultiItemEntity

class RegionHeaderItem(val nameResId: Int) : MultiItemEntity {

    override val itemType: Int get() {
        return 1
    }
}
