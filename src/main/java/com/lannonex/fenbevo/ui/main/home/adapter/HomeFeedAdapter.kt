package com.lannonex.fenbevo.ui.main.home.adapter

import android.util.SparseArray
import androidx.core.util.forEach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.column.AudioColumnBinder
import com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.pager.AudioBinder
import com.lannonex.fenbevo.ui.main.home.adapter.binder.room.pager.RoomPagerBinder
import home.feed.BannerFeedItem
import home.feed.BaseFeedItem
import home.feed.UndefinedFeedItem
import home.feed2.HomeRoomItemDelegate
import home.feed2.HomeRoomTitleDelegate

/**
 * The home feed: one row per module, each drawn by the [BaseFeedItem] of its item type
 * ([FeedData.itemType]). The OFFICIAL module is not a row: it is handed to the caller (the header
 * shows it), and a module whose item has no content is left out. The items follow the lifecycle of
 * [lifecycleOwner]: shown on resume, hidden on pause, cleared on destroy.
 */
class HomeFeedAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<FeedData, BaseViewHolder>(), DefaultLifecycleObserver {

    private val feedItems = SparseArray<BaseFeedItem>()

    private var reloadListener: (() -> Unit)? = null

    // A reload is asked for once per empty result, so an empty server answer does not loop.
    private var reloadAsked = false

    init {
        listOf(
            UndefinedFeedItem(),
            BannerFeedItem(),
            AudioBinder(),
            AudioColumnBinder(),
            HomeRoomItemDelegate(),
            RoomPagerBinder(),
            HomeRoomTitleDelegate()
        ).forEach { item ->
            feedItems.put(item.getItemType2(), item)
            addItemType(item.getItemType2(), item.getLayoutId())
            item.attachAdapter(this)
        }
        setOnItemChildClickListener { _, view, position ->
            getItemOrNull(position)?.let { feedItems[it.itemType] }?.onItemClick(this, view, position)
        }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun isShown(feed: FeedData): Boolean =
        feed.config.type != "OFFICIAL" && feedItems[feed.itemType]?.hasNoContent(feed) == false

    /** Replaces the feed; [onOfficial] gets the OFFICIAL module when the list has one. */
    fun setFeedData(list: List<FeedData>, onOfficial: (FeedData) -> Unit) {
        list.firstOrNull { it.config.type == "OFFICIAL" }?.let(onOfficial)
        val shown = list.filter(::isShown)
        if (shown.isNotEmpty()) reloadAsked = false
        setList(shown)
    }

    /** Shows [mockerData] as the feed until the first real list replaces it. */
    fun applyMockerData(mockerData: List<FeedData>) {
        setList(mockerData)
    }

    fun appendFeedData(list: List<FeedData>) {
        addData(list.filter(::isShown))
    }

    /**
     * Puts [feed] in place of the row of the same module and type; a row left without content is
     * removed. The OFFICIAL module goes to [onOfficial].
     */
    fun updateFeedData(feed: FeedData, onOfficial: (FeedData) -> Unit) {
        if (feed.config.type == "OFFICIAL") {
            onOfficial(feed)
            return
        }
        val index = data.indexOfFirst { it.config.id == feed.config.id && it.itemType == feed.itemType }
        if (index < 0) return
        if (isShown(feed)) setData(index, feed) else removeAt(index)
    }

    fun setOnReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }

    /** The rows changed: the items take their exposure again. */
    fun onListUpdated() {
        feedItems.forEach { _, item -> item.reset() }
    }

    /** The first load is done; when it brought no row to show, the owner is asked to reload once. */
    fun onListLoaded() {
        onListUpdated()
        if (data.isEmpty() && !reloadAsked) {
            reloadAsked = true
            reloadListener?.invoke()
        }
    }

    private fun itemOf(holder: BaseViewHolder): BaseFeedItem? = feedItems[holder.itemViewType]

    override fun convert(holder: BaseViewHolder, item: FeedData) {
        itemOf(holder)?.bind(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: FeedData, payloads: List<Any>) {
        itemOf(holder)?.bindPayloads(holder, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemOf(holder)?.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        itemOf(holder)?.onViewDetached(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        itemOf(holder)?.onViewRecycled(holder)
    }

    override fun onResume(owner: LifecycleOwner) {
        feedItems.forEach { _, item -> item.onVisibilityChanged(true) }
    }

    override fun onPause(owner: LifecycleOwner) {
        feedItems.forEach { _, item -> item.onVisibilityChanged(false) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        feedItems.forEach { _, item -> item.onCleared() }
    }
}
