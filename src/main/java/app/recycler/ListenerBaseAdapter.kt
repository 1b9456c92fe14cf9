/*
 * Bridges the base quick adapter's click callbacks to the closure-based ItemAdapter listeners and
 * can tag row views with the adapter that bound them. Each set...Listener call stores its closure
 * in a public field, then registers a base listener that reads that field when the event fires.
 * When isTagEnabled is true, binding tags rows, recycling clears the tag, and item clicks on
 * tagged views reach the base listener with the tagged adapter.
 */
package app.recycler

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.R

/**
 * Quick adapter that holds the closure-style listener slots of [ItemAdapter]
 * and forwards BRVAH's listener callbacks to them.
 */
public abstract class ListenerBaseAdapter<T : Any?, H : BaseViewHolder>(
    @LayoutRes @JvmField public val layoutResId: Int,
    data: MutableList<T>? = ArrayList(),
) : BaseQuickAdapter<T, H>(layoutResId, data), ItemAdapter<T> {

    /**
     * Read at event time, not captured at registration, so reassigning or nulling a field later
     * changes or silences the forwarded callback without registering again.
     */
    @JvmField
    public var itemClickListener: ((ItemAdapter<out T>, View, Int) -> Unit)? = null

    /**
     * When this slot is null the forwarded long-click callback returns false, so the event is left
     * unconsumed.
     */
    @JvmField
    public var itemLongClickListener: ((ItemAdapter<out T>, View, Int) -> Boolean)? = null

    @JvmField
    public var itemChildClickListener: ((ItemAdapter<out T>, View, Int) -> Unit)? = null

    @JvmField
    public var itemChildLongClickListener: ((ItemAdapter<out T>, View, Int) -> Boolean)? = null

    /**
     * Whether bound item views get tagged with this adapter. When true, clicks
     * on a tagged view go to this adapter's item listeners together with the
     * adapter found in the tag.
     */
    public open val shouldAttachTags: Boolean get() = false

    public override fun setItemClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Unit,
    ) {
        itemClickListener = listener
        // Registered after the field is set; the base's own adapter argument is ignored and this
        // adapter is handed to the closure instead.
        super.setOnItemClickListener { adapter, v, position ->
            itemClickListener?.invoke(this@ListenerBaseAdapter, v, position)
        }
    }

    public override fun asRecyclerAdapter(): RecyclerView.Adapter<*> = this

    public override fun setItemChildClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Unit,
    ) {
        itemChildClickListener = listener
        super.setOnItemChildClickListener { adapter, view, position ->
            itemChildClickListener?.invoke(this@ListenerBaseAdapter, view, position)
        }
    }

    public override fun setItemLongClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Boolean,
    ) {
        itemLongClickListener = listener
        super.setOnItemLongClickListener { adapter, view, position ->
            itemLongClickListener?.invoke(this@ListenerBaseAdapter, view, position) ?: false
        }
    }

    public override fun setItemChildLongClickListener(
        listener: (ItemAdapter<out T>, View, Int) -> Boolean,
    ) {
        itemChildLongClickListener = listener
        super.setOnItemChildLongClickListener { adapter, view, position ->
            itemChildLongClickListener?.invoke(this@ListenerBaseAdapter, view, position) ?: false
        }
    }

    public override fun setData2(list: List<T>) {
        super.setList(list)
    }

    public override fun getItems(): List<T> = super.data

    public override fun addItems(list: List<T>) {
        super.addData(list)
    }

    public override fun addData(position: Int, data: T) {
        super.addData(position, data)
    }

    /** Applies [update] to each item [predicate] picks and rebinds its row with [payload]. */
    public fun updateItems(predicate: (Int, T) -> Boolean, payload: Any?, update: (Int, T) -> Unit) {
        data.forEachIndexed { index, item ->
            if (predicate(index, item)) {
                update(index, item)
                // Adapter positions count header rows before data, so with one header the item at
                // index 2 is refreshed at position 3; update runs first so the rebind sees the
                // changed item.
                notifyItemChanged(index + headerLayoutCount, payload)
            }
        }
    }

    /** Does nothing in this adapter. */
    public override fun setPreLoadListener(preLoadNumber: Int?, listener: () -> Unit) {
        // no-op
    }

    public override fun onBindViewHolder(holder: H, position: Int) {
        if (isTagEnabled()) {
            // Tags the row with this adapter so a later click on it can be dispatched with the
            // tagged adapter in setOnItemClick.
            holder.itemView.setTag(R.id.adapter_tag_adapter, this)
        }
        super.onBindViewHolder(holder, position)
    }

    public override fun onViewRecycled(holder: H) {
        super.onViewRecycled(holder)
        // Cleared whether or not tagging is enabled, so a recycled row never keeps a reference to
        // this adapter.
        holder.itemView.setTag(R.id.adapter_tag_adapter, null)
    }

    public override fun setOnItemClick(v: View, position: Int) {
        if (isTagEnabled()) {
            // A view without the tag, or whose tag is not a base quick adapter, falls through to
            // the base dispatch below.
            val holderAdapter = v.getTag(R.id.adapter_tag_adapter) as? BaseQuickAdapter<out Any?, *>
            if (holderAdapter != null) {
                getOnItemClickListener()?.onItemClick(holderAdapter, v, position)
                return
            }
        }
        super.setOnItemClick(v, position)
    }

    public override fun setOnItemLongClick(v: View, position: Int): Boolean {
        if (isTagEnabled()) {
            val holderAdapter = v.getTag(R.id.adapter_tag_adapter) as? BaseQuickAdapter<out Any?, *>
            if (holderAdapter != null) {
                // Reports false, leaving the long click unconsumed, when no base long-click
                // listener is registered.
                return getOnItemLongClickListener()?.onItemLongClick(holderAdapter, v, position) ?: false
            }
        }
        return super.setOnItemLongClick(v, position)
    }

    /** Guard used when binding views and dispatching item clicks. */
    public open fun isTagEnabled(): Boolean = shouldAttachTags
}
