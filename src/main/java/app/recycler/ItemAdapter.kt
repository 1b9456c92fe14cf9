package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapter as the screens and list helpers see it: typed listener slots that hand back
 * this adapter, and the list operations.
 */
public interface ItemAdapter<T> {

    public fun setItemClickListener(listener: (ItemAdapter<out T>, View, Int) -> Unit)

    public fun setItemChildClickListener(listener: (ItemAdapter<out T>, View, Int) -> Unit)

    public fun setItemLongClickListener(listener: (ItemAdapter<out T>, View, Int) -> Boolean)

    public fun setItemChildLongClickListener(listener: (ItemAdapter<out T>, View, Int) -> Boolean)

    /** The RecyclerView adapter behind this list. */
    public fun asRecyclerAdapter(): RecyclerView.Adapter<*>

    /** Replaces the whole list. */
    public fun setData2(list: List<T>)

    public fun getItems(): List<T>

    /** The item at [position]. */
    public fun getItem(position: Int): T?

    /** Appends to the list. */
    public fun addItems(list: List<T>)

    public fun addData(position: Int, data: T)

    public fun setPreLoadListener(preLoadNumber: Int?, listener: () -> Unit)
}
