/*
 * Hosts the room member management screens as five tabs in a ViewPager. titles and fragmentRoutes
 * are parallel lists, and index i of each describes the same tab. Both lists feed
 * TrackingPagerAdapter for the pages, and titles alone build the adapter that binds the tab strip.
 */
package com.lannonex.live.ui.management

import app.ui.TrackingPagerAdapter
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.live.R
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRoomMemberActivityBinding

@AndroidEntryPoint
class RoomMemberActivity : Hilt_RoomMemberActivity<LiveRoomMemberActivityBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.live_room_member_activity
    }

    /**
     * The order must match fragmentRoutes entry by entry, so a new tab needs an entry in both
     * lists at the same position.
     */
    private val titles = listOf(
        getString2(R.string.live_room_management_administrators),
        getString2(R.string.live_room_preside),
        getString2(R.string.live_room_management_black),
        getString2(R.string.live_room_management_mute),
        getString2(R.string.live_room_management_shield)
    )

    override fun getFloatWindowType(): Int {
        return FloatWindowManager.xorFlags(1)
    }

    private val fragmentRoutes: List<String> = listOf(
        "/live/fragment/room/administrators",
        "/live/fragment/preside",
        "/live/fragment/blackList",
        "/live/fragment/room/muteList",
        "/live/fragment/shieldList"
    )


    private fun setupViewPager() {
        val adapter = TrackingPagerAdapter(supportFragmentManager, fragmentRoutes, titles)

        binding.viewPager.adapter = adapter
        // With the limit set to the route count (5), pages that have been loaded are kept and are
        // not rebuilt when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragmentRoutes.size
        // The tab strip gets its own adapter, built from a mutable copy of titles, so its labels
        // follow the same order as the pages.
        binding.tabLayout.bindViewPager(binding.viewPager, RoomMemberPagerAdapter(titles.toMutableList()))
    }

    override fun onInitialize() {
        super.onInitialize()
        setupViewPager()
    }

}
