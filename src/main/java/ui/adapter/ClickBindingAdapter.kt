/*
 * Base adapter that calls bindViewClickListener on every bind, before the parent binds the item,
 * so reused holders get click listeners again.
 */
package ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ClickBindingAdapter<T>(
    @LayoutRes layoutId: Int
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, null) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindViewClickListener(holder, holder.itemViewType)
        super.onBindViewHolder(holder, position)
    }
}
