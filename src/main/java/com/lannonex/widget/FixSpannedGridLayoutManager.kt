package com.lannonex.widget

import androidx.recyclerview.widget.RecyclerView
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager

/**
 * SpannedGridLayoutManager that lays out an empty adapter: with no items left it scraps the views
 * still attached instead of laying them out again.
 */
class FixSpannedGridLayoutManager(
    orientation: Orientation,
    spans: Int
) : SpannedGridLayoutManager(orientation, spans) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        super.onLayoutChildren(recycler, state)
    }
}
