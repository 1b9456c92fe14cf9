/*
 * Binds a home-feed row that shows audio items in a horizontal ViewPager2, where each page is
 * driven by an AudioPagerBinder adapter. bind creates that adapter once per view holder, gives it
 * the item's split audio list and restores the page last viewed from the item's tag;
 * onViewRecycled writes the current page back into that tag. pagerAdapters holds the pager
 * adapters of attached rows, so visibility changes and reset can switch or invalidate their
 * exposure tracking. Player media and playback-state LiveData, observed from attachAdapter until
 * onCleared, trigger a payload-2 refresh that bindPayloads passes on to every page.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.pager

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.ui.main.home.adapter.HomeFeedAdapter
import com.lannonex.utils.ktx.setPaddings
import home.feed.BaseFeedItem
import analytics.AnalyticsTracker

/**
 * 播放列表展示audio
 */
class AudioBinder : BaseFeedItem() {

    private val layoutResId = R.layout.app_home_audio_pager
    private val spanCount = 3
    /**
     * Pager adapters of rows currently attached; the contains checks before each add keep it free
     * of duplicates.
     */
    private val pagerAdapters = arrayListOf<AudioPagerBinder>()

    companion object {
        // The tag is cleared whenever it is non-null, so a saved page is restored once. Example:
        // tag 2 with 3 pages jumps to page 2 without animation; tag 5 is only cleared.
        fun restorePagerPosition(item: FeedData, pagerAdapter: AudioPagerBinder, vpAudio: ViewPager2) {
            //恢复position
            val tag = item.tag
            if (tag != null) {
                // A non-Int tag becomes -1, which fails the range check below.
                val currentIndex: Int = if (tag is Int) tag else -1
                if (currentIndex in 0 until pagerAdapter.itemCount) {
                    vpAudio.setCurrentItem(currentIndex, false)
                }
                item.tag = null
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun getItemType2(): Int {
        return spanCount
    }

    override fun hasNoContent(item: FeedData): Boolean {
        // A null info or null audioList gives false, so only a present but empty list counts as no
        // content.
        return item.info?.audioList?.isEmpty() ?: false
    }

    // region 生命周期

    override fun onVisibilityChanged(visible: Boolean) {
        pagerAdapters.forEach {
            // 展示曝光
            it.setExposeEnabled(visible)
        }
    }

    override fun attachAdapter(adapter: HomeFeedAdapter) {
        super.attachAdapter(adapter)
        //播放
        AudioPlayerController.run {
            // The observers are lazy fields of this binder, and onCleared removes them explicitly.
            mediaData.observe(adapter.lifecycleOwner, nowPlayingObserver)
            playbackState.observe(adapter.lifecycleOwner, playbackStateObserver)
        }
    }

    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
        val vpAudio = holder.getView<ViewPager2>(R.id.vp_audio)
        if (vpAudio.adapter != null && !pagerAdapters.contains(vpAudio.adapter)) {
            pagerAdapters.add(vpAudio.adapter as AudioPagerBinder)
        }
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
        val vpAudio = holder.getView<ViewPager2>(R.id.vp_audio)
        if (vpAudio.adapter != null && pagerAdapters.contains(vpAudio.adapter)) {
            pagerAdapters.remove(vpAudio.adapter as AudioPagerBinder)
        }
    }

    override fun onCleared() {
        //播放
        AudioPlayerController.run {
            mediaData.removeObserver(nowPlayingObserver)
            playbackState.removeObserver(playbackStateObserver)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val vpAudio = holder.getView<ViewPager2>(R.id.vp_audio)
        val adapter = vpAudio.adapter
        (adapter as? AudioPagerBinder)?.feedData = null
        val adapter2 = this.adapter ?: return
        // Holder position minus headers gives the data index; the method returns early when no
        // item exists there.
        val item = adapter2.getItemOrNull(holder.absoluteAdapterPosition - adapter2.headerLayoutCount) ?: return
        // Saved page index that the next bind of this item restores through restorePagerPosition.
        item.tag = holder.getView<ViewPager2>(R.id.vp_audio).currentItem
    }

    override fun reset() {
        pagerAdapters.forEach {
            it.invalidateExposures()
        }
    }

    // endregion 生命周期

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        holder.run {
            setText(R.id.tv_title, item.config.nameI18n?.firstText)
        }
        val vpAudio = holder.getView<ViewPager2>(R.id.vp_audio)
        // Setup runs only on a holder's first bind; a recycled holder keeps its adapter and page
        // callback, so nothing is registered twice.
        if (vpAudio.adapter == null) {
            //more
            holder.getView<View>(R.id.cl_more).let {
                it.setOnClickListener(MoreClickListener(800, it, this, holder))
            }
            // ViewPager2 keeps its pages in a RecyclerView child; if the cast fails, the tweaks
            // below are skipped.
            val recyclerViewViewPager = vpAudio.getChildAt(0) as? RecyclerView
            (recyclerViewViewPager?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false //去掉闪烁
            recyclerViewViewPager?.setHasFixedSize(true)
            recyclerViewViewPager?.setRecycledViewPool(pagerRecycledViewPool)
            vpAudio.adapter = AudioPagerBinder(vpAudio, listRecycledViewPool, item.config.id)
            // 设置下边距34dp
            recyclerViewViewPager?.setPaddings(bottom = 34.dp)
            // With clipping off, pages also draw into the 34dp bottom padding.
            recyclerViewViewPager?.clipToPadding = false
            vpAudio.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (vpAudio.adapter as? AudioPagerBinder)?.invalidateExposures()
                }
            })
        }
        //list
        val adapter = vpAudio.adapter as AudioPagerBinder
        adapter.feedData = item
        // No item notification here, because setList just below refreshes the pages anyway.
        adapter.setSourceId(sourceId = item.config.id, notifyItem = false)
        adapter.setList(item.info?.audioSplitList)
        // Posted so the restore runs after the new list is applied and itemCount matches it.
        vpAudio.post {
            restorePagerPosition(item, adapter, vpAudio)
        }
        if (!pagerAdapters.contains(adapter)) {
            pagerAdapters.add(adapter)
        }
    }

