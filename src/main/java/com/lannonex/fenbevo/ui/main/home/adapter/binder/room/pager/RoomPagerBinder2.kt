/*
 * Fills each pager page with a list of rooms shown in a nested RecyclerView, and reports which
 * room cards were fully seen or clicked. On first bind of a page, convert creates its list adapter
 * and wires it to a shared view pool. On every bind it then builds an exposure helper, stored by
 * adapter position, replacing and releasing any older one. onViewRecycled also releases the
 * helper. Reports only go out while pageVisible is true and feedData is set; setPageVisible and
 * refreshExpose act only on the helper of the ViewPager's current item.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.room.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import app.recycler.BaseItemBinder
import app.tracking.EventTracker
import live.stats.LiveStatistics
import ui.exposure.StateExposureTracker
import logging.Loggable

class RoomPagerBinder2(
    val viewPager: ViewPager2,
    val recycledViewPool: RecyclerView.RecycledViewPool
) : BaseItemBinder<List<HomeRoomBean>>(R.layout.app_home_room_pager_item), OnItemClickListener, Loggable {

    /**
     * Supplies the tab id and the full personal page list used to index rooms; while null, no
     * exposures are reported and clicks send index -1.
     */
    var feedData: FeedData? = null

    /**
     * setPageVisible and refreshExpose look entries up by viewPager.currentItem, matched against
     * the adapter position used as the key here.
     */
    private val exposeHelpers = hashMapOf<Int, ExposeHelper?>()

    /**
     * Read by every helper's isTrackingEnabled; stays false until setPageVisible(true) is called.
     */
    private var pageVisible = false

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        exposeHelpers[holder.adapterPosition]?.let {
            holder.getView<RecyclerView>(R.id.recyclerView).clearOnScrollListeners()
            it.release()
        }
        // The slot is nulled even when no helper was stored.
        exposeHelpers[holder.adapterPosition] = null
    }

    override fun convert(holder: BaseViewHolder, item: List<HomeRoomBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The adapter is kept on the nested RecyclerView, so this setup runs only on a view's
        // first bind and is reused after that.
        val adapter = recyclerView.adapter as? RoomPagerListAdapter
            ?: RoomPagerListAdapter().apply {
                setOnItemClickListener(this@RoomPagerBinder2)
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.let {
                    it.supportsChangeAnimations = false
                }
                recyclerView.setHasFixedSize(true)
                recyclerView.setRecycledViewPool(recycledViewPool)
                recyclerView.adapter = this
            }

        // Drops listeners left by an earlier binding of this view before the new helper is made.
        recyclerView.clearOnScrollListeners()

        // mVisiblePercent 1.0f counts a card only once it is fully visible.
        val exposeHelper = ExposeHelper(mRecyclerView = recyclerView, mVisiblePercent = 1.0f)
        exposeHelper.addExposeHandler(object : StateExposureTracker() {
            override fun isTrackingEnabled(): Boolean {
                return pageVisible
            }

            // Ids and indexes are collected separately. For posList [0, 2], with card A at index 5
            // of the full list and card C not in it, exposed holds A's and C's ids but indexList
            // holds only 5.
            override fun onExposed(posList: List<Int>) {
                feedData?.run {
                    val roomList = feedData?.info?.personalPageList?.getList()
                    if (roomList != null) {
                        val feedsTabId = feedData?.config?.id
                        val exposed = mutableListOf<String>()
                        val indexList = mutableListOf<Int>()
                        posList.forEach { position ->
                            adapter.data.getOrNull(position)?.let {
                                it.id?.let { id -> exposed.add(id) }
                                val index = roomList.indexOf(it)
                                if (index >= 0) {
                                    indexList.add(index)
                                }
                            }
                        }
                        EventTracker.trackLivePersonalCardShow(feedsTabId, exposed, indexList)
                    }
                }
            }
        })

        // Releases the helper from an earlier bind at this position before storing the new one.
        exposeHelpers[holder.adapterPosition]?.release()
        exposeHelpers[holder.adapterPosition] = exposeHelper

        adapter.setData2(item)
    }

    fun setPageVisible(visible: Boolean) {
        this.pageVisible = visible
        // Only the current page's helper is refreshed.
        exposeHelpers[viewPager.currentItem]?.refreshExposure()
    }

    fun refreshExpose() {
        exposeHelpers[viewPager.currentItem]?.invalidateExposure(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position) as? HomeRoomBean ?: return

        // A missing id is passed on as an empty string.
        val roomId = item.id ?: ""
        // Index in the full personal page list, not within this page; null when the item or
        // feedData is missing.
        val indexInGroup = feedData?.info?.personalPageList?.getList()?.indexOf(item)
        LiveStatistics.trackPersonalCardClick(
            feedData?.config?.id,
            roomId,
            indexInGroup ?: -1,
            item.programTypeId
        )

        val param =
            RoomStatisticalParams(4, indexInGroup ?: 0).apply {
                put("tab_id", feedData?.config?.id ?: "")
            }

        NavigationHelper.joinTargetRoom(roomId, params = param)

    }
}
