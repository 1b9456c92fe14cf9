/*
 * Binds one pager page, a list of audio items, into a nested RecyclerView whose list adapter is
 * reused across rebinds and whose row views come from a shared pool. Each bind creates a new
 * ExposeHelper for the holder's adapter position and releases the one it replaces. Recycling a
 * holder also releases its helper. Exposure callbacks report the audio ids of fully visible rows
 * through a tracker whose isTrackingEnabled returns exposeEnabled. setExposeEnabled and
 * invalidateExposures act only on the helper stored under the pager's current item. Row,
 * play-button and label clicks start playback of an AudioAlbumSource built from sourceId and the
 * module id in feedData.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.base.data.enums.audio.AudioAlbumType
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import logging.Loggable
import app.recycler.BaseItemBinder
import analytics.AnalyticsTracker
import ui.exposure.StateExposureTracker

class AudioPagerBinder(
    private val pager: ViewPager2,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    var sourceId: String?,
) : BaseItemBinder<List<AudioBean>>(R.layout.app_home_room_pager_item),
    OnItemClickListener,
    OnItemChildClickListener,
    Loggable {

    var feedData: FeedData? = null
    private var exposeEnabled: Boolean = false
    /**
     * Keyed by holder adapter position and read by pager.currentItem, so both must number pages
     * the same way; a null value means no live helper for that position.
     */
    private val exposeHelpers = HashMap<Int, ExposeHelper?>()

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Scroll listeners are cleared before release so the recycled list stops feeding the old
        // helper; the entry is then nulled so later lookups skip it.
        exposeHelpers[holder.adapterPosition]?.also {
            holder.getView<RecyclerView>(R.id.recyclerView).clearOnScrollListeners()
            it.release()
        }
        exposeHelpers[holder.adapterPosition] = null
    }

    override fun convert(holder: BaseViewHolder, item: List<AudioBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new adapter is built only when the view has none, so the animator, pool and click
        // listeners are set up once per view, not on every bind.
        val adapter = (recyclerView.adapter as? AudioListAdapter)
            ?: AudioListAdapter(R.layout.app_home_audio_pager_list_item, sourceId, false, 0, true, false, true)
                .apply {
                    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    recyclerView.setHasFixedSize(true)
                    recyclerView.setRecycledViewPool(recycledViewPool)
                    recyclerView.adapter = this
                    setOnItemClickListener(this@AudioPagerBinder)
                    setOnItemChildClickListener(this@AudioPagerBinder)
                }

        // 为recyclerView添加曝光
        recyclerView.clearOnScrollListeners()
        // With mVisiblePercent at 1.0f, an item counts only when fully visible.
        ExposeHelper(mRecyclerView = recyclerView, mVisiblePercent = 1.0f).apply {
            addExposeHandler(object : StateExposureTracker() {
                override fun isTrackingEnabled(): Boolean {
                    return exposeEnabled
                }

                override fun onExposed(posList: List<Int>) {
                    // Positions map to ids through adapter.data. For example, posList [0, 2] where
                    // row 2 has no audioId reports only row 0's id, and an out-of-range position
                    // is skipped.
                    feedData?.info?.audioList?.let { _ ->
                        val audIds = mutableListOf<String>()
                        posList.forEach {
                            adapter.data.getOrNull(it)?.let { media ->
                                media.audioId?.let { mediaId -> audIds.add(mediaId) }
                            }
                        }

                        // The module id comes from feedData's config, so a missing feedData or
                        // config passes null.
                        AnalyticsTracker.trackAudioExposure(feedData?.config?.id, 1, audIds)
                    }
                }
            })
        }.also {
            // Releases any helper left by an earlier bind at this position before storing the new
            // one, so at most one helper per position stays live.
            exposeHelpers[holder.adapterPosition]?.release()
            exposeHelpers[holder.adapterPosition] = it
        }

        // Source id is set before the data, and playing state is refreshed last, against the new
        // items.
        adapter.setSourceId(sourceId, false)
        adapter.setData2(item)
        adapter.updatePlayingState()
    }

    override fun convert(holder: BaseViewHolder, item: List<AudioBean>, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<RecyclerView>(R.id.recyclerView).let {
            it.adapter as? AudioListAdapter
        }.also { adapter ->
            payloads.forEach {
                // Payload 1 comes from setSourceId below; 2 refreshes playing state; any other
                // payload is ignored here.
                when (it) {
                    1 -> {
                        adapter?.setSourceId(sourceId, true)
                    }

                    2 -> {
                        adapter?.updatePlayingState()
                    }
                }
            }
        }
    }

    fun isExposable(): Boolean {
        return true
    }

    fun invalidateExposures() {
        // Only the page currently shown is invalidated; helpers of off-screen pages are untouched.
        exposeHelpers[pager.currentItem]?.invalidateExposure(true)
    }

    fun setExposeEnabled(enable: Boolean) {
        exposeEnabled = enable
        // The refresh runs after the flag changes, so the current page's helper sees the new
        // enabled state.
        exposeHelpers[pager.currentItem]?.refreshExposure()
    }

    fun setSourceId(sourceId: String?, notifyItem: Boolean) {
        // An unchanged id returns early, so no rebind is triggered.
        if (this.sourceId == sourceId) return
        this.sourceId = sourceId
        if (notifyItem) {
            // Payload 1 sends every page through the payload convert, which pushes the new id into
            // each child adapter.
            notifyItemRangeChanged(0, itemCount, 1)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val audioBean = adapter.data.getOrNull(position) as? AudioBean
        NavigationHelper.run {
            when (view.id) {
                R.id.iv_play -> {
                    // A null sourceId or media id becomes an empty string. This call passes false
                    // as a second argument, while the label branch uses the default.
                    playAudioSource(
                        AudioAlbumSource(
                            AudioAlbumType.AUDIO.name,
                            sourceId ?: "",
                            audioBean?.getMediaId() ?: "",
                            AudioStatisticalParams(1).apply {
                                this.setModuleId(feedData?.config?.id)
                            }
                        ),
                        false
                    )
                }
                R.id.label_click -> {
                    playAudioSource(
                        AudioAlbumSource(
                            AudioAlbumType.AUDIO.name,
                            sourceId ?: "",
                            audioBean?.getMediaId() ?: "",
                            AudioStatisticalParams(1).apply {
                                this.setModuleId(feedData?.config?.id)
                            }
                        )
                    )
                }
            }
        }

    }

    /**
     * Unlike the child-click path, the id here is read from audioId rather than getMediaId().
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItemOrNull(position) as? AudioBean)?.also {
            NavigationHelper.playAudioSource(
                AudioAlbumSource(
                AudioAlbumType.AUDIO.name,
                sourceId ?: "",
                it.audioId ?: "",
                AudioStatisticalParams(1).apply {
                    this.setModuleId(feedData?.config?.id)
                }
            ))
        }
    }
}