    override fun bindPayloads(holder: BaseViewHolder, item: FeedData, payloads: List<Any>) {
        super.bindPayloads(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                // Payload 2 marks a playback change; it is forwarded with the same payload to
                // every page of this row's pager.
                2 -> {
                    //播放状态更改
                    holder.getView<ViewPager2>(R.id.vp_audio).adapter?.notifyItemRangeChanged(0
                        , (holder.getView<ViewPager2>(R.id.vp_audio).adapter?.itemCount
                            ?: 0)
                        , 2)
                }
            }
        }
    }

    //region 播放当前位置
    private val nowPlayingObserver by lazy {
        Observer<AudioMediaData?> {
            //播放状态更改
            refreshPagers()
        }
    }

    private val playbackStateObserver by lazy {
        Observer<PlaybackStateCompat> {
            //播放状态更改
            refreshPagers()
        }
    }

    private fun refreshPagers() {
        val adapter = adapter ?: return
        // Sends payload 2 across the whole feed; bindPayloads turns it into a refresh of each
        // pager.
        adapter.notifyItemRangeChanged(0
            , adapter.itemCount
            , 2)
    }

    //endregion 播放当前位置

    private class MoreClickListener constructor(private val delay: Long,
        private val moreView: View,
        private val binder: AudioBinder,
        private val holder: BaseViewHolder) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Accepts a click only when more than delay ms have passed since the last accepted
            // one. Example: with delay 800, clicks at 1000 and 1500 ms open the screen once.
            if (currentTime - lastClickTime > delay || (this as Any) is Checkable) {
                lastClickTime = currentTime
                AnalyticsTracker.trackEvent("audio_more_click")
                // Looks up the row's feed item by holder position minus headers and opens the
                // audio module with its config id and name.
                binder.adapter?.data?.getOrNull(holder.adapterPosition - (binder.adapter?.headerLayoutCount
                    ?: 0))?.apply {
                    navigateWithArgs("/audio/index/activity",
                        "/key/audio/module/config/id" to this.config.id,
                        "/key/audio/module/config/name" to this.config.getName())
                }
            }
        }
    }

    /**
     * Passed to every AudioPagerBinder this binder creates, so they all share one pool that keeps
     * up to 20 views of type 0.
     */
    private val listRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 20)
        }
    }
    //传递的 pager的recyclerview
    private val pagerRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 20)
        }
    }

}
