/*
 * Shows a bottom-anchored dialog, 488 dp tall, holding a two-page ViewPager with a tab strip, one
 * page per ranking list. The pager adapter builds a RoomRankPagerFragment for each page, created
 * with true for the first page and false for the second. The tabs take their titles from the
 * fortune and charm strings in that same order. Selecting a page reports it to room statistics.
 */
package com.lannonex.live.ui.rank.honor

import android.view.Gravity
import com.lannonex.utils.ktx.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString2
import live.databinding.RoomRankDialogBinding
import app.ui.TrackingPagerAdapter
import live.room.statistical.RoomStatisticsReporter

/**
 * 房间荣耀榜
 */
internal class RoomHonorRankDialogFragment : BaseBindingDialogFragment<RoomRankDialogBinding>() {

    override fun getLayoutResId(): Int = R.layout.live_room_rank_dialog

    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_sheet_dialog_transparent

    override fun onInitialize() {
        super.onInitialize()

        val title = listOf(
            R.string.live_room_rank_fortune_list.getString2(),
            R.string.live_room_rank_charm_list.getString2()
        )
        // Both lists start empty and are handed to the tracking adapter as its titles and tags;
        // the tab titles come from the separate title list.
        val messages = ArrayList<String>()
        val trackingTag = ArrayList<String>()
        val fragmentAdapter = RoomHonorRankPagerAdapter(childFragmentManager, messages, trackingTag)
        binding.viewPager.adapter = fragmentAdapter
        // With a limit equal to the page count of 2, both pages are kept when switching tabs, so
        // neither page's fragment is torn down.
        binding.viewPager.offscreenPageLimit = fragmentAdapter.count
        // Title order must match the order in getItem: the fortune title labels page 0.
        binding.tabLayout.bindViewPager(binding.viewPager, RoomRankPagerAdapter(title.toList()))

        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    override fun getWindowHeight(): Int = 488.dp
    override fun getWindowGravity(): Int = Gravity.BOTTOM

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Reports an offset page index: page 0 reports 2 and page 1 reports 3.
         */
        override fun onPageSelected(position: Int) {
            // 房间统计埋点
            RoomStatisticsReporter.reportRankPage(position + 2)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    class RoomHonorRankPagerAdapter(
        fragmentManager: FragmentManager,
        titles: ArrayList<String>,
        trackingTag: ArrayList<String>
    ) : TrackingPagerAdapter(
        fragmentManager,
        titles,
        trackingTag
    ) {
        /**
         * Only positions 0 and 1 are built here; any other position goes to the base adapter.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> RoomRankPagerFragment.FACTORY.newInstance(true)
                1 -> RoomRankPagerFragment.FACTORY.newInstance(false)
                else -> super.getItem(position)
            }
        }

        /**
         * Fixed at 2; it must agree with the title list and with the cases in getItem.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
