/*
 * Hosts a two-page pager of rank lists, day and week, with a tab strip above it. One boolean
 * argument, set through newInstance, picks the wealth or the charm ranking. onInitialize calls
 * initTabs, which wires the page adapter and the tab renderer to the binding's pager and tabs. The
 * page adapter reads isWealthOrCharm from the host fragment each time it builds a page.
 */
package com.lannonex.live.ui.rank.honor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.TrackingPagerAdapter
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomRankType
import com.lannonex.utils.ktx.getString2
import live.databinding.LiveRoomRankBinding

class RoomRankPagerFragment : BaseBindingFragment<LiveRoomRankBinding>() {

    /**
     * A Bundle without the key yields false. The true fallback applies only when the fragment has
     * no arguments at all.
     */
    private val wealthOrCharm by lazy {
        arguments?.getBoolean("wealthOrCharm") ?: true
    }

    val isWealthOrCharm get() = wealthOrCharm

    companion object FACTORY {
        /**
         * Stores the flag in the arguments bundle so the fragment can read it again after being
         * recreated.
         */
        fun newInstance(wealthOrCharm: Boolean): RoomRankPagerFragment {
            val fragment = RoomRankPagerFragment()
            val bundle = Bundle()
            bundle.putBoolean("wealthOrCharm", wealthOrCharm)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.live_room_rank_wealth_charm_fragment

    override fun onInitialize() {
        super.onInitialize()
        initTabs()
    }

    fun initTabs() {
        val titles = listOf(
            getString2(R.string.live_room_rank_day_list),
            getString2(R.string.live_room_rank_week_list),
        )
        // Page titles are blank. The visible tab labels come from titles through
        // RoomRankTabAdapter.
        val pageTitles = listOf<String>("", "")
        val origins = arrayListOf<String>()
        val adapter = RoomRankFragmentAdapter(pageTitles, this, childFragmentManager, origins)
        val tabAdapter = RoomRankTabAdapter(titles.toList())
        binding.pager.adapter = adapter
        // With two pages and a limit of 2, the page that is not shown is kept alive rather than
        // destroyed on a swipe.
        binding.pager.offscreenPageLimit = pageTitles.size
        binding.tabs.bindViewPager(binding.pager, tabAdapter)
    }

    /**
     * Keeps a reference to the host so the wealth or charm choice is read when each page is
     * created.
     */
    class RoomRankFragmentAdapter(titles: List<String>, private val fragment: RoomRankPagerFragment, supportFragmentManager: FragmentManager, origins: ArrayList<String>) : TrackingPagerAdapter(supportFragmentManager, titles, origins) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Position 0 maps to a day list and 1 to a week list. For example, a host created
                // with false gets CHARM_DAY at 0 and CHARM_WEEK at 1. Any other position falls
                // back to the superclass.
                0 -> RoomRankListFragment.getInstance(if (fragment.isWealthOrCharm) RoomRankType.WEALTH_DAY else RoomRankType.CHARM_DAY)
                1 -> RoomRankListFragment.getInstance(if (fragment.isWealthOrCharm) RoomRankType.WEALTH_WEEK else RoomRankType.CHARM_WEEK)
                else -> super.getItem(position)
            }
        }
    }
}
