/*
 * Gives the multi-item quick adapter the same closure-based ItemAdapter listener and data API as
 * ListenerBaseAdapter, but without any view tagging. Each set...Listener call stores the closure
 * in its public field, then registers a base listener that looks the field up when the event fires
 * and hands this adapter to it in place of the base's adapter argument. Data methods delegate to
 * the base list operations.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-item counterpart of [ListenerBaseAdapter] with the same typed
 * listener API.
 */
public abstract class ListenerMultiItemAdapter<T : MultiItemEntity, H : BaseViewHolder>(
    data: MutableList<T>? = ArrayList(),
) : BaseMultiItemQuickAdapter<T, H>(data), ItemAdapter<T> {

    /**
     * Setting a slot to null after registration makes the forwarded click a no-op; with the
     * long-click slots, the callback then returns false.
     */
    @JvmField
    public var itemClickListener: ((ItemAdapter<out T>, View, Int) -> Unit)? = null

    @JvmField
    public var itemLongClickListener: ((ItemAdapter<out T>, View, Int) -> Boolean)? = null

    @JvmField
    public var itemChildClickListener: ((ItemAdapter<out T>, View, Int) -> Unit)? = null

    @JvmField
    public var itemChildLongClickListener: ((ItemAdapter<out T>, View, Int) -> Boolean)? = null

    public override fun setItemClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Unit,
    ) {
        itemClickListener = listener
        // Clicks are routed through the field, not the listener parameter, so assigning the field
        // directly later replaces the handler.
        super.setOnItemClickListener { _, v, position ->
            itemClickListener?.invoke(this@ListenerMultiItemAdapter, v, position)
        }
    }

    public override fun asRecyclerAdapter(): RecyclerView.Adapter<*> = this

    public override fun setItemChildClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Unit,
    ) {
        itemChildClickListener = listener
        super.setOnItemChildClickListener { _, view, position ->
            itemChildClickListener?.invoke(this@ListenerMultiItemAdapter, view, position)
        }
    }

    public override fun setItemLongClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Boolean,
    ) {
        itemLongClickListener = listener
        super.setOnItemLongClickListener { _, view, position ->
            itemLongClickListener?.invoke(this@ListenerMultiItemAdapter, view, position) ?: false
        }
    }

    public override fun setItemChildLongClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Boolean,
    ) {
        itemChildLongClickListener = listener
        super.setOnItemChildLongClickListener { _, view, position ->
            itemChildLongClickListener?.invoke(this@ListenerMultiItemAdapter, view, position) ?: false
        }
    }

    public override fun setData2(list: List<T>) {
        // Replaces the whole list through the base setList, unlike addItems, which appends.
        super.setList(list)
    }

    public override fun getItems(): List<T> = super.data

    public override fun addItems(list: List<T>) {
        super.addData(list)
    }

    public override fun addData(position: Int, data: T) {
        super.addData(position, data)
    }

    /**
     * Runs [itemTransform] on each item [predicate] picks and redraws its row with [payload].
     */
    public fun setItemsIf(
        predicate: (Int, T) -> Boolean,
        payload: Any? = null,
        itemTransform: (Int, T) -> Unit,
    ) {
        data.forEachIndexed { index, item ->
            if (predicate(index, item)) {
                // The transform runs before the notify so the redraw reads the changed item.
                itemTransform(index, item)
                // Header rows shift adapter positions, so with two headers the item at index 0 is
                // redrawn at position 2; a payload lets a payload-aware bind update just part of
                // the row.
                notifyItemChanged(index + headerLayoutCount, payload)
            }
        }
    }

    // Does nothing in this adapter.
    public override fun setPreLoadListener(preLoadNumber: Int?, listener: () -> Unit) {
        // no-op
    }
}
