/*
 * Shows a list of room messages in which each row's layout and binding come from whichever
 * registered item provider claims the message. Providers are registered through addItemProvider,
 * and that order decides which one wins when several match. The adapter passes the room host and
 * action listener to every registered provider. It also tracks scroll state: when scrolling stops,
 * the visible rows are rebound with payload 1, and providers answer that payload by re-theming.
 */
package com.lannonex.live.ui.room.base.message.list.core

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.utils.Clearable
import com.lannonex.widget.ImageTextView
import logging.Loggable

open class RoomMessageAdapter : BaseProviderMultiAdapter<RoomMessage>(), Loggable, Clearable {

    companion object

    /**
     * Created on first access without locking, so read it from one thread only.
     */
    val levelNumberAdapter: ImageTextView.LocalResAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        LevelNumberView.createAdapter()
    }

    val ninePatchLoader: NinePatchLoader by lazy(mode = LazyThreadSafetyMode.NONE) {
        NinePatchLoader(null)
    }

    /**
     * Filled only by addItemProvider, in registration order, which getItemType relies on.
     */
    val itemProviderList by lazy {
        arrayListOf<RoomMessageItemProvider>()
    }

    private var scrolling = false

    fun isScrolling() = scrolling

    interface OnActionListener {
        fun onAction(type: String, data: Any?)
    }

    /**
     * Empty here; subclasses may override it.
     */
    open fun initItemProviders() {

    }

    /**
     * Sets the flag only, with no row refresh, unlike updateScrollState.
     */
    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

    /**
     * Passes the recycled holder to the provider for its view type; the as? cast skips it when
     * that provider is of another type.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (getItemProvider(holder.itemViewType) as? RoomMessageItemProvider)?.onItemRecycled(holder)
    }

    /**
     * Does nothing when the state is unchanged or the list is empty. When scrolling stops with
     * first 3 and last 7, it rebinds 5 rows from position 3 with payload 1. When first is negative
     * or last is past the end, it rebinds every row.
     */
    fun updateScrollState(scrolling: Boolean, firstVisibleItem: Int, lastVisibleItem: Int) {
        if (this.scrolling == scrolling) {
            return
        }
        this.scrolling = scrolling
        if (itemCount <= 0) {
            return
        }
        logD("updateScrollState() scrolling:$scrolling")
        if (!this.scrolling) {
            logD("updateScrollState()2 scrolling:$scrolling")
            if (firstVisibleItem >= 0 && lastVisibleItem < itemCount) {
                notifyItemRangeChanged(firstVisibleItem, lastVisibleItem + 1 - firstVisibleItem, 1)
            } else {
                notifyItemRangeChanged(0, itemCount, 1)
            }
        }
    }

    /**
     * 设置一组消息
     */
    fun setData(list: MutableList<RoomMessage>?) {
        setNewInstance(list)
    }

    /**
     * Reaches only providers already registered, so call this after they are added.
     */
    fun setOnActionListener(listener: OnActionListener?) {
        itemProviderList.forEach {
            it.setOnActionListener(listener)
        }
    }

    fun setRoom(room: RoomFragmentHost?) {
        itemProviderList.forEach {
            it.setRoom(room)
        }
    }

    /**
     * Throws ClassCastException for any provider that is not a RoomMessageItemProvider. The
     * provider is recorded, then registered with the base adapter, then told its adapter.
     */
    override fun addItemProvider(provider: BaseItemProvider<RoomMessage>) {
        val messageItemProvider = provider as RoomMessageItemProvider
        itemProviderList.add(messageItemProvider)
        super.addItemProvider(messageItemProvider)
        messageItemProvider.onAttachAdapter(this)
    }

    /**
     * The first provider in registration order whose matches returns true wins. For example, if
     * providers of types 1 and 2 both match, the type is 1.
     */
    override fun getItemType(data: List<RoomMessage>, position: Int): Int {
        val message = data[position]
        // -1024 when no provider accepts the message
        return itemProviderList.firstOrNull {
            it.matches(message, position)
        }?.itemViewType ?: -1024
    }

    /**
     * Detaches the room from all providers and releases the nine-patch loader.
     */
    override fun onCleared() {
        super.onCleared()
        setRoom(null)
        ninePatchLoader.onCleared()
    }
}
