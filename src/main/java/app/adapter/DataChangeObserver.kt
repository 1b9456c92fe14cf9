/*
 * Base adapter observer that funnels item insertions and removals into a single onDataChanged
 * hook, so subclasses react to either through one override.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class DataChangeObserver : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onDataChanged()
    }

    open fun onDataChanged() {}
}
