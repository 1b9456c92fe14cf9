package com.lannonex.widget

import com.google.android.material.tabs.TabLayout

/**
 * Scrolls a tab strip to its selected tab one frame later, once the strip has been laid out: a
 * tab selected before layout (or while its pager is still moving) would otherwise leave the strip
 * where it was.
 */
object ScrollDelayHelper {

    fun attachTo(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = scrollToSelected(tabLayout)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        scrollToSelected(tabLayout)
    }

    private fun scrollToSelected(tabLayout: TabLayout) {
        tabLayout.post {
            val position = tabLayout.selectedTabPosition
            if (position >= 0) {
                tabLayout.setScrollPosition(position, 0f, true)
            }
        }
    }
}
