/*
 * Shows a small auto-playing banner carousel inside a live room. attachFragmentHost keeps the
 * host, observes its banner LiveData and asks it to load banners. Each result goes to showBanners,
 * which hides the widget when there are no banners, builds the pager on first use and refreshes
 * its data. The pager's PageChangeListener reads and writes this widget's lastPosition,
 * userScrolling and exposedBannerIds to report swipes and first-time exposures. onStop drops the
 * host, so clicks and page events after that report an empty roomId.
 */
package com.lannonex.live.ui.room.base.banner

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import banner.BannerAdapter
import com.lannonex.base.R
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.utils.ktx.dp
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import app.tracking.EventTracker

class RoomBannerWidget : LinearLayout, RoomChildComponent {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
    }

    /**
     * Stays null until the first non-empty banner list arrives, and doubles as the flag that stops
     * setupBanner from running twice.
     */
    private var bannerPager: BannerViewPager<ImageData>? = null
    var roomView: RoomFragmentHost? = null
    /**
     * The previously selected page, which the listener compares with the new one to work out the
     * swipe direction.
     */
    private var lastPosition = 0
    /**
     * Set when a drag starts and cleared by the next onPageSelected, so page changes from autoplay
     * are not reported as swipes.
     */
    private var userScrolling = false

    /**
     * Kept for the widget's whole life, so refreshed data does not report the same id again.
     */
    private val exposedBannerIds = mutableListOf<String>()//已经曝光的RoomBanner数据的id集合

    override fun onStop() {
        //释放宿主引用
        roomView = null
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        roomView = view
        view.roomViewModel.run {
            bannerLiveData.observe(view.lifecycleOwner, { data ->
                showBanners(view.lifecycleOwner.lifecycle, data)
            }) {
                // Passing null makes showBanners hide the widget.
                showBanners(view.lifecycleOwner.lifecycle, null)
            }
            loadRoomBanner()
        }
    }

    fun setupBanner(lifecycle: Lifecycle) {
        //布局
        val indicatorView = IndicatorView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setMargins(0, 4.dp, 0, 0)
            }
        }
        // The indicator is added first; the pager is later inserted at index 0, so it sits above
        // the indicator.
        addView(indicatorView)

        val adapter = BannerAdapter(placeholder = R.drawable.base_bg_def_square)

        val pager = BannerViewPager<ImageData>(context).apply {
            setIndicatorView(indicatorView)
            // Autoplay interval in milliseconds.
            setInterval(3000)
            setIndicatorVisibility(View.VISIBLE)
            setIndicatorSliderRadius(2.5f.dp)
            setIndicatorSliderColor(
                context.getColor(R.color.base_color_000000_30),
                context.getColor(R.color.base_color_ffffff)
            )
            setIndicatorSliderGap(6.dp)
            setAdapter(adapter)
            registerOnPageChangeCallback(PageChangeListener(this@apply, this@RoomBannerWidget))
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { _, position ->
                val data = adapter.data.getOrNull(position) as? BannerBean
                val roomId = roomView?.roomContext?.roomId ?: ""
                EventTracker.trackBannerClick(2, position, data?.url ?: "", mapOf("roomId" to roomId))
                NavigationHelper.jumpByUrl(context, data?.url)
            }
            setAutoPlay(true)
            // Called after all settings, so the pager is built with them.
            create()
        }
        addView(pager, 0, LinearLayout.LayoutParams(42.dp, 42.dp))
        bannerPager = pager
    }

    fun showBanners(lifecycle: Lifecycle, data: ListData<BannerBean>?) {
        // Existing pager views are kept, so later non-empty data only refreshes them.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        if (bannerPager == null) {
            setupBanner(lifecycle)
        }
        // Copies the banners into a new list typed as ImageData to match the pager's type.
        bannerPager?.refreshData(ArrayList<ImageData>(data))
        visibility = VISIBLE
    }

    class PageChangeListener(
        private val pager: BannerViewPager<ImageData>,
        private val widget: RoomBannerWidget
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                widget.userScrolling = true
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // This is the last index, not the size: with 3 banners, count is 2.
            val count = pager.data.size - 1
            val data = pager.data.getOrNull(position) as? BannerBean
            val roomId = widget.roomView?.roomContext?.roomId ?: ""
            //滑动轮播图也要上报
            if (widget.userScrolling) {
                // Direction 2 means backward and 1 means forward. With count 2: moving from page 0
                // to 2 is a backward wrap, so 2. Moving from 2 to 0 is a forward wrap, so 1.
                // Otherwise 1 to 0 gives 2 and 0 to 1 gives 1.
                widget.userScrolling = false
                //滑动轮播图
                val dir = if (widget.lastPosition == 0 && position == count
                    || !(position == 0 && widget.lastPosition == count) && widget.lastPosition >= position
                ) 2 else 1 // 滑动方向
                EventTracker.trackBannerSlip(2, dir, position, data?.url ?: "", mapOf("roomId" to roomId, "banner_id" to (data?.id ?: "")))
            }
            //曝光
            if (data?.id?.isNotEmpty() == true && !widget.exposedBannerIds.contains(data.id)) {
                // The id is recorded before tracking, so each banner id is reported only once.
                widget.exposedBannerIds.add(data.id!!)
                EventTracker.trackBannerShow(2, position, data.url, roomId, data.id)
            }
            // Updated after both checks, so the direction test compares against the page shown
            // before this one.
            widget.lastPosition = position
        }
    }
}
