package app.recycler

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A one-layout list adapter whose rows use the plain [BaseViewHolder]: subclasses give the row
 * layout and bind each item in convert.
 */
public abstract class BaseItemBinder<T>(@LayoutRes layoutResId: Int) : ListenerBaseAdapter<T, BaseViewHolder>(layoutResId)
