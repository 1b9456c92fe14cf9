package app.recycler

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Quick adapter for label lists that keeps which labels are selected. Labels are matched by
 * [DiffItem.equalsItem], so a selection survives the list being replaced by equal items.
 */
public abstract class BaseLabelAdapter<T : BaseLabelAdapter.DiffItem, H : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
) : ListenerBaseAdapter<T, H>(layoutResId) {

    public interface DiffItem {
        public fun equalsItem(item: DiffItem?): Boolean
    }

    public val selectedItems: MutableList<T> = ArrayList()

    /** With single select on, selecting a label drops the one selected before. */
    private var singleSelect = false

    public val selectedCount: Int get() = selectedItems.size

    public fun setSingleSelect(single: Boolean) {
        singleSelect = single
    }

    public fun isSelected(item: T): Boolean = selectedItems.any { it.equalsItem(item) }

    public fun selectedList(): List<T> = selectedItems.toList()

    public fun selectItem(item: T, payload: Any? = null) {
        if (isSelected(item)) return
        if (singleSelect) clearSelection(false)
        selectedItems.add(item)
        notifyItemRangeChanged(0, itemCount, payload)
    }

    public fun selectPosition(position: Int, payload: Any? = null) {
        selectItem(getItemOrNull(position) ?: return, payload)
    }

    public fun setSelected(position: Int, selected: Boolean, payload: Any? = null) {
        val item = getItemOrNull(position) ?: return
        if (selected) {
            selectItem(item, payload)
        } else if (selectedItems.removeAll { it.equalsItem(item) }) {
            notifyItemChanged(position, payload)
        }
    }

    public fun toggleSelected(position: Int, payload: Any? = null) {
        val item = getItemOrNull(position) ?: return
        setSelected(position, !isSelected(item), payload)
    }

    /** Selects every label that matches, leaving the others as they are. */
    public fun select(predicate: (T) -> Boolean) {
        selectWhere(true, predicate)
    }

    public fun selectWhere(notify: Boolean = true, predicate: (T) -> Boolean) {
        data.filter { predicate(it) && !isSelected(it) }.forEach {
            if (singleSelect) selectedItems.clear()
            selectedItems.add(it)
        }
        if (notify) notifyDataSetChanged()
    }

    public fun unselect(predicate: (T) -> Boolean) {
        if (selectedItems.removeAll(predicate)) notifyDataSetChanged()
    }

    public fun clearSelection(notify: Boolean = true) {
        selectedItems.clear()
        if (notify) notifyDataSetChanged()
    }
}
