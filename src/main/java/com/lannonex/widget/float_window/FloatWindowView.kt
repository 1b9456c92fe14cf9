package com.lannonex.widget.float_window

import android.view.View
import com.lannonex.core.component.ClearableComponent

/**
 * The view of one shown entry. The window calls [show] with the entry, offers it the entries that
 * come while it shows ([combine]), and [release]s it when it has removed it.
 */
interface FloatWindowView : ClearableComponent {

    fun show(window: FloatWindow, data: FloatWindowBase)

    /** Takes [itemData] into the entry on show; false when it can't. */
    fun combine(itemData: FloatWindowItem): Boolean

    fun getItemData(): FloatWindowBase?

    fun getView(): View = this as View

    fun getItemViewType(): Int? = getItemData()?.getItemViewType()

    /** Called once the window has removed the view, before it may be shown again. */
    fun release() {
        getView().clearAnimation()
    }
}
