/*
 * Binds a home feed card that pages through rooms with a ViewPager2, one page per inner list of
 * personalSplitList. On a holder's first bind the pager's inner RecyclerView is tuned and given a
 * RoomPagerBinder2 adapter plus a page callback, and later binds only push new data. The pager
 * height comes from the first page's room count, and the page saved into FeedData.tag on recycle
 * is restored after layout. Adapters of attached pagers are kept in a list that receives
 * visibility changes and exposure refreshes.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.room.pager

import androidx.recyclerview.widget.RecyclerView
import com.lannonex.utils.ktx.dp
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setPaddings
import home.feed.BaseFeedItem

class RoomPagerBinder : BaseFeedItem() {

    /**
     * Shared by the inner RecyclerView of every pager this binder sets up, keeping at most 20
     * views of view type 0.
     */
    private val pagerRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().also {
            it.setMaxRecycledViews(0, 20)
        }
    }

    /**
     * Handed to each RoomPagerBinder2 this binder creates, so all of them get the same pool, also
     * capped at 20 views of type 0.
     */
    private val listRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().also {
            it.setMaxRecycledViews(0, 20)
        }
    }

    /**
     * Resolved once to pixels and multiplied by the row count in bind to size the pager.
     */
    private val roomListItemHeight: Float by lazy {
        AppUtils.getApp().resources.getDimension(R.dimen.app_home_room_pager_list_item_height)
    }

    override fun getLayoutId(): Int {
        return R.layout.app_home_room_pager
    }

    override fun getItemType2(): Int {
        return 6
    }

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        holder.setText(R.id.tv_title, item.config.getName())
        val roomList = item.info?.personalSplitList
        // ViewPager2
        val viewPager = holder.getView<ViewPager2>(R.id.viewPager)
        // RecycleView
        val roomListView = viewPager.getChildAt(0) as? RecyclerView
        // 适配器
        var adapter = viewPager.adapter as? RoomPagerBinder2
        // A null adapter means this holder's pager has not been set up yet, so the setup and the
        // callback registration happen only once per view and rebinds never stack callbacks.
        if (adapter == null) {
            // 取消局部刷新对RecycleView的影响
            (roomListView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            // 设置列表固定
            roomListView?.setHasFixedSize(true)
            // 设置回收池
            roomListView?.setRecycledViewPool(pagerRecycledViewPool)

            adapter = RoomPagerBinder2(viewPager, listRecycledViewPool)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(PageChangeListener(adapter))
        }
        adapter.feedData = item
        adapter.setList(roomList)
        // 边距
        if (roomListView != null) {
            // With zero or one page there is no end padding, so the page fills the width.
            // Otherwise the 33dp end padding, together with clipToPadding false, leaves room for
            // the next page to show.
            val sizeLessThanOne = (roomList?.size ?: 0) <= 1
            if (sizeLessThanOne) {
                roomListView.setPaddings(end = 0)
            } else {
                roomListView.setPaddings(end = 33.dp)
            }
            // clipToPadding 控制child view是否绘制在padding区域
            roomListView.clipToPadding = false
        }
        // 轮播高度：按第一页的房间数计算
        val rowCount = if (roomList.isNullOrEmpty()) {
            1
        } else {
            roomList.firstOrNull()?.size ?: 0
        }
        viewPager.layoutParams.height =
            (rowCount * roomListItemHeight).toInt()
        viewPager.requestLayout()
        // 恢复位置
        val pagerAdapter: RoomPagerBinder2 = adapter
        // Posted so the restore runs after the new list and height are applied, letting itemCount
        // reflect the new data.
        viewPager.post {
            restorePagerPosition(item, pagerAdapter, viewPager)
        }
        // The adapter is registered here as well, because onViewAttached skips a pager whose
        // adapter is still null.
        if (viewPager.adapter != null && !adapters.contains(
                viewPager.adapter
            )
        ) {
            adapters.add(viewPager.adapter as RoomPagerBinder2)
        }
    }

    // 没有房间数据时返回 true
    override fun hasNoContent(item: FeedData): Boolean {
        return item.info?.personalSplitList.isNullOrEmpty()
    }

    class PageChangeListener(
        private val adapter: RoomPagerBinder2,
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Exposure is refreshed on every page selection.
            adapter.refreshExpose()
        }
    }

    override fun onCleared() {
    }

    /**
     * The contains checks keep entries unique, and onViewDetached removes them.
     */
    private val adapters: MutableList<RoomPagerBinder2> = mutableListOf()

    override fun onVisibilityChanged(visible: Boolean) {
        adapters.forEach {
            it.setPageVisible(visible)
        }
    }

    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
        val viewPager = holder.getView<ViewPager2>(R.id.viewPager)
        // 适配器
        if (viewPager.adapter != null && !adapters.contains(
                viewPager.adapter
            )
        ) {
            adapters.add(viewPager.adapter as RoomPagerBinder2)
        }
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
        val viewPager = holder.getView<ViewPager2>(R.id.viewPager)
        // 适配器
        if (viewPager.adapter != null && adapters.contains(
                viewPager.adapter
            )
        ) {
            adapters.remove(viewPager.adapter as RoomPagerBinder2)
        }
    }

    /**
     * The current page is stored on the outgoing FeedData, so binding the same item again resumes
     * there. Clearing feedData unlinks the adapter from that item.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val viewPager = holder.getView<ViewPager2>(R.id.viewPager)
        val adapter = viewPager.adapter as? RoomPagerBinder2
        val boundFeed = adapter?.feedData
        adapter?.feedData = null

        // RecycleView回收时，保存下ViewPager当前位置
        boundFeed?.tag = viewPager.currentItem
    }

    override fun reset() {
        adapters.forEach { it.refreshExpose() }
    }

    private fun restorePagerPosition(
        item: FeedData,
        adapter: RoomPagerBinder2,
        viewPager: ViewPager2
    ) {
        // For example, a tag of 2 with 3 pages selects page 2 without animation. A tag of 5, or a
        // tag that is not an Int (treated as -1), leaves the page unchanged.
        var position = item.tag as? Int
        if (position == null) {
            position = -1
        }
        if (position >= 0 && position < adapter.itemCount) {
            viewPager.setCurrentItem(position, false)
        }
        // The tag is cleared in every case, so a saved position applies only once.
        item.tag = null
    }
}
