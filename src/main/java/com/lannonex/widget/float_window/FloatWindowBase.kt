package com.lannonex.widget.float_window

/**
 * One entry a [FloatWindow] shows; its view type picks the item view the adapter makes for it.
 */
interface FloatWindowBase {

    fun getItemViewType(): Int
}
