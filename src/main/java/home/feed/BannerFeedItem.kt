/*
 * Shows a feed row holding an auto-scrolling carousel built from item.info?.operatingList. The
 * first bind on a view sets up the adapter, page callback and click listener, then creates the
 * pages; later binds only pass the new list in. The loop starts when the view is attached and
 * stops when it is detached or recycled. The page callback reports a show event only when the
 * pager is fully visible, and a slip event with a direction only after a user drag. A click opens
 * the banner's URL and reports it.
 */
package home.feed

import android.graphics.Rect
import com.lannonex.utils.ktx.dp
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.tracking.EventTracker
import banner.BannerAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.zhpan.bannerview.BannerViewPager

class BannerFeedItem: BaseFeedItem() {
    @JvmField
    val layoutId = R.layout.app_home_banner
    @JvmField
    val itemType = 2

    override fun getItemType2(): Int {
        return itemType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun hasNoContent(item: FeedData): Boolean {

        // A missing info or a null or empty operatingList both count as no content.
        return item.info?.operatingList.isNullOrEmpty()
    }

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        val bannerView = holder.getView<BannerViewPager<ImageData>>(R.id.bannerView)
        // A reused holder already has an adapter, so setup runs once per view and the page
        // callback and click listener are not registered a second time.
        if (bannerView.adapter == null) {
            val width = 12.dp
            bannerView.setAdapter(BannerAdapter(width, R.drawable.bg_banner_radius_4))
                .registerOnPageChangeCallback(BannerPageListener(bannerView))
                .setOnPageClickListener { clickedView, position ->
                    onBannerClick(bannerView, holder, clickedView, position)
                }
                .create(item.info?.operatingList)
        } else {
            // Only the data changes here, and the existing listeners keep working on the new list.
            bannerView.create(item.info?.operatingList)
        }

        // Stop the pager's inner RecyclerView from taking part in nested scrolling
        (bannerView.findViewById<ViewPager2>(R.id.main_view_pager)?.getChildAt(0))?.let { child ->
            if (child is RecyclerView) {
                child.isNestedScrollingEnabled = false

            }
        }
    }

    override fun onCleared() {

    }

    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
        val bannerView = holder.getViewOrNull<BannerViewPager<ImageData>>(R.id.bannerView)
        // The pager jumps, without animation, to the page it already shows, and then
        // auto-scrolling resumes.
        bannerView?.setCurrentItem(bannerView.currentItem, false)
        bannerView?.startLoop()
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
        val bannerView = holder.getViewOrNull<BannerViewPager<ImageData>>(R.id.bannerView)
        // Stopping here and again on recycle halts the loop whichever of the two callbacks comes.
        bannerView?.stopLoop()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getViewOrNull<BannerViewPager<ImageData>>(R.id.bannerView)?.stopLoop()
    }

    companion object {

        private fun onBannerClick(
            bannerView: BannerViewPager<ImageData>,
            holder: BaseViewHolder,
            data: View,
            position: Int
        ) {
            // The pages are typed as ImageData, so a page that is not a BannerBean, or a position
            // outside the data, ends the click with no navigation and no event.
            val bean = bannerView.data.getOrNull(position) as? BannerBean ?: return
            NavigationHelper.jumpByUrl(holder.itemView.context, bean.url)
            // The click event is sent after navigation has been requested, and it carries the same
            // position and URL.
            EventTracker.trackBannerClick(
                source = 1,
                position = position,
                urlPath = bean?.url.orEmpty(),
                extraParams = mapOf("banner_id" to (bean.id as Any)),
            )
        }
    }

    private class BannerPageListener(
        private val pager: BannerViewPager<ImageData>
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * This is set when a drag starts and cleared by the next onPageSelected, so page changes
         * made by the auto loop never report a slip.
         */
        private var userDragging = false
        /**
         * This starts at 0, which matches the carousel's first page.
         */
        private var lastPosition = 0

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                userDragging = true
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val bannerData = pager.data.getOrNull(position) as? BannerBean

            val rect = Rect()
            pager.getGlobalVisibleRect(rect)
            // The show event fires only when the visible height is not less than the measured
            // height. If the pager is clipped or off screen, the rect is shorter and nothing is
            // sent.
            if (rect.height() >= pager.measuredHeight) {
                EventTracker.trackBannerShow(
                    source = 1,
                    position = position,
                    url = bannerData?.url,
                    banner_id = bannerData?.id,
                )
            }

            val dataCount = pager.data.size
            if (userDragging) {
                userDragging = false
                val lastIndex = dataCount - 1
                // 1 for a forward swipe (including wrapping from the last page to the first), 2 otherwise
                val direction = when {
                    // With four pages (lastIndex 3), going from 0 to 3 gives 2 and going from 3 to
                    // 0 gives 1. Going from 1 to 2 gives 1, and going from 2 to 1 gives 2. With a
                    // single page, 0 to 0 matches this first case and gives 2.
                    lastPosition == 0 && position == lastIndex -> 2
                    position == 0 && lastPosition == lastIndex -> 1
                    lastPosition < position -> 1
                    else -> 2
                }
                EventTracker.trackBannerSlip(
                    source = 1,
                    action = direction,
                    position = position,
                    urlPath = bannerData?.url.orEmpty(),
                    extraParams = mapOf("banner_id" to (bannerData?.id as Any)),
                )
            }

            // This is updated on every selection, auto-loop ones included, so the next swipe is
            // compared with the page actually shown.
            lastPosition = position
        }
    }
}
